/*
 * Defines the typed holder for the expanded notification layout, with five image views and two
 * text views. All seven are final and assigned once by the subclass constructor, which reads them
 * from the views mapped by id. The static methods pass R.layout.big_content_notification to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and they hold no state between calls.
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
 * View holder for R.layout.big_content_notification, the expanded playback notification. The
 * service fills it through RemoteViews by the same ids.
 */
public abstract class BigContentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvSongTitle;

  /**
   * The parameter order must match the casts in the subclass constructor.
   */
  protected BigContentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbum, ImageView ivClose, ImageView ivNext,
      ImageView ivPlayPause, ImageView ivPrevious, TextView tvAlbumName, TextView tvSongTitle) {
    // The base constructor runs before the view fields below are assigned. Code that the super
    // call reaches cannot read them yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.tvAlbumName = tvAlbumName;
    this.tvSongTitle = tvSongTitle;
  }

  @NonNull
  public static BigContentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. The deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigContentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With root null and false, the tree is
    // returned detached.
    return ViewDataBinding.<BigContentNotificationBinding>inflateInternal(inflater, R.layout.big_content_notification, root, attachToRoot, component);
  }

  @NonNull
  public static BigContentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigContentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attach.
    return ViewDataBinding.<BigContentNotificationBinding>inflateInternal(inflater, R.layout.big_content_notification, null, false, component);
  }

  public static BigContentNotificationBinding bind(@NonNull View view) {
    // Delegates with the default component, and the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigContentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from big_content_notification for the cast to hold.
    return (BigContentNotificationBinding)bind(component, view, R.layout.big_content_notification);
  }
}
