/*
 * Static wrappers over one private SharedPreferences file named by PREF_NAME, storing string, int,
 * boolean and long values. Each method fetches the file again from the given context and, except
 * the two user-defaults methods, stores it in the static AppPreference. Every write uses commit,
 * which saves synchronously on the calling thread, and the success flag it returns is discarded.
 * Helper keeps its favourites list under FAVOURITE_SONGS as a JSON string.
 */
package com.music.player.freemusic.onlineofflinemusic.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceHelper {

    /**
     * Holds whichever SharedPreferences the most recent call fetched; methods here never read it
     * without fetching first.
     */
    public static SharedPreferences AppPreference;

    public static String THEME_ID = "theme_id";
    public static String PREF_NAME = "MusicPlayer";
    public static String FAVOURITE_SONGS = "favourite_songs";
    public static String IS_RATE = "is_rate";


    /**
     * Returns defaultValue when the key is absent; a key saved with a non-string type makes
     * getString throw ClassCastException.
     */
    public static String getValue(Context activity, String key, String defaultValue) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return AppPreference.getString(key, defaultValue);
    }

    public static void setValue(Context activity, String key, String vlu) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = AppPreference.edit();
        editor.putString(key, vlu);
        editor.commit();
    }


    /**
     * The same type rule applies to each typed getter: the key must have been written with the
     * matching setter.
     */
    public static int getIntValue(Context activity, String key, int defaultValue) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return AppPreference.getInt(key, defaultValue);
    }

    public static void setIntValue(Context activity, String key, int vlu) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = AppPreference.edit();
        editor.putInt(key, vlu);
        editor.commit();
    }


    public static boolean getBooleanValue(Context activity, String key, boolean defaultValue) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return AppPreference.getBoolean(key, defaultValue);
    }

    public static void setBooleanValue(Context activity, String key, boolean vlu) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = AppPreference.edit();
        editor.putBoolean(key, vlu);
        editor.commit();
    }


    public static long getLongValue(Context activity, String key, long defaultValue) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return AppPreference.getLong(key, defaultValue);
    }

    public static void setLongValue(Context activity, String key, long vlu) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = AppPreference.edit();
        editor.putLong(key, vlu);
        editor.commit();
    }

    public static boolean contains(Context activity, String key) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return AppPreference.contains(key);
    }

    /**
     * Removes every key in the file, including favourites and the theme id.
     */
    public static void clearPreference(Context activity) {
        AppPreference = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        AppPreference.edit().clear().commit();
    }

    /**
     * Writes the same way as setValue, but logs the key and value first.
     */
    public static void saveToUserDefaults(Context activity, String key, String string) {
        Log.d("Utils", "Saving:" + key + ":" + string);
        SharedPreferences prefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, string);
        editor.commit();
    }

    /**
     * Returns the empty string when the key is absent.
     */
    public static String getFromUserDefaults(Context activity, String key) {
        Log.d("Utils", "Get:" + key);
        SharedPreferences prefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }
}
