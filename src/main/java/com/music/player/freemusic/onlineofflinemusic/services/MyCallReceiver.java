/*
 * Tracks phone call state across broadcasts to detect a missed call. A ringing broadcast sets one
 * flag and records the incoming number, an off-hook broadcast marks the call as answered, and the
 * idle broadcast checks both flags and then clears them. The flags are static, so they survive
 * between broadcasts even when each broadcast reaches a different receiver instance in the same
 * process.
 */
package com.music.player.freemusic.onlineofflinemusic.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

public class MyCallReceiver extends BroadcastReceiver {
    static boolean isRinging = false;
    static boolean isReceived = false;
    static String callerPhoneNumber;
    boolean showed = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (state != null) {
                if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {

                    isRinging = true;

                    Bundle extras = intent.getExtras();
                    // The intent carried a state extra, so its extras bundle is present; the
                    // incoming number itself may be absent, which leaves the field null.
                    callerPhoneNumber = extras.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                }
                if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    isReceived = true;
                }
                if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {

                    // missed call: rang but was never answered
                    if (isRinging && !isReceived) {
                        AudioManager audio;
                        audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                        int cur = audio.getStreamVolume(AudioManager.STREAM_RING);
                        // The muted test uses integer division: with a maximum ring volume of 7
                        // the threshold is 7 / 3 = 2, so a ring volume of 0 or 1 counts as muted.
                        boolean isMuted = cur < audio.getStreamMaxVolume(AudioManager.STREAM_RING) / 3;
                        if (isMuted) {
                            Log.e("test_noti", "show noti from missed call");
                        }
                    }
                    // The call is over; the next one starts with clear flags.
                    isRinging = false;
                    isReceived = false;
                }
            }
        } catch (Exception e) {
            // Any failure here, such as a missing audio service, is only logged, and the broadcast
            // is otherwise ignored.
            e.printStackTrace();
            Log.e("test_suggest", " return because not enable noti");
        }


    }

}
