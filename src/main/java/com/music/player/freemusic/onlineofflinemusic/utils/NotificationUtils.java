/*
 * Creates the player's notification channel and caches the system NotificationManager in a static
 * field. Constructing an instance fetches the manager. On Android 8.0 and later it then registers
 * a low-importance channel with no sound, vibration or badge, shown publicly on the lock screen.
 */
package com.music.player.freemusic.onlineofflinemusic.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

public class NotificationUtils extends ContextWrapper {

    public static final String ANDROID_CHANNEL_ID = "com.music.player";
    public static final String ANDROID_CHANNEL_NAME = "MusicPlayer";
    public static final int NOTIFICATION_ID = 230398;

    /**
     * Static, so the manager got from the first instance's context is reused by every later
     * instance.
     */
    public static NotificationManager mManager;
    NotificationChannel androidChannel;

    public NotificationUtils(Context base) {
        super(base);
        getManager();
        createChannels();
    }

    public void createChannels() {

        mManager = getManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID,
                    ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);


            androidChannel.enableLights(true);
            androidChannel.enableVibration(false);
            androidChannel.setLightColor(Color.GREEN);
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            androidChannel.setShowBadge(false);
            androidChannel.setSound(null, null);
            androidChannel.setBypassDnd(true);
            androidChannel.setImportance(NotificationManager.IMPORTANCE_LOW);

            // Registering an existing channel id again leaves settings the user changed in place.
            mManager.createNotificationChannel(androidChannel);

        }
    }

    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }
}
