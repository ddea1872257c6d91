/*
 * Hosts the app's main screen. Once both storage permissions are held, it starts the playback
 * services and builds a five-page ViewPager whose pages and tab labels changeTab keeps in step. A
 * bottom bar shows the song at Constants.songPosition in the shared Constants.mListSongPlaylist
 * and drives MediaPlayerService. EventBus messages posted elsewhere keep the bar's play/pause
 * icon, title and elapsed time current. The permission flow moves between checkForPermissions,
 * onRequestPermissionsResult and onActivityResult until both permissions are granted, and only
 * then runs initView. Back press shows a rate prompt until the user has chosen to rate, and after
 * that an exit confirmation.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityMainBinding;
import com.music.player.freemusic.onlineofflinemusic.models.MessageEvent;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.services.RestartServiceReceiver;
import com.music.player.freemusic.onlineofflinemusic.services.SupportService;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.AlbumFragment;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.AllSongsFragment;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.ArtistFragment;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.GenresFragment;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.PlayListFragment;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.NotificationUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {


    ActivityMainBinding binding;
    /**
     * Page count for the adapter, also used as the offscreen limit, so that every page stays alive
     * once created.
     */
    private final int TAB_COUNT = 5;
    private SongPagerAdapter songPagerAdapter;
    /**
     * One request code serves both the runtime permission request and the app-settings screen, so
     * either return leads back to checkForPermissions.
     */
    private static final int PERMISSION_REQUEST = 100;
    /**
     * Holds the rate dialog so its button listeners, which are built before the dialog is created,
     * can dismiss it when clicked.
     */
    Dialog rateDialogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.toolBar.ivBack.setVisibility(View.GONE);
        // If both storage permissions are already held, the request flow is skipped. Otherwise
        // checkForPermissions asks for them, and initView waits for the grant.
        if (AppUtils.isReadStorage(this) && AppUtils.isWriteStorage(this)) {
            initView();
        } else {
            checkForPermissions();
        }
        // Registration happens here rather than in onResume, so the bar keeps receiving events in
        // the background until onDestroy. The isRegistered check matters because EventBus throws
        // an EventBusException when the same subscriber is registered twice.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A MediaPlayerService object is made only when none is held yet, so isPlaying below never
        // runs on null.
        if (mediaPlayerService == null) {
            mediaPlayerService = new MediaPlayerService();
        }
        binding.currentPlay.ivCurrentPlayBg.setBackground(ContextCompat.getDrawable(this, getBackGroundDrawable()));
        // Refreshing on resume picks up song changes made while another screen was in front. The
        // icon then shows pause while playing and play otherwise.
        updateCurrentPlay();
        if (mediaPlayerService.isPlaying()) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_pause);
        } else {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_play);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the rate button sets IS_RATE to true; once it is set, back goes straight to the
        // exit question. Before that the rate prompt comes first, and its Exit button leads to the
        // same question.
        if (PreferenceHelper.getBooleanValue(MainActivity.this, PreferenceHelper.IS_RATE, false))
            exitConfirmDialog();
        else
            rateDialog();
    }


    private void initView() {

        // Start-up failures in this block are only logged, so the pager and listeners below are
        // still set up.
        try {
            new NotificationUtils(MainActivity.this);
            startService(new Intent(MainActivity.this, MediaPlayerService.class));
            startService(new Intent(MainActivity.this, SupportService.class));
            // RestartServiceReceiver is registered for broadcasts carrying this action string; the
            // receiver is kept only in a local variable.
            IntentFilter filter = new IntentFilter("YouWillNeverKillMe");
            RestartServiceReceiver receiver;
            receiver = new RestartServiceReceiver();
            registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter report each fragment's visibility
        // through setUserVisibleHint.
        songPagerAdapter = new SongPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, TAB_COUNT);
        binding.viewPager.setAdapter(songPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(TAB_COUNT);
        // Songs is selected first, which shows its label and hides the other four.
        changeTab(Constants.SONGS);
        // Swipes are routed through changeTab so the labels follow the page as well as taps. The
        // setCurrentItem call there asks for the page that is already current, so it does not move
        // the pager again.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                changeTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Tab indexes are the Constants category values, which follow the adapter order: 0 songs,
        // 1 artists, 2 albums, 3 genres, 4 playlists.
        binding.llSongs.setOnClickListener(view -> changeTab(Constants.SONGS));
        binding.llAlbums.setOnClickListener(view -> changeTab(Constants.ALBUMS));
        binding.llArtists.setOnClickListener(view -> changeTab(Constants.ARTISTS));
        binding.llPlayList.setOnClickListener(view -> changeTab(Constants.PLAYLIST));
        binding.llGenres.setOnClickListener(view -> changeTab(Constants.GENRES));

        binding.toolBar.ivSetting.setOnClickListener(view -> openSetting());

        // An empty playlist gives a toast. Before anything has played (isPlayingFirst false), a
        // tap resets the position to 0 and starts the first song. After that, a tap toggles play
        // and pause through the service, but only once the service has a MediaPlayer.
        binding.currentPlay.ivPlayPause.setOnClickListener(view -> {
            if (Constants.mListSongPlaylist.isEmpty()) {
                AppUtils.showToast(MainActivity.this, "No Media");
            } else {
                mediaPlayerService = MediaPlayerService.getInstance();
                if (!Constants.isPlayingFirst) {
                    Constants.isPlayingFirst = true;
                    Constants.songPosition = 0;
                    mediaPlayerService.playSong((SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
                } else {
                    if (mediaPlayerService.getMediaPlayer() != null) {
                        Constants.isPlayingFirst = true;
                        mediaPlayerService.clickPlayMusic();
                    }
                }
            }
        });
        // Tapping anywhere else on the bar opens the now-playing screen, but only when the shared
        // playlist holds at least one song.
        binding.currentPlay.getRoot().setOnClickListener(view -> {
            if (Constants.mListSongPlaylist != null && Constants.mListSongPlaylist.size() != 0) {
                this.openMediaPlayingScreen();
            } else {
                AppUtils.showToast(this, "No Media");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grantResults entries follow the order in which the permissions were requested: read
        // first, write second.
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // With both granted, checkForPermissions finds them held and runs initView.
                checkForPermissions();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // This branch runs when the system will no longer show a rationale for either
                // permission. The dialog therefore sends the user to this app's details page in
                // system settings, and returning from that page lands in onActivityResult.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Need Permission");
                builder.setMessage("This music must allow all permissions asking on screen. Press 'Allow' to redirect in " + getString(R.string.app_name) + " settings.");
                builder.setPositiveButton("Allow", (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, PERMISSION_REQUEST);
                });
                // Cancel does not leave the flow. checkForPermissions requests again and the
                // result comes back here, so the dialogs repeat until both permissions are
                // granted.
                builder.setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.cancel();
                    checkForPermissions();
                });
                // Because the dialog is not cancelable, only its two buttons can close it.
                builder.setCancelable(false);
                builder.show();
            } else {
                // Here at least one permission can still be asked for normally, so Grant repeats
                // the system request with the same code.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("Need Permission");
                builder.setMessage("This music must need all required permissions for specific feature working purpose.");
                builder.setPositiveButton("Grant", (dialog, which) -> {
                    dialog.cancel();
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
                });
                builder.setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.cancel();
                    checkForPermissions();
                });
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not used; only the permission state at this moment decides what
        // happens next.
        if (requestCode == PERMISSION_REQUEST) {
            checkForPermissions();
        }
    }

    public void checkForPermissions() {
        // Below API 23, permissions are granted at install time, so initView runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // If both are held, initView runs; if either is missing, both are requested again
                // with PERMISSION_REQUEST.
                initView();
            } else {
                ActivityCompat.requestPermissions(MainActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
            }
        } else {
            initView();
        }
    }

    /**
     * Moves the pager to the given tab and makes only that tab's label visible. INVISIBLE keeps
     * the hidden labels' layout space. A value outside the five category constants hits default
     * and changes nothing.
     */
    private void changeTab(int tab) {
        switch (tab) {
            case Constants.SONGS:
                binding.viewPager.setCurrentItem(Constants.SONGS);
                binding.lblSongs.setVisibility(View.VISIBLE);
                binding.lblAlbums.setVisibility(View.INVISIBLE);
                binding.lblArtists.setVisibility(View.INVISIBLE);
                binding.lblPlayList.setVisibility(View.INVISIBLE);
                binding.lblGenres.setVisibility(View.INVISIBLE);
                break;

            case Constants.ARTISTS:
                binding.viewPager.setCurrentItem(Constants.ARTISTS);
                binding.lblArtists.setVisibility(View.VISIBLE);
                binding.lblPlayList.setVisibility(View.INVISIBLE);
                binding.lblGenres.setVisibility(View.INVISIBLE);
                binding.lblSongs.setVisibility(View.INVISIBLE);
                binding.lblAlbums.setVisibility(View.INVISIBLE);
                break;
            case Constants.ALBUMS:
                binding.viewPager.setCurrentItem(Constants.ALBUMS);
                binding.lblAlbums.setVisibility(View.VISIBLE);
                binding.lblArtists.setVisibility(View.INVISIBLE);
                binding.lblPlayList.setVisibility(View.INVISIBLE);
                binding.lblGenres.setVisibility(View.INVISIBLE);
                binding.lblSongs.setVisibility(View.INVISIBLE);
                break;

            case Constants.GENRES:
                binding.viewPager.setCurrentItem(Constants.GENRES);
                binding.lblGenres.setVisibility(View.VISIBLE);
                binding.lblSongs.setVisibility(View.INVISIBLE);
                binding.lblAlbums.setVisibility(View.INVISIBLE);
                binding.lblArtists.setVisibility(View.INVISIBLE);
                binding.lblPlayList.setVisibility(View.INVISIBLE);
                break;

            case Constants.PLAYLIST:
                binding.viewPager.setCurrentItem(Constants.PLAYLIST);
                binding.lblPlayList.setVisibility(View.VISIBLE);
                binding.lblGenres.setVisibility(View.INVISIBLE);
                binding.lblSongs.setVisibility(View.INVISIBLE);
                binding.lblAlbums.setVisibility(View.INVISIBLE);
                binding.lblArtists.setVisibility(View.INVISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * getItem builds a new fragment whenever the adapter asks for a page, and the page count comes
     * from the constructor.
     */
    private static class SongPagerAdapter extends FragmentStatePagerAdapter {

        private int pageCount;

        public SongPagerAdapter(FragmentManager fm, int behavior, int pageCount) {
            super(fm, behavior);
            this.pageCount = pageCount;
        }


        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case Constants.SONGS:
                    return new AllSongsFragment();
                case Constants.ARTISTS:
                    return new ArtistFragment();
                case Constants.ALBUMS:
                    return new AlbumFragment();
                case Constants.GENRES:
                    return new GenresFragment();
                case Constants.PLAYLIST:
                    return new PlayListFragment();
                // Positions outside the category constants return null. With a count of 5 and
                // constants 0 to 4, this branch is not reached.
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }

    /**
     * Handles messages on the default EventBus. Play and pause only swap the icon. A current-play
     * update also sets the pause icon and reloads the title and album, and a time update shows the
     * time string the event carries. Any other message is ignored.
     */
    @Subscribe
    public void subscribeEvents(MessageEvent event) {
        if (event.getMessage().equals(Constants.ACTION_PLAY)) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_pause);
        } else if (event.getMessage().equals(Constants.ACTION_PAUSE)) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_play);
        } else if (event.getMessage().equals(Constants.ACTION_UPDATE_CURRENT_PLAY)) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_pause);
            updateCurrentPlay();
        } else if (event.getMessage().equals(Constants.ACTION_UPDATE_TIME)) {
            updatePlayTime(event);
        }
    }

    /**
     * Reads the song at songPosition from the shared playlist. An empty list or an out-of-range
     * position throws, which is caught, so the bar keeps its previous text. Selecting both text
     * views lets them scroll as a marquee when the layout sets one.
     */
    private void updateCurrentPlay() {
        try {
            SongData song = (SongData) Constants.mListSongPlaylist.get(Constants.songPosition);
            binding.currentPlay.tvSongTitle.setSelected(true);
            binding.currentPlay.tvSongAlbum.setSelected(true);
            binding.currentPlay.tvSongTitle.setText(song.getTitle());
            binding.currentPlay.tvSongAlbum.setText(song.getAlbum());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePlayTime(MessageEvent event) {
        try {
            binding.currentPlay.tvTime.setText(event.getmCurrentTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yes calls finishAffinity, which closes this activity and any below it in the same task. No
     * passes a null listener, which just dismisses the dialog.
     */
    private void exitConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton(getResources().getString(R.string.title_yes),
                        (dialog, which) -> finishAffinity())
                .setNegativeButton(getResources().getString(R.string.title_no), null)
                .show();
    }

    /**
     * Mirrors the registration in onCreate, so EventBus drops its reference to this activity and
     * stops calling its handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the rate prompt from layout_rate_us, with the app name appended to the message.
     * Rating stores IS_RATE, so later back presses skip this prompt. Exit stores nothing, so the
     * prompt comes back on the next back press.
     */
    public void rateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_rate_us, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tvRateMsg = view.findViewById(R.id.tvRateMsg);
        TextView btnRateUs = view.findViewById(R.id.btnRateUs);
        TextView btnExit = view.findViewById(R.id.btnExit);
        tvRateMsg.setText(getResources().getString(R.string.msg_rate) + " " + getResources().getString(R.string.app_name));
        btnRateUs.setOnClickListener(v -> {
            rateDialogs.dismiss();
            openRateUs();
            PreferenceHelper.setBooleanValue(MainActivity.this, PreferenceHelper.IS_RATE, true);
        });
        btnExit.setOnClickListener(v -> {
            rateDialogs.dismiss();
            exitConfirmDialog();
        });
        // The button listeners can only run after this assignment, so rateDialogs is set by the
        // time either button dismisses it.
        rateDialogs = builder.create();
        rateDialogs.show();
    }
}
