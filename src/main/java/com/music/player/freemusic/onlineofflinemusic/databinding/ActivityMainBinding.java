/*
 * Exposes the main screen's tab rows and their label views, the ViewPager, and the bindings of the
 * tool-bar and current-playing includes. The constructor stores every part and registers the two
 * include bindings as children. The static inflate and bind overloads all lead to ViewDataBinding
 * with R.layout.activity_main. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.activity_main: the five tabs (row and indicator each), the pager and
 * the tool bar and current_playing_song includes.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CurrentPlayingSongBinding currentPlay;

  /**
   * Each lbl field has the plain View type, so code that needs a specific widget has to cast it.
   */
  @NonNull
  public final View lblAlbums;

  @NonNull
  public final View lblArtists;

  @NonNull
  public final View lblGenres;

  @NonNull
  public final View lblPlayList;

  @NonNull
  public final View lblSongs;

  @NonNull
  public final LinearLayout llAlbums;

  @NonNull
  public final LinearLayout llArtists;

  @NonNull
  public final LinearLayout llGenres;

  @NonNull
  public final LinearLayout llPlayList;

  @NonNull
  public final LinearLayout llSongs;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are in field-name order. The subclass passes each view in this order, so adding
   * or renaming a view means changing this signature and the subclass's call together.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrentPlayingSongBinding currentPlay, View lblAlbums, View lblArtists, View lblGenres,
      View lblPlayList, View lblSongs, LinearLayout llAlbums, LinearLayout llArtists,
      LinearLayout llGenres, LinearLayout llPlayList, LinearLayout llSongs, ToolBarBinding toolBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPlay = currentPlay;
    // Links the current-playing include to this binding, so its rebind requests go through the
    // parent.
    setContainedBinding(this.currentPlay);
    this.lblAlbums = lblAlbums;
    this.lblArtists = lblArtists;
    this.lblGenres = lblGenres;
    this.lblPlayList = lblPlayList;
    this.lblSongs = lblSongs;
    this.llAlbums = llAlbums;
    this.llArtists = llArtists;
    this.llGenres = llGenres;
    this.llPlayList = llPlayList;
    this.llSongs = llSongs;
    this.toolBar = toolBar;
    // Links the tool-bar include the same way. The ViewPager and the tab views are plain views and
    // need no link.
    setContainedBinding(this.toolBar);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is left unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view, so the cast only
    // holds for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
