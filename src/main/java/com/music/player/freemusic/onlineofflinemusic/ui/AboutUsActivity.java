/*
 * Shows the about screen: it binds the layout, sets a black status bar, writes a fixed version
 * label and closes when the back icon is tapped.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityAboutUsBinding;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;

public class AboutUsActivity extends AppCompatActivity {

    ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        AppUtils.setDarkStatusBarColor(binding.getRoot(), this, ContextCompat.getColor(this, android.R.color.black));

        // The version text is a fixed string here, not read from the package info.
        binding.tvAppVersion.setText("V - 3.0");
        binding.ivBack.setOnClickListener(v -> finish());
    }

}
