/*
 * Background service that listens for phone state changes while it runs, registering a call
 * receiver when it is created. It is started as sticky so the system may recreate it after killing
 * it, and it cannot be bound. When the app's task is removed, it unregisters the receiver,
 * broadcasts a restart action and stops itself. onDestroy unregisters as well, and both calls sit
 * in try blocks because unregistering a receiver twice throws IllegalArgumentException.
 */
package com.music.player.freemusic.onlineofflinemusic.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SupportService extends Service {

    private MyCallReceiver callReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("test_suggest", "onCreate and register");
        callReceiver = new MyCallReceiver();
        registerReceiver(callReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            unregisterReceiver(callReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent after unregistering; the service then stops, and a receiver of this action can
        // start it again.
        Intent restartService = new Intent("YouWillNeverKillMe");
        sendBroadcast(restartService);
        stopSelf();

        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(callReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
