/*
 * Callback that reports a tapped list row by its position.
 */
package com.music.player.freemusic.onlineofflinemusic.events;

public interface ItemClickListener {
    void onItemClicked(int pos);
}
