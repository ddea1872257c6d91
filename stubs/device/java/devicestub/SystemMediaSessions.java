// Stand-in for the system's media session service dispatch (project stub for tests and the start
// under Robolectric, never part of the app). On a device a controller's transport controls go to
// the system, which hands them to the callback of the session the controller's token names.
// Robolectric has no such part, so here a session is registered under its token's binder while it
// has a callback (setCallback; release drops it), and play / pause / stop / skipToNext /
// skipToPrevious from any controller go to that session's dispatch methods, which post them to
// its callback's handler as they do for calls from the system. A call to a session that is gone
// is dropped. Registered for all tests and the start in robolectric.properties.
package devicestub;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager.RemoteUserInfo;
import android.os.Handler;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

@Implements(MediaController.TransportControls.class)
public class SystemMediaSessions {
    private static final Map<ISessionController, MediaSession> SESSIONS =
            Collections.synchronizedMap(new IdentityHashMap<ISessionController, MediaSession>());

    @RealObject private MediaController.TransportControls controls;

    @Implementation protected void play() { dispatch("dispatchPlay"); }
    @Implementation protected void pause() { dispatch("dispatchPause"); }
    @Implementation protected void stop() { dispatch("dispatchStop"); }
    @Implementation protected void skipToNext() { dispatch("dispatchNext"); }
    @Implementation protected void skipToPrevious() { dispatch("dispatchPrevious"); }

    private void dispatch(String method) {
        MediaController controller = ReflectionHelpers.getField(controls, "this$0");
        MediaSession session = SESSIONS.get(controller.getSessionToken().getBinder());
        if (session != null) {
            Context context = ReflectionHelpers.getField(controller, "mContext");
            RemoteUserInfo caller = new RemoteUserInfo(context.getPackageName(), Process.myPid(), Process.myUid());
            ReflectionHelpers.callInstanceMethod(session, method, ClassParameter.from(RemoteUserInfo.class, caller));
        }
    }

    /** Robolectric's own session shadow, plus the registration with the system. */
    @Implements(MediaSession.class)
    public static class Sessions extends ShadowMediaSession {
        @RealObject private MediaSession session;

        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            reflector(SessionReflector.class, session).setCallback(callback, handler);
            ISessionController binder = session.getSessionToken().getBinder();
            if (callback != null) SESSIONS.put(binder, session); else SESSIONS.remove(binder);
        }

        @Resetter
        public static void reset() {
            SESSIONS.clear();
            ShadowMediaSession.reset();
        }
    }

    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct void setCallback(MediaSession.Callback callback, Handler handler);
    }
}
