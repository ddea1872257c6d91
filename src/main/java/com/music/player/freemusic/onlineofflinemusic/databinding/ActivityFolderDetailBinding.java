/*
 * Exposes the folder-detail screen's song list and the bindings of its two includes, the tool bar
 * and the current-playing bar. The constructor stores each part and registers both include
 * bindings as children. The static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.activity_folder_detail. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

/**
 * View holder for R.layout.activity_folder_detail: the song list between the tool bar and
 * current_playing_song includes.
 */
public abstract class ActivityFolderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CurrentPlayingSongBinding currentPlay;

  @NonNull
  public final RecyclerView rvAllSongs;

  @NonNull
  public final ToolBarBinding toolBar;

  protected ActivityFolderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrentPlayingSongBinding currentPlay, RecyclerView rvAllSongs, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPlay = currentPlay;
    // setContainedBinding links the include to this binding, so the include's rebind requests go
    // through the parent. Each of the two includes needs this call, but the plain RecyclerView
    // does not.
    setContainedBinding(this.currentPlay);
    this.rvAllSongs = rvAllSongs;
    this.toolBar = toolBar;
    // Registering the tool bar here, after currentPlay, has no effect on slot order; slots are
    // fixed by the subclass's tables.
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivityFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFolderDetailBinding>inflateInternal(inflater, R.layout.activity_folder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is left unattached.
    return ViewDataBinding.<ActivityFolderDetailBinding>inflateInternal(inflater, R.layout.activity_folder_detail, null, false, component);
  }

  public static ActivityFolderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFolderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view.
    return (ActivityFolderDetailBinding)bind(component, view, R.layout.activity_folder_detail);
  }
}
