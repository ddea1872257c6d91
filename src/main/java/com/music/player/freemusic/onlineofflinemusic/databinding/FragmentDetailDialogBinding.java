/*
 * Gives typed access to the five text views of the song detail dialog, plus static factories that
 * inflate R.layout.fragment_detail_dialog or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind. The overloads without a component first
 * fill one in from DataBindingUtil.getDefaultComponent(). FragmentDetailDialogBindingImpl looks
 * the views up through its id-to-slot table, hands them to the constructor and marks itself dirty.
 * Because no expressions are bound, a rebind only clears that flag.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.fragment_detail_dialog, the song detail dialog: title, path, size and
 * length, and the OK button.
 */
public abstract class FragmentDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFileLength;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvOk;

  /**
   * Arguments come in name order, not layout order. The implementation passes slot 4 as
   * tvFileLength, 1 as tvFileName, 2 as tvFilePath, 3 as tvFileSize and 5 as tvOk. A new view
   * needs both a slot and a matching argument.
   */
  protected FragmentDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFileLength, TextView tvFileName, TextView tvFilePath, TextView tvFileSize,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileLength = tvFileLength;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvFileSize = tvFileSize;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog view comes back unattached and the caller must add it.
    return ViewDataBinding.<FragmentDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_detail_dialog, null, false, component);
  }

  public static FragmentDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_detail_dialog for the cast to hold.
    return (FragmentDetailDialogBinding)bind(component, view, R.layout.fragment_detail_dialog);
  }
}
