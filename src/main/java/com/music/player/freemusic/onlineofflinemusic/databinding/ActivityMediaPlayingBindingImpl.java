/*
 * Fills the view fields of the media playing screen from one pass over the inflated tree and
 * tracks, in a bit mask, whether a rebind is pending. The constructor maps the tree into ten slots
 * and hands the typed slots to the parent class. It then calls invalidateAll, which marks
 * everything dirty, forwards the invalidation to both included bindings and schedules a rebind.
 * Change callbacks from the included bindings set their own bits. executeBindings clears the mask
 * and only runs the included bindings.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

public class ActivityMediaPlayingBindingImpl extends ActivityMediaPlayingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 1, the inner LinearLayout, holds two includes, with tool_bar
        // going into slot 2 and playing_media into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar", "playing_media"},
            new int[] {2, 3},
            new int[] {R.layout.tool_bar,
                R.layout.playing_media});
        // Views with ids take slots 4 to 9; slot 0 is the root RelativeLayout, which is found
        // without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDisk, 4);
        sViewsWithIds.put(R.id.ivAlbum, 5);
        sViewsWithIds.put(R.id.llSongDetail, 6);
        sViewsWithIds.put(R.id.tvSongTitle, 7);
        sViewsWithIds.put(R.id.tvSongAlbum, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMediaPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMediaPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 watches playingMedia and slot 1
        // watches toolBar, as onFieldChange maps them.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.music.player.freemusic.onlineofflinemusic.databinding.PlayingMediaBinding) bindings[3]
            , (rm.com.audiowave.AudioWaveView) bindings[9]
            , (com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which has no id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the whole layout, 0x1 for playingMedia and 0x2 for toolBar;
                // for example, a toolBar change after this call makes the mask 0x6 until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        playingMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if any own bit is set or if either included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (playingMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        playingMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Returning true tells the base class the change matters, so it schedules a rebind.
            case 0 :
                return onChangePlayingMedia((com.music.player.freemusic.onlineofflinemusic.databinding.PlayingMediaBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayingMedia(com.music.player.freemusic.onlineofflinemusic.databinding.PlayingMediaBinding PlayingMedia, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the included binding changed as a whole; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so changes reported while they bind set
            // fresh bits and are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(playingMedia);
    }
}
