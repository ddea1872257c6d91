package com.music.player.freemusic.onlineofflinemusic;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.NotificationUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import devicestub.DeviceMediaLibrary;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the app under Robolectric, and no more than a device and the system would
 * do: a new process, the device's media library, the storage grant, the launcher's start, and then
 * each activity and service that the app asks for (Robolectric only records those requests).
 */
public class AppHost {

    public static final File SAMPLE_LIBRARY = new File("stubs/device/sample/library.txt");

    public final Application app = RuntimeEnvironment.getApplication();
    /** Intents the app sent to other apps (store, browser, share sheet). */
    public final List<Intent> outside = new ArrayList<>();
    public final Map<Class<?>, Service> services = new HashMap<>();
    public Activity current;

    public AppHost(File library, boolean grantStorage) throws IOException {
        newProcess();
        DeviceMediaLibrary.install(library);
        if (grantStorage) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent names. */
    public Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** A first launch as a user makes it: the splash, the theme picker and its tick, the main screen. */
    public MainActivity openMain() {
        launch();
        run(3000).findViewById(R.id.ivSetting).performClick();
        return (MainActivity) follow();
    }

    /** Lets the clock run, then starts what the app asked for meanwhile; the newest screen or null. */
    public Activity run(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        return follow();
    }

    /** Starts each activity and service the app has asked for; the newest screen, or null. */
    public Activity follow() {
        Activity newest = null;
        Intent intent;
        while ((intent = next()) != null) {
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
                outside.add(intent);
            } else if (Service.class.isAssignableFrom(classOf(intent))) {
                startService(intent);
            } else {
                newest = start(intent);
            }
        }
        return newest;
    }

    private Intent next() {
        Intent service = shadowOf(app).getNextStartedService();
        return service != null ? service : shadowOf(app).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        current = Robolectric.buildActivity((Class<Activity>) classOf(intent), intent).setup().get();
        settle();
        return current;
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        Service service = services.get(classOf(intent));
        if (service == null) {
            service = Robolectric.buildService((Class<Service>) classOf(intent), intent).create().get();
            services.put(service.getClass(), service);
        }
        service.onStartCommand(intent, 0, services.size());
        settle();
    }

    /** Gives the image loader's own threads a moment, as a screen would, and runs what they post. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A launch begins in a new process: Robolectric keeps static fields from test to test, so the
     * app's process-wide state goes back to its initial values, and background tasks run in
     * order on the test thread.
     */
    private void newProcess() {
        Constants.mListSongPlaylist = new ArrayList<>();
        Constants.songPosition = -1;
        Constants.shuffle = Constants.repeate = Constants.playall = Constants.isPlayingFirst = false;
        NotificationUtils.mManager = null;
        MediaPlayerService.mediaPlayerService = null;
        MediaPlayerService.mediaPlayer = null;
        Glide.tearDown();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }
}
