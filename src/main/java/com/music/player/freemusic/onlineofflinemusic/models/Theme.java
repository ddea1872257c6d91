/*
 * themeId is fixed at construction; only selected can change afterwards.
 */
package com.music.player.freemusic.onlineofflinemusic.models;

/**
 * A wallpaper theme; themeId is the wallpaper's drawable resource name.
 */
public class Theme {

    private String themeId;
    private boolean selected;

    public Theme(String themeId, boolean selected) {
        this.themeId = themeId;
        this.selected = selected;
    }

    public String getThemeId() {
        return themeId;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setting one theme selected leaves the other themes unchanged.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
