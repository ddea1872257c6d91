/*
 * Binds the fragment_create_play_list layout, giving typed access to its name EditText and its two
 * LinearLayout buttons. The binding comes either from inflating that layout or from a view already
 * inflated from it. FragmentCreatePlayListBindingImpl fills the three fields from its slot array.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * delegates to the overload that takes one, so every path ends in inflateInternal or the base
 * bind.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.fragment_create_play_list, the create-playlist dialog: the name field
 * and the cancel and create buttons.
 */
public abstract class FragmentCreatePlayListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCreatePlayList;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  /**
   * Here field order and slot order agree: FragmentCreatePlayListBindingImpl passes slot 1 for
   * edtCreatePlayList, slot 2 for llCancel and slot 3 for llOk, with 0 local fields. llCancel and
   * llOk share a type, so swapping them would compile but invert the buttons.
   */
  protected FragmentCreatePlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtCreatePlayList, LinearLayout llCancel, LinearLayout llOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCreatePlayList = edtCreatePlayList;
    this.llCancel = llCancel;
    this.llOk = llOk;
  }

  @NonNull
  public static FragmentCreatePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the content inflated into root is always
    // fragment_create_play_list, whether or not attachToRoot adds it there.
    return ViewDataBinding.<FragmentCreatePlayListBinding>inflateInternal(inflater, R.layout.fragment_create_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // place binding.getRoot() in a container itself.
    return ViewDataBinding.<FragmentCreatePlayListBinding>inflateInternal(inflater, R.layout.fragment_create_play_list, null, false, component);
  }

  public static FragmentCreatePlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_create_play_list for the cast to hold.
    return (FragmentCreatePlayListBinding)bind(component, view, R.layout.fragment_create_play_list);
  }
}
