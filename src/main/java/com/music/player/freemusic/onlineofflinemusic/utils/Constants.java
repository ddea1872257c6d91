/*
 * Shared int codes and intent action strings, plus mutable static playback state. The ints 0 to 4
 * label the songs, artists, albums, genres and playlist sections, and VIEW_TYPE_ITEM and
 * VIEW_TYPE_AD tell list rows apart. Each ACTION_ string is distinct, so a receiver can tell
 * commands apart by comparing the action.
 */
package com.music.player.freemusic.onlineofflinemusic.utils;

import java.util.ArrayList;

public class Constants {

    public static final int SONGS = 0;
    public static final int ARTISTS = 1;
    public static final int ALBUMS = 2;
    public static final int GENRES = 3;
    public static final int PLAYLIST = 4;
    public static final String ACTION_PLAY = "com.music.player.ACTION_PLAY";
    public static final String ACTION_PAUSE = "com.music.player.ACTION_PAUSE";
    public static final String ACTION_NEXT = "com.music.player.ACTION_NEXT";
    public static final String ACTION_PREVIOUS = "com.music.player.ACTION_PREVIOUS";
    public static final String ACTION_CLOSE_NOTIFICATION = "com.music.player.ACTION_CLOSE_NOTIFICATION";
    public static final String ACTION_CLICK_NOTIFICATION = "com.music.player.ACTION_CLICK_NOTIFICATION";
    public static final String ACTION_UPDATE_CURRENT_PLAY = "com.music.player.ACTION_UPDATE_CURRENT_PLAY";
    public static final String ACTION_STOP_SONG_WAVE_SEEK_CHANGE = "com.music.player.ACTION_STOP_SONG_WAVE_SEEK_CHANGE";
    public static final String ACTION_START_SONG_WAVE_SEEK_CHANGE = "com.music.player.ACTION_START_SONG_WAVE_SEEK_CHANGE";
    public static final String ACTION_UPDATE_TIME = "com.music.player.ACTION_UPDATE_TIME";
    public static final String DIALOG_PARAM_STATE = "state";
    public static final String SERVICE_ISSUE = "service issue----->";
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_AD = 1;

    /**
     * These are plain statics, not constants: the current list, the position of the playing entry
     * (-1 before one is chosen) and the boolean switches, all false at start, are shared by every
     * class that reads them.
     */
    public static ArrayList<Object> mListSongPlaylist = new ArrayList<>();
    public static int songPosition = -1;
    public static boolean shuffle = false;
    public static boolean repeate = false;
    public static boolean playall = false;
    public static boolean isPlayingFirst = false;

}
