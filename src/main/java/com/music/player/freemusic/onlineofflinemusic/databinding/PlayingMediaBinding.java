/*
 * Exposes the six image views of the now-playing control strip as final fields: background,
 * shuffle, previous, play/pause, next and like. An instance is made by inflating
 * R.layout.playing_media or by binding an existing view of it. Component-less overloads add
 * DataBindingUtil's default component and call the deprecated forms. PlayingMediaBindingImpl reads
 * seven slots, the FrameLayout root at 0 and the six views at 1 to 6, and passes the views here by
 * position.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.playing_media, the now-playing controls: the theme background, the
 * shuffle/repeat/play-all button, previous, play/pause, next and the favourite heart.
 */
public abstract class PlayingMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurrentPlayBg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSuffle;

  protected PlayingMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCurrentPlayBg, ImageView ivLike, ImageView ivNext, ImageView ivPlayPause,
      ImageView ivPrevious, ImageView ivSuffle) {
    // The parameters are in name order, but the Impl's slots are not: ivCurrentPlayBg is 1,
    // ivSuffle 2, ivPrevious 3, ivPlayPause 4, ivNext 5 and ivLike 6. That is why the Impl passes
    // bindings 1, 6, 5, 4, 3, 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurrentPlayBg = ivCurrentPlayBg;
    this.ivLike = ivLike;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivSuffle = ivSuffle;
  }

  @NonNull
  public static PlayingMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed to LayoutInflater unchanged, so attachment follows its
    // usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayingMediaBinding>inflateInternal(inflater, R.layout.playing_media, root, attachToRoot, component);
  }

  @NonNull
  public static PlayingMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form returns a strip with no parent and no params from one.
    return ViewDataBinding.<PlayingMediaBinding>inflateInternal(inflater, R.layout.playing_media, null, false, component);
  }

  public static PlayingMediaBinding bind(@NonNull View view) {
    // The view passed in must be the root of playing_media, since the cast in the overload below
    // depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from playing_media for the cast to hold.
    return (PlayingMediaBinding)bind(component, view, R.layout.playing_media);
  }
}
