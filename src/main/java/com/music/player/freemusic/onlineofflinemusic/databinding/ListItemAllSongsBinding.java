/*
 * Gives typed access to the five views of one song row, plus static factories that inflate
 * R.layout.list_item_all_songs or attach to a row already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which end in
 * ViewDataBinding.inflateInternal or bind. ListItemAllSongsBindingImpl maps relRoot to slot 1,
 * ivSongAlbum to 2, tvSongTitle to 3, tvArtistsName to 4 and ivMore to 5, with the LinearLayout
 * root in slot 0. It binds no expressions, so rebinding only clears its dirty flag.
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
 * View holder for R.layout.list_item_all_songs, one song row. relRoot sits in the LinearLayout
 * root, so it takes LinearLayout params.
 */
public abstract class ListItemAllSongsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSongAlbum;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvArtistsName;

  @NonNull
  public final TextView tvSongTitle;

  /**
   * Arguments come in name order, so the implementation passes slots 5, 2, 1, 4 and 3. Reordering
   * either side without the other would put the wrong view in a field.
   */
  protected ListItemAllSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivSongAlbum, RelativeLayout relRoot, TextView tvArtistsName,
      TextView tvSongTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivSongAlbum = ivSongAlbum;
    this.relRoot = relRoot;
    this.tvArtistsName = tvArtistsName;
    this.tvSongTitle = tvSongTitle;
  }

  @NonNull
  public static ListItemAllSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the row is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAllSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAllSongsBinding>inflateInternal(inflater, R.layout.list_item_all_songs, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAllSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAllSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<ListItemAllSongsBinding>inflateInternal(inflater, R.layout.list_item_all_songs, null, false, component);
  }

  public static ListItemAllSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from list_item_all_songs.
   */
  @Deprecated
  public static ListItemAllSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_all_songs for the cast to hold.
    return (ListItemAllSongsBinding)bind(component, view, R.layout.list_item_all_songs);
  }
}
