/*
 * Static helpers shared across screens: window and status-bar flags chosen by API level,
 * storage-permission checks, the navigation-bar height, a fixed list of wallpaper themes, one
 * reused toast, dp/px conversion and a network check. Only the toast field holds state between
 * calls, and showToast replaces it on each call so only the newest message stays up. Version and
 * resource values are read at call time, so results can differ by device and API level.
 */
package com.music.player.freemusic.onlineofflinemusic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.models.Theme;

import java.util.ArrayList;

public class AppUtils {

    /**
     * The last toast shown, so the next showToast call can cancel it first; it is null until the
     * first call.
     */
    private static Toast myToast;

    public static void showSystemUI(Activity activity) {
        // FLAG_LAYOUT_NO_LIMITS is both the value and the mask, so only that flag changes and
        // content may be laid out past the screen edges and under the system bars.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static void setFullScreen(Activity activity) {
        Window window = activity.getWindow();
        // From Lollipop up, the translucent flag is cleared and the window draws its own bar
        // backgrounds, so the transparent status colour takes effect; older versions fall back to
        // a translucent status bar. In both cases the layout flags let content run under the
        // status bar while insets stay stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * API 23 gets only FLAG_FULLSCREEN and returns early. Other versions from 19 up get
     * FLAG_LAYOUT_NO_LIMITS, and anything below 19 is left unchanged.
     */
    public static void FullScreenUIMode(Activity activity) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public static void setLightStatusBarColor(View view, Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // OR-ing into the view's current flags keeps the other visibility bits and only turns
            // status-bar icons dark for a light colour; below API 23 nothing is changed.
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setDarkStatusBarColor(View view, Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The mask clears only the light-status-bar bit, so icons turn light again for a dark
            // colour while other flags stay.
            int flags = view.getSystemUiVisibility();
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static boolean isReadStorage(Context context) {
        // Below API 23 permissions are granted at install time, so the check short-circuits to
        // true; from 23 up it reports the current runtime grant.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isWriteStorage(Context context) {
        // Same rule as isReadStorage, for write access.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // The platform dimen is looked up by name; getIdentifier returns 0 when it is not found,
        // and the height then stays 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("navigationBarHeight--->", "getNavigationBarHeight: " + result);
        return result;
    }

    public static ArrayList<Theme> getThemes(Context context) {
        // Builds 18 themes from wallpaper drawables 1 to 18 in fixed order, each with its resource
        // entry name such as "wallpaper_1" and false as its flag, on a new list each call.
        ArrayList<Theme> ThemList = new ArrayList<>();
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_1), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_2), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_3), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_4), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_5), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_6), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_7), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_8), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_9), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_10), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_11), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_12), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_13), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_14), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_15), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_16), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_17), false));
        ThemList.add(new Theme(context.getResources().getResourceEntryName(R.drawable.wallpaper_18), false));
        return ThemList;
    }

    public static void showToast(Context context, String msg) {
        // Cancelling the previous toast first means rapid calls replace the message on screen
        // instead of queueing behind each other.
        if (myToast != null) {
            myToast.cancel();
        } else {
            myToast = new Toast(context);
        }

        myToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        myToast.show();
    }

    public static int pxToDp(int px) {
        // Uses the system density, not a given context, and truncates: at density 2.75, 100 px
        // gives 36 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        // Also truncates: 10 dp at density 2.75 gives 27 px, not 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isNetworkAvailable(final Context context) {
        // A null context or a missing connectivity service gives false. From API 29 only a
        // cellular, Wi-Fi or Ethernet transport on the active network counts; below 29 the older
        // connected state is used, and an exception there is logged and treated as no network.
        if (context == null) return false;
        {
            final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    // Null capabilities, as when nothing is connected, fall through to the false
                    // return at the end.
                    if (networkCapabilities != null) {
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            return true;
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return true;
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            return true;
                        }
                    }
                } else {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            Log.i("update_statut", "Network is available : true");
                            return true;
                        }
                    } catch (Exception e) {
                        Log.i("update_statut", "" + e.getMessage());
                    }
                }
            }
        }
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }

}
