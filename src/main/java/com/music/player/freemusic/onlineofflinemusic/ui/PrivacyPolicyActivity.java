/*
 * Shows the app's privacy policy from a fixed web page inside a WebView, with a back button that
 * closes the screen.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityPrivacyPolicyBinding;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;

public class PrivacyPolicyActivity extends AppCompatActivity {

    ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        // Colors the status bar white through AppUtils before the page is loaded.
        AppUtils.setDarkStatusBarColor(binding.getRoot(), this, ContextCompat.getColor(this, android.R.color.white));

        binding.ivBack.setOnClickListener(v -> finish());

        // JavaScript is switched on before loadUrl so the page's scripts can run when it loads.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("http://www.privacypolicycenter.com/view.php?v=YOUR_POLICY_ID&n=Free-Music-Player---Offline-Music");

    }
}
