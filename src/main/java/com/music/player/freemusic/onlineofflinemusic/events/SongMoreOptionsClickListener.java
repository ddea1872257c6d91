/*
 * Callback for a song's more-options menu, giving the song, its row position and the chosen
 * option's label text.
 */
package com.music.player.freemusic.onlineofflinemusic.events;

import com.music.player.freemusic.onlineofflinemusic.models.SongData;

public interface SongMoreOptionsClickListener {
    void onMoreOptionClicked(SongData songData, int pos, String option);
}
