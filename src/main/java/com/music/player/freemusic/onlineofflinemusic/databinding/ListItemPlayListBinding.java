/*
 * Holds the four views of one playlist row: the name and song-count labels, the more icon and the
 * RelativeLayout that contains them. Construction starts in inflate, or in bind for a view that
 * already exists. The overloads without a component supply the default component and call the
 * deprecated ones, which pass R.layout.list_item_play_list to ViewDataBinding.
 * ListItemPlayListBindingImpl collects five slots, with the LinearLayout root at 0, and casts four
 * of them into the parameters below.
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
 * View holder for R.layout.list_item_play_list, one playlist row. relRoot sits in the
 * LinearLayout root, so it takes LinearLayout params.
 */
public abstract class ListItemPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvPlayListName;

  @NonNull
  public final TextView tvTotalSongs;

  protected ListItemPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, RelativeLayout relRoot, TextView tvPlayListName, TextView tvTotalSongs) {
    // ivMore comes first here but is slot 4 in the Impl's id map, while relRoot is 1,
    // tvPlayListName 2 and tvTotalSongs 3. A new view must therefore be added to this parameter
    // list and to the Impl's cast order together.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.relRoot = relRoot;
    this.tvPlayListName = tvPlayListName;
    this.tvTotalSongs = tvTotalSongs;
  }

  @NonNull
  public static ListItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true would add the row to root at once and return the binding for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPlayListBinding>inflateInternal(inflater, R.layout.list_item_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because parent is null and attach is false, the returned root view has no container yet.
    return ViewDataBinding.<ListItemPlayListBinding>inflateInternal(inflater, R.layout.list_item_play_list, null, false, component);
  }

  public static ListItemPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_play_list for the cast to hold.
    return (ListItemPlayListBinding)bind(component, view, R.layout.list_item_play_list);
  }
}
