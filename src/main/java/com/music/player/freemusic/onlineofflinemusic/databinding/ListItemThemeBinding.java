/*
 * Binds one theme tile, which has two image views: the theme picture and the selected-state mark.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.list_item_theme,
 * and the overloads without a component first fill in DataBindingUtil's default.
 * ListItemThemeBindingImpl maps the two ids to slots 1 and 2, takes the RelativeLayout root as
 * slot 0 and passes the casts to the constructor here.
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
 * View holder for R.layout.list_item_theme, one theme: the wallpaper and the tick shown on the
 * selected one.
 */
public abstract class ListItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivTheme;

  protected ListItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, ImageView ivTheme) {
    // The Impl passes bindings[2] as ivSelected and bindings[1] as ivTheme, so swapping these
    // parameters would swap the two images.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.ivTheme = ivTheme;
  }

  @NonNull
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemThemeBinding>inflateInternal(inflater, R.layout.list_item_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is used here: the caller gets a detached tile.
    return ViewDataBinding.<ListItemThemeBinding>inflateInternal(inflater, R.layout.list_item_theme, null, false, component);
  }

  public static ListItemThemeBinding bind(@NonNull View view) {
    // The component is left to DataBindingUtil's default, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_theme for the cast to hold.
    return (ListItemThemeBinding)bind(component, view, R.layout.list_item_theme);
  }
}
