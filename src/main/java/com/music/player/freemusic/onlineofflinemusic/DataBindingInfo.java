/*
 * Empty class with only a public no-argument constructor and no data.
 */
package com.music.player.freemusic.onlineofflinemusic;

public class DataBindingInfo {


    public DataBindingInfo() {
    }
}
