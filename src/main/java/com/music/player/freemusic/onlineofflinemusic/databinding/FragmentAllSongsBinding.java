/*
 * Exposes the song RecyclerView and progress bar of fragment_all_songs as typed fields, built
 * either by inflating that layout or by binding a view already inflated from it.
 * FragmentAllSongsBindingImpl supplies both views from its slot array. Any overload lacking a
 * component argument looks up DataBindingUtil's default component and forwards to the overload
 * that takes one, so all paths end in inflateInternal or the base bind.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.fragment_all_songs, the songs tab: the song list and its progress
 * bar.
 */
public abstract class FragmentAllSongsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAllSongs;

  /**
   * Arguments come in field order rather than slot order: FragmentAllSongsBindingImpl passes slot
   * 2 for progressBar and slot 1 for rvAllSongs, with 0 local fields.
   */
  protected FragmentAllSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvAllSongs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvAllSongs = rvAllSongs;
  }

  @NonNull
  public static FragmentAllSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the content inflated into root is always fragment_all_songs,
    // whether or not it gets attached.
    return ViewDataBinding.<FragmentAllSongsBinding>inflateInternal(inflater, R.layout.fragment_all_songs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller has
    // to add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentAllSongsBinding>inflateInternal(inflater, R.layout.fragment_all_songs, null, false, component);
  }

  public static FragmentAllSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_all_songs for the cast to hold.
    return (FragmentAllSongsBinding)bind(component, view, R.layout.fragment_all_songs);
  }
}
