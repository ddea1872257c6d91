/*
 * A plain mutable holder with no checks, so any field stays null, 0 or false until its setter
 * runs. size, albumArt and selected have setters but no getters here.
 */
package com.music.player.freemusic.onlineofflinemusic.models;

/**
 * A song, or a playlist / album / artist / genre row, as the lists show it and as Gson stores it
 * in preferences and intents. composer carries the media row id.
 */
public class SongData {

    /**
     * Gson uses field names as keys by default, so renaming any field changes the stored key, and
     * JSON saved under the old name would no longer fill it.
     */
    private String title;
    private String album;
    private String artists;
    private long duration;
    private String path;
    /**
     * A long that defaults to 0 when never set, so 0 can't be told apart from a missing album id.
     */
    private long albumId;
    private String composer;
    private String size;
    /**
     * Kept as text, not a number, so callers parse it before doing any arithmetic.
     */
    private String no_of_song;
    private String genresTitle;
    private String albumArt;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtists() {
        return artists;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getComposer() {
        return composer;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getNo_of_song() {
        return no_of_song;
    }

    public void setNo_of_song(String no_of_song) {
        this.no_of_song = no_of_song;
    }

    public String getGenresTitle() {
        return genresTitle;
    }

    public void setGenresTitle(String genresTitle) {
        this.genresTitle = genresTitle;
    }

    public void setAlbumArt(String albumArt) {
        this.albumArt = albumArt;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
