/*
 * Carries a message string between components over the event bus, optionally with a current-time
 * text and an integer progress; the one-argument constructor leaves the time null and the progress
 * at zero.
 */
package com.music.player.freemusic.onlineofflinemusic.models;

/**
 * A simple {@link MessageEvent} for Event bus.
 */
public class MessageEvent {

    public String mMessage;
    public String mCurrentTime;

    public int progress;

    public String getMessage() {
        return mMessage;
    }

    public MessageEvent(String mMessage, String currentTime, int progress) {
        this.mMessage = mMessage;
        this.mCurrentTime = currentTime;
        this.progress = progress;
    }


    public MessageEvent(String message) {
        mMessage = message;
    }

    public String getmCurrentTime() {
        return mCurrentTime;
    }

    public int getmProgress() {
        return progress;
    }

}
