/*
 * Holds typed references to the seven views of the small notification layout and offers the static
 * ways to create it. The overloads without a component fetch DataBindingUtil's default component
 * and pass it to their deprecated twins, which call inflateInternal or the base bind with the
 * layout id. The fields are final and set once in the constructor, so the Impl subclass must pass
 * the views in the declared parameter order.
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
 * View holder for R.layout.small_content_notification, the collapsed playback notification. The
 * service fills it through RemoteViews by the same ids.
 */
public abstract class SmallContentNotificationBinding extends ViewDataBinding {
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
  protected SmallContentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbum, ImageView ivClose, ImageView ivNext,
      ImageView ivPlayPause, ImageView ivPrevious, TextView tvAlbumName, TextView tvSongTitle) {
    // The base constructor runs first; the Impl subclass passes a local field count of 0.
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
  public static SmallContentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. The deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallContentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root only supplies layout params, and it becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<SmallContentNotificationBinding>inflateInternal(inflater, R.layout.small_content_notification, root, attachToRoot, component);
  }

  @NonNull
  public static SmallContentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallContentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<SmallContentNotificationBinding>inflateInternal(inflater, R.layout.small_content_notification, null, false, component);
  }

  /**
   * For a view inflated elsewhere; the default component is handed on to the deprecated overload.
   */
  public static SmallContentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallContentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from small_content_notification for the cast to hold.
    return (SmallContentNotificationBinding)bind(component, view, R.layout.small_content_notification);
  }
}
