/*
 * Builds the play list screen binding from a single mapping pass over nineteen slots and passes
 * the typed slots to the parent class. It keeps a two-bit mask that records whether a rebind is
 * pending. invalidateAll sets the whole-layout bit, forwards to the included tool bar and
 * schedules a rebind, while a tool bar change callback sets the other bit. executeBindings clears
 * the mask and runs only the tool bar binding.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

public class ActivityPlayListBindingImpl extends ActivityPlayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: the root in slot 0 holds the tool_bar include, which lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Views with ids fill slots 2 to 18, and the constructor reads each slot back by these
        // same indices; for example, adView comes from slot 11 and rvPlayList from slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.relFavourite, 3);
        sViewsWithIds.put(R.id.ivAlbum, 4);
        sViewsWithIds.put(R.id.llSongDetail, 5);
        sViewsWithIds.put(R.id.tvPlayListName, 6);
        sViewsWithIds.put(R.id.tvTotalFavSongs, 7);
        sViewsWithIds.put(R.id.ivMore, 8);
        sViewsWithIds.put(R.id.rlAdView, 9);
        sViewsWithIds.put(R.id.llSubAdView, 10);
        sViewsWithIds.put(R.id.ad_view, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.appinstall_app_icon, 13);
        sViewsWithIds.put(R.id.appinstall_headline, 14);
        sViewsWithIds.put(R.id.appinstall_body, 15);
        sViewsWithIds.put(R.id.appinstall_call_to_action, 16);
        sViewsWithIds.put(R.id.rvPlayList, 17);
        sViewsWithIds.put(R.id.tvAddPlayList, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPlayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which watches toolBar.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, which has no id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll reaches toolBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout dirty and 0x1 a toolBar change, so a toolBar change
                // after this gives 0x3.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the tool bar also counts as pending here.
        if (toolBar.hasPendingBindings()) {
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
        // Passes the owner on so the included tool bar observes the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A true result makes the base class schedule a rebind; unknown slots return false and
            // change nothing.
            case 0 :
                return onChangeToolBar((com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole tool bar binding, sets the bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the tool bar rebinds sets a fresh bit
            // and is not dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
}
