/*
 * Holds typed references to the views of the activity_media_playing layout, so callers reach them
 * without looking up ids. It also offers static factories that either inflate that layout or wrap
 * an already inflated root. The subclass fills the fields from the mapped views. The two included
 * layouts come back as their own bindings, playingMedia and toolBar, and both are registered as
 * contained. Every factory ends in the ViewDataBinding helpers with the same layout id, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.music.player.freemusic.onlineofflinemusic.R;

import rm.com.audiowave.AudioWaveView;

public abstract class ActivityMediaPlayingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAlbum;

  @NonNull
  public final ImageView ivDisk;

  @NonNull
  public final LinearLayout llSongDetail;

  @NonNull
  public final PlayingMediaBinding playingMedia;

  @NonNull
  public final AudioWaveView seekBar;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvSongAlbum;

  @NonNull
  public final TextView tvSongTitle;

  /**
   * _localFieldCount is handed to the base class to size its table of observed fields; the
   * subclass passes 2, one slot per included binding.
   */
  protected ActivityMediaPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAlbum, ImageView ivDisk, LinearLayout llSongDetail,
      PlayingMediaBinding playingMedia, AudioWaveView seekBar, ToolBarBinding toolBar,
      TextView tvSongAlbum, TextView tvSongTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivDisk = ivDisk;
    this.llSongDetail = llSongDetail;
    this.playingMedia = playingMedia;
    // Makes this binding the container of the included one, so the child's rebind requests are
    // routed through this binding; toolBar gets the same below.
    setContainedBinding(this.playingMedia);
    this.seekBar = seekBar;
    this.toolBar = toolBar;
    setContainedBinding(this.toolBar);
    this.tvSongAlbum = tvSongAlbum;
    this.tvSongTitle = tvSongTitle;
  }

  @NonNull
  public static ActivityMediaPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaPlayingBinding>inflateInternal(inflater, R.layout.activity_media_playing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated tree is neither attached to a parent nor given a
    // parent's layout params.
    return ViewDataBinding.<ActivityMediaPlayingBinding>inflateInternal(inflater, R.layout.activity_media_playing, null, false, component);
  }

  public static ActivityMediaPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_media_playing tree; the cast relies on the base
    // helper returning the binding class for that layout id.
    return (ActivityMediaPlayingBinding)bind(component, view, R.layout.activity_media_playing);
  }
}
