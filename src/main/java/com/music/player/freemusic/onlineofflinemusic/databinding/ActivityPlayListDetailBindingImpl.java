/*
 * Binds the play list detail screen from a five-slot mapping pass and tracks pending work in a
 * three-bit mask. After the parent class takes the typed slots, invalidateAll marks the layout
 * dirty, invalidates both included bindings and schedules a rebind. The included bindings' change
 * callbacks set one bit each. executeBindings clears the mask and runs the tool bar binding, then
 * the current song binding.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

public class ActivityPlayListDetailBindingImpl extends ActivityPlayListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, slot 0, includes current_playing_song into slot 3, and the inner
        // RelativeLayout, slot 1, includes tool_bar into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"current_playing_song"},
            new int[] {3},
            new int[] {R.layout.current_playing_song});
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        // The song list is the only view found by id, in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPlayListSongs, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlayListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlayListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 watches toolBar and slot 1 watches currentPlay, which
        // is the reverse of the parameter order here.
        super(bindingComponent, root, 2
            , (com.music.player.freemusic.onlineofflinemusic.databinding.CurrentPlayingSongBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both layouts without ids lose the tag mapBindings used to find them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole layout, 0x1 toolBar and 0x2 currentPlay; a currentPlay change
                // after this gives 0x6.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        currentPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending if any own bit is set or either included binding has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (currentPlay.hasPendingBindings()) {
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
        // Both included bindings get the same lifecycle owner.
        currentPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A true result makes the base class schedule a rebind.
            case 0 :
                return onChangeToolBar((com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeCurrentPlay((com.music.player.freemusic.onlineofflinemusic.databinding.CurrentPlayingSongBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole included binding, sets a bit; other ids
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCurrentPlay(com.music.player.freemusic.onlineofflinemusic.databinding.CurrentPlayingSongBinding CurrentPlay, int fieldId) {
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
            // The mask is cleared before the children run, so a change reported during their
            // binding sets a new bit and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(currentPlay);
    }
}
