/*
 * Concrete binding for the settings layout that maps the view tree once into an 8-slot array and
 * hands the slots to the base constructor. Slot 0 is the root LinearLayout, slot 1 the included
 * tool bar binding, and slots 2 to 7 the rows found by id. A single long of dirty flags, guarded
 * by this object, tracks pending work. A change reported by the tool bar sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the flags and then runs the tool bar's bindings,
 * because this layout has no expressions of its own.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight is the total slot count: the root, one include and six id views. setIncludes on
        // slot 0 puts the tool_bar include in slot 1, so the id table starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relChangeTheme, 2);
        sViewsWithIds.put(R.id.relRateUs, 3);
        sViewsWithIds.put(R.id.relShare, 4);
        sViewsWithIds.put(R.id.relMoreApp, 5);
        sViewsWithIds.put(R.id.relAbout, 6);
        sViewsWithIds.put(R.id.relPrivacy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array from the two static tables; the private
        // constructor then casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer field 0 for the tool bar binding, which
        // onFieldChange matches on. Slots go in the base parameter order, not slot order: for
        // example bindings[6] is relAbout and bindings[2] is relChangeTheme.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidate bit. The child is invalidated directly on
                // the next line rather than through 0x1.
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
        // Pending work in the tool bar counts as pending here, so a check on this binding covers
        // the whole tree.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both bindings observe under one
        // lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tool bar binding. A change on any other field returns
                // false.
                return onChangeToolBar((com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means all properties changed. It sets bit 0x1 and returns
                        // true, which asks the framework to schedule a rebind.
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
            // The flags are cleared under the lock before any work is done, so a change that
            // arrives during the run sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // The only work here is flushing the tool bar's pending bindings.
        executeBindingsOn(toolBar);
    }
}
