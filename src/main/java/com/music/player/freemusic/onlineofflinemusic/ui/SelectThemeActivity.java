/*
 * Lets the user pick a background theme from a horizontal list, previews it and saves its id under
 * PreferenceHelper.THEME_ID. FetchThemes loads the themes on the thread-pool executor. Its
 * onPostExecute then builds the adapter and marks the saved theme, or saves the first theme's
 * drawable name as the default. A theme id doubles as a drawable resource name, which
 * onItemClicked resolves for the preview. With IS_FROM_SPLASH set, the back button is hidden and
 * the confirm button opens MainActivity before closing; otherwise both just close.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.adapters.ThemeAdapter;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivitySelectThemeBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.Theme;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.PreferenceHelper;

import java.util.ArrayList;

public class SelectThemeActivity extends BaseActivity implements ItemClickListener {

    public static final String IS_FROM_SPLASH = "from_splash";
    ActivitySelectThemeBinding binding;
    private ThemeAdapter themeAdapter;
    private ArrayList<Theme> themeList = new ArrayList<>();
    private boolean isFromSplash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_theme);
        isFromSplash = getIntent().getBooleanExtra(IS_FROM_SPLASH, false);
        initView();
    }

    private void initView() {
        if (isFromSplash)
            binding.toolBar.ivBack.setVisibility(View.GONE);
        else
            binding.toolBar.ivBack.setVisibility(View.VISIBLE);
        // The settings icon serves as the confirm button on this screen, and the back icon is
        // swapped for a close mark.
        binding.toolBar.ivSetting.setImageResource(R.drawable.ic_theme_selected);
        binding.toolBar.ivBack.setImageResource(R.drawable.ic_close);
        binding.toolBar.tvTitle.setText(getResources().getString(R.string.title_theme));
        binding.toolBar.ivBack.setOnClickListener(view -> finish());
        binding.toolBar.ivSetting.setOnClickListener(view -> {
            if (isFromSplash) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                // The slide animation is applied right after starting MainActivity and finishing,
                // so it covers that switch.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else
                finish();
        });

        // The spinner stays visible until setThemeAdapter hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        new FetchThemes().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void setThemeAdapter() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        themeAdapter = new ThemeAdapter(this);
        themeAdapter.setThemeList(themeList);
        themeAdapter.setItemClickListener(this);
        binding.rvThemes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvThemes.setHasFixedSize(true);
        binding.rvThemes.setNestedScrollingEnabled(false);
        binding.rvThemes.setAdapter(themeAdapter);
        setSelectedTheme();
    }

    private void setSelectedTheme() {
        // A stored id marks every theme whose id matches it case-insensitively and scrolls to the
        // last such match, since the loop does not stop at the first.
        String themeId = PreferenceHelper.getValue(this, PreferenceHelper.THEME_ID, "");
        if (themeId != null && !TextUtils.isEmpty(themeId)) {
            for (int index = 0; index < themeList.size(); index++) {
                if (themeList.get(index).getThemeId().equalsIgnoreCase(themeId)) {
                    themeList.get(index).setSelected(true);
                    binding.rvThemes.scrollToPosition(index);
                }
            }
        } else {
            // With nothing stored, the entry name of wallpaper_1 is saved and the first theme in
            // the list is marked as selected.
            PreferenceHelper.setValue(this, PreferenceHelper.THEME_ID, getResources().getResourceEntryName(R.drawable.wallpaper_1));
            themeList.get(0).setSelected(true);
            binding.rvThemes.scrollToPosition(0);
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Exactly one theme stays selected: the tapped one is set, then every other index is
        // cleared.
        themeList.get(position).setSelected(true);
        for (int index = 0; index < themeList.size(); index++) {
            if (index != position) {
                themeList.get(index).setSelected(false);
            }
        }
        themeAdapter.notifyDataSetChanged();
        binding.rvThemes.scrollToPosition(position);
        // getIdentifier looks up the drawable named by the theme id, and Glide loads that resource
        // id into the background preview.
        int resourceId = getResources().getIdentifier(themeList.get(position).getThemeId(), "drawable", getPackageName());
        Glide.with(this).load(resourceId).into(binding.ivBackGround);
        // The choice is saved at once, before the confirm button is pressed.
        PreferenceHelper.setValue(this, PreferenceHelper.THEME_ID, themeList.get(position).getThemeId());
    }

    private class FetchThemes extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread; the adapter only reads the list after onPostExecute.
            themeList.addAll(AppUtils.getThemes(SelectThemeActivity.this));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so the adapter and views can be set here.
            setThemeAdapter();
        }
    }
}
