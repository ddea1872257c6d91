/*
 * Holds typed references to the five id-bearing views of the current_playing_song layout, and
 * offers static entry points that build the binding either by inflating that layout or by wrapping
 * a view already inflated from it. CurrentPlayingSongBindingImpl fills the fields from its slot
 * array. Every inflate or bind overload that takes no component argument fetches DataBindingUtil's
 * default component and hands off to the overload that accepts one.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.current_playing_song, the current-play bar: the theme background, the
 * song's title, album and time, and play/pause.
 */
public abstract class CurrentPlayingSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurrentPlayBg;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final TextView tvSongAlbum;

  @NonNull
  public final TextView tvSongTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow field order, not slot order, so CurrentPlayingSongBindingImpl passes slots
   * 1, 5, 3, 2 and 4. Swapping two arguments of the same view type would still compile but would
   * point a field at the wrong view.
   */
  protected CurrentPlayingSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurrentPlayBg, ImageView ivPlayPause, TextView tvSongAlbum, TextView tvSongTitle,
      TextView tvTime) {
    // The Impl passes 0 for _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrentPlayBg = ivCurrentPlayBg;
    this.ivPlayPause = ivPlayPause;
    this.tvSongAlbum = tvSongAlbum;
    this.tvSongTitle = tvSongTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CurrentPlayingSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentPlayingSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.current_playing_song into root, honouring attachToRoot,
    // and returns the binding for the inflated layout.
    return ViewDataBinding.<CurrentPlayingSongBinding>inflateInternal(inflater, R.layout.current_playing_song, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentPlayingSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentPlayingSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<CurrentPlayingSongBinding>inflateInternal(inflater, R.layout.current_playing_song, null, false, component);
  }

  public static CurrentPlayingSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentPlayingSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from current_playing_song for the cast to hold.
    return (CurrentPlayingSongBinding)bind(component, view, R.layout.current_playing_song);
  }
}
