/*
 * Callback that hands its implementer a single boolean refresh flag.
 */
package com.music.player.freemusic.onlineofflinemusic.events;

public interface RefreshListener {
    void onRefresh(boolean isRefresh);
}
