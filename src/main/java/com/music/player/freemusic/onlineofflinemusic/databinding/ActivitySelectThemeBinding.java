/*
 * Exposes the theme-selection screen's background image, theme list, progress bar and the binding
 * of its tool-bar include. The constructor stores each part and registers the tool-bar binding as
 * a child. The static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.activity_select_theme. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.activity_select_theme: the background image, the theme list, the
 * progress bar and the tool bar include.
 */
public abstract class ActivitySelectThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * The parameters are in field-name order, and the subclass passes its slots in this order.
   * Adding a view means changing this signature and the subclass's call together.
   */
  protected ActivitySelectThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackGround, ProgressBar progressBar, RecyclerView rvThemes,
      ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackGround = ivBackGround;
    this.progressBar = progressBar;
    this.rvThemes = rvThemes;
    this.toolBar = toolBar;
    // setContainedBinding links the tool-bar include to this binding, so its rebind requests go
    // through the parent. The other three fields are plain views and need no link.
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectThemeBinding>inflateInternal(inflater, R.layout.activity_select_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is left unattached.
    return ViewDataBinding.<ActivitySelectThemeBinding>inflateInternal(inflater, R.layout.activity_select_theme, null, false, component);
  }

  public static ActivitySelectThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view, so the cast only
    // holds for a view inflated from activity_select_theme.
    return (ActivitySelectThemeBinding)bind(component, view, R.layout.activity_select_theme);
  }
}
