/*
 * Wraps the fragment_artist layout, exposing its artist RecyclerView and progress bar as typed
 * fields. The binding comes either from inflating that layout or from a view already inflated from
 * it. FragmentArtistBindingImpl fills both fields from its slot array. Overloads that take no
 * component argument supply DataBindingUtil's default component and forward to the overload that
 * takes one.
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
 * View holder for R.layout.fragment_artist, the artists tab: the artist grid and its progress
 * bar.
 */
public abstract class FragmentArtistBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvArtists;

  /**
   * Field order decides the argument order, so FragmentArtistBindingImpl passes slot 2 as
   * progressBar and slot 1 as rvArtists. It passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected FragmentArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rvArtists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvArtists = rvArtists;
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the content inflated into root is always fragment_artist.
    return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached, and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentArtistBinding>inflateInternal(inflater, R.layout.fragment_artist, null, false, component);
  }

  public static FragmentArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_artist for the cast to hold.
    return (FragmentArtistBinding)bind(component, view, R.layout.fragment_artist);
  }
}
