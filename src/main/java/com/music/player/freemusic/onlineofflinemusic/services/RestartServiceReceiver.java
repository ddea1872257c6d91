package com.music.player.freemusic.onlineofflinemusic.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for "YouWillNeverKillMe", which SupportService sends when its task is removed; starts
 * SupportService again.
 */
public class RestartServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, SupportService.class));
    }
}
