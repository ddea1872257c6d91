/*
 * Settings screen that inflates its layout through data binding, sets up the shared toolbar and
 * wires each settings row to an inherited action for themes, rating, sharing, more apps, about or
 * privacy.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity {

    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initView runs, because every step there reaches
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        initView();
    }

    private void initView() {
        // The toolbar's settings icon is hidden on this screen, and its back arrow only finishes
        // the activity.
        binding.toolBar.ivSetting.setVisibility(View.GONE);
        binding.toolBar.tvTitle.setText(getResources().getString(R.string.title_setting));

        binding.toolBar.ivBack.setOnClickListener(view -> finish());

        binding.relChangeTheme.setOnClickListener(view -> openSelectThemeWithAd());
        binding.relRateUs.setOnClickListener(view -> openRateUs());
        binding.relShare.setOnClickListener(view -> openShare());
        binding.relMoreApp.setOnClickListener(view -> moreApps());
        binding.relAbout.setOnClickListener(view -> openAboutUsScreen());
        binding.relPrivacy.setOnClickListener(view -> openPrivacyPolicyScreen());
    }
}
