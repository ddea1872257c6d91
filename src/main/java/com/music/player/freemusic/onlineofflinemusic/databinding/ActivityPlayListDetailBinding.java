/*
 * Gives typed access to the activity_play_list_detail layout: the song list rvPlayListSongs and
 * two included layouts, currentPlay and toolBar, returned as their own bindings. Static factories
 * inflate that layout or wrap an existing root through the ViewDataBinding helpers, using
 * DataBindingUtil's default component when none is given.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.freemusic.onlineofflinemusic.R;

public abstract class ActivityPlayListDetailBinding extends ViewDataBinding {
  @NonNull
  public final CurrentPlayingSongBinding currentPlay;

  @NonNull
  public final RecyclerView rvPlayListSongs;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Both included bindings are registered as contained so their rebind requests pass through this
   * binding; the subclass passes 2 for _localFieldCount, one watched slot each.
   */
  protected ActivityPlayListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrentPlayingSongBinding currentPlay,
      RecyclerView rvPlayListSongs, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPlay = currentPlay;
    setContainedBinding(this.currentPlay);
    this.rvPlayListSongs = rvPlayListSongs;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivityPlayListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning.
    return ViewDataBinding.<ActivityPlayListDetailBinding>inflateInternal(inflater, R.layout.activity_play_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityPlayListDetailBinding>inflateInternal(inflater, R.layout.activity_play_list_detail, null, false, component);
  }

  public static ActivityPlayListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_play_list_detail tree for the cast to hold.
    return (ActivityPlayListDetailBinding)bind(component, view, R.layout.activity_play_list_detail);
  }
}
