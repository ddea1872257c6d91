/*
 * Builds the main-screen binding. The static tables place the root in slot 0, the tool_bar and
 * current_playing_song includes in slots 1 and 2, and each tab row, its label and the pager in
 * slots 3 to 13. The two includes are watched as local fields 0 and 1, with dirty bits 0x1 and
 * 0x2, and bit 0x4 marks a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass on to both includes, so the screen and its includes refresh
 * together.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit under the root, view 0. Matching positions in the three arrays give
        // each include's name, slot and layout.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar", "current_playing_song"},
            new int[] {1, 2},
            new int[] {R.layout.tool_bar,
                R.layout.current_playing_song});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each tab row's id is followed by its label's id. For example, llSongs takes slot 3 and
        // lblSongs takes slot 4, and viewPager comes last at 13.
        sViewsWithIds.put(R.id.llSongs, 3);
        sViewsWithIds.put(R.id.lblSongs, 4);
        sViewsWithIds.put(R.id.llArtists, 5);
        sViewsWithIds.put(R.id.lblArtists, 6);
        sViewsWithIds.put(R.id.llAlbums, 7);
        sViewsWithIds.put(R.id.lblAlbums, 8);
        sViewsWithIds.put(R.id.llGenres, 9);
        sViewsWithIds.put(R.id.lblGenres, 10);
        sViewsWithIds.put(R.id.llPlayList, 11);
        sViewsWithIds.put(R.id.lblPlayList, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the two includes and the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field-name order, not slot order. Tracing
        // one tab: lblAlbums comes from slot 8 and llAlbums from slot 7, as set in sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.music.player.freemusic.onlineofflinemusic.databinding.CurrentPlayingSongBinding) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to the two includes, so the full-invalidate flag takes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        currentPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while either include has bindings left to run, even
        // when its own flags are clear.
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
        // Passes the same owner to both includes, so they observe on the same lifecycle as the
        // screen.
        toolBar.setLifecycleOwner(lifecycleOwner);
        currentPlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the tool bar and 1 is the current-playing bar. Any other id is ignored
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeCurrentPlay((com.music.player.freemusic.onlineofflinemusic.databinding.CurrentPlayingSongBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets bit 0x1 and asks for a rebind; any other field id
                        // returns false.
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
                        // The same rule as the tool bar, applied to bit 0x2 for the
                        // current-playing bar.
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
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the includes right after the parent's own, tool bar first.
        executeBindingsOn(toolBar);
        executeBindingsOn(currentPlay);
    }
}
