/*
 * Sends phone-state broadcasts through a freshly started app and counts the "show noti from missed
 * call" logs under "test_noti". Each test starts a new AppHost with the main screen open. call()
 * sends each state in turn and idles the main looper after each one. A ringing-then-idle call is
 * logged only when the ringer is below a third of its maximum. A call that went off-hook is not
 * logged, and nothing is logged after the service's onDestroy. onTaskRemoved must start the
 * service again and stop the current instance.
 */
package com.music.player.freemusic.onlineofflinemusic.services;

import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.music.player.freemusic.onlineofflinemusic.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SupportService's call watch, and its restart after the task is removed. */
@RunWith(RobolectricTestRunner.class)
public class CallWatchTest {

    private AppHost host;
    private AudioManager audio;

    @Before
    public void startApp() throws Exception {
        // The call flags live as long as the process; each test starts a new one.
        MyCallReceiver.isRinging = MyCallReceiver.isReceived = false;
        host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        host.openMain();
        // Used to set the ring stream volume, which decides whether an unanswered call counts.
        audio = host.app.getSystemService(AudioManager.class);
    }

    @Test
    public void missedCallWithLowRingerIsLoggedAndServiceRestartsAfterTaskRemoved() {
        // A ringer at 0 is below any threshold, so the call must log once.
        audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0);
        call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(1, missedCallLogs());

        // Called directly on the running instance. The looper is then idled so any posted restart
        // work runs before the started-service queue is read.
        host.services.get(SupportService.class).onTaskRemoved(null);
        ShadowLooper.idleMainLooper();
        Intent restart = shadowOf(host.app).getNextStartedService();
        assertEquals(SupportService.class.getName(), restart.getComponent().getClassName());
        assertTrue(shadowOf(host.services.get(SupportService.class)).isStoppedBySelf());
    }

    @Test
    public void onlyUnansweredCallsWithRingerBelowAThirdAreLogged() {
        // Integer division, so the boundary is strict: if the maximum were 7, third is 2. A ringer
        // at 2 logs nothing, while a ringer at 1 logs.
        int third = audio.getStreamMaxVolume(AudioManager.STREAM_RING) / 3;
        audio.setStreamVolume(AudioManager.STREAM_RING, third, 0);
        call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(0, missedCallLogs());

        audio.setStreamVolume(AudioManager.STREAM_RING, third - 1, 0);
        call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(1, missedCallLogs());

        // An off-hook state between ringing and idle means the call was answered, so nothing is
        // logged. The plain call that follows still logs, showing the answered call left no
        // lasting state.
        call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(0, missedCallLogs());
        call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(1, missedCallLogs());

        // After onDestroy, ringing and idle log nothing, so the call watch ends with the service.
        host.services.get(SupportService.class).onDestroy();
        call(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(0, missedCallLogs());
    }

    private void call(String... states) {
        // Clearing first limits missedCallLogs to this call's states. Idling after each broadcast
        // delivers it before the next state is sent.
        ShadowLog.clear();
        for (String state : states) {
            host.app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra("incoming_number", "5550100"));
            ShadowLooper.idleMainLooper();
        }
    }

    private static int missedCallLogs() {
        int logs = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test_noti")) {
            // Only the exact message counts; other logs under the tag are ignored.
            logs += item.msg.equals("show noti from missed call") ? 1 : 0;
        }
        return logs;
    }
}
