/*
 * Gives typed access to the four views of one album row, plus static factories that inflate
 * R.layout.list_item_album or attach to a row already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. ListItemAlbumBindingImpl
 * maps relRoot to slot 1, ivAlbum to 2, tvAlbumName to 3 and ivMore to 4, and takes slot 0 as the
 * LinearLayout root. With no expressions bound, a rebind just clears the dirty flag that
 * construction sets.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.list_item_album, one album row. relRoot sits in the LinearLayout
 * root, so it takes LinearLayout params.
 */
public abstract class ListItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvAlbumName;

  /**
   * Arguments come in name order, taken from slots 2, 4, 1 and 3. A new view needs both a slot in
   * the implementation's table and a parameter here, kept in step.
   */
  protected ListItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum, ImageView ivMore, RelativeLayout relRoot, TextView tvAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivMore = ivMore;
    this.relRoot = relRoot;
    this.tvAlbumName = tvAlbumName;
  }

  @NonNull
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false lets the row take its layout params from
    // that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAlbumBinding>inflateInternal(inflater, R.layout.list_item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAlbumBinding>inflateInternal(inflater, R.layout.list_item_album, null, false, component);
  }

  /**
   * The view must come from list_item_album; the default component is supplied here.
   */
  public static ListItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_album for the cast to hold.
    return (ListItemAlbumBinding)bind(component, view, R.layout.list_item_album);
  }
}
