/*
 * Holds typed references to every view of the activity_play_list layout, plus the included tool
 * bar as its own binding. The views include the native ad container with its icon, headline, body
 * and call to action views, the list view rvPlayList and a progress bar. Static factories inflate
 * the layout or wrap an existing root, always passing the activity_play_list id to the
 * ViewDataBinding helpers. The overloads without a component fill in DataBindingUtil's default
 * one.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.music.player.freemusic.onlineofflinemusic.R;

public abstract class ActivityPlayListBinding extends ViewDataBinding {
  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final ImageView appinstallAppIcon;

  @NonNull
  public final TextView appinstallBody;

  @NonNull
  public final Button appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivAlbum;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llSongDetail;

  @NonNull
  public final LinearLayout llSubAdView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relFavourite;

  @NonNull
  public final RelativeLayout rlAdView;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvAddPlayList;

  @NonNull
  public final TextView tvPlayListName;

  @NonNull
  public final TextView tvTotalFavSongs;

  /**
   * Fields are set in parameter order; the subclass supplies each one from its slot array, and
   * _localFieldCount is 1, the one slot that watches toolBar.
   */
  protected ActivityPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnifiedNativeAdView adView, ImageView appinstallAppIcon, TextView appinstallBody,
      Button appinstallCallToAction, TextView appinstallHeadline, CardView cardView,
      ShapeableImageView ivAlbum, ImageView ivMore, LinearLayout llSongDetail,
      LinearLayout llSubAdView, ProgressBar progressBar, RelativeLayout relFavourite,
      RelativeLayout rlAdView, RecyclerView rvPlayList, ToolBarBinding toolBar,
      TextView tvAddPlayList, TextView tvPlayListName, TextView tvTotalFavSongs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallBody = appinstallBody;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.cardView = cardView;
    this.ivAlbum = ivAlbum;
    this.ivMore = ivMore;
    this.llSongDetail = llSongDetail;
    this.llSubAdView = llSubAdView;
    this.progressBar = progressBar;
    this.relFavourite = relFavourite;
    this.rlAdView = rlAdView;
    this.rvPlayList = rvPlayList;
    this.toolBar = toolBar;
    // toolBar is the only included layout here, so it alone is registered as contained; its rebind
    // requests go through this binding.
    setContainedBinding(this.toolBar);
    this.tvAddPlayList = tvAddPlayList;
    this.tvPlayListName = tvPlayListName;
    this.tvTotalFavSongs = tvTotalFavSongs;
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component applies when the caller has none to give.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with a root and false, the tree
    // gets the root's layout params but is not added to it.
    return ViewDataBinding.<ActivityPlayListBinding>inflateInternal(inflater, R.layout.activity_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityPlayListBinding>inflateInternal(inflater, R.layout.activity_play_list, null, false, component);
  }

  public static ActivityPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_play_list tree so the helper returns this binding
    // class for the cast.
    return (ActivityPlayListBinding)bind(component, view, R.layout.activity_play_list);
  }
}
