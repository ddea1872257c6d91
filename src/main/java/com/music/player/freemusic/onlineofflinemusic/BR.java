/*
 * Holds the binding-variable id table, where only _all is defined, as 0.
 */
package com.music.player.freemusic.onlineofflinemusic;

public class BR {
  public static final int _all = 0;
}
