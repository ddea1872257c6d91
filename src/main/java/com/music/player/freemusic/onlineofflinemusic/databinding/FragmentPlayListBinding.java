/*
 * Gives typed access to the playlists screen's favourites row and its song count, a native ad view
 * and its RelativeLayout, and the playlist list. Static factories inflate
 * R.layout.fragment_play_list or attach to a view already inflated from it. The default-component
 * overloads delegate to the deprecated ones, which end in ViewDataBinding.inflateInternal or bind.
 * FragmentPlayListBindingImpl reads the views from slots 1 to 5 and casts slot 0 to the
 * LinearLayout root. No expressions are bound, so rebinding only clears its dirty flag.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.fragment_play_list, the playlists tab: the favourites row, the native
 * ad holder and the saved playlists.
 */
public abstract class FragmentPlayListBinding extends ViewDataBinding {
  /**
   * This view is found under the id ad_view, not adView, and the implementation maps R.id.ad_view
   * to slot 4.
   */
  @NonNull
  public final UnifiedNativeAdView adView;

  @NonNull
  public final RelativeLayout relFavourite;

  @NonNull
  public final RelativeLayout rlAdView;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final TextView tvTotalFavSongs;

  /**
   * Arguments arrive in name order, taken from slots 4, 1, 3, 5 and 2. Adding a view means
   * changing both this parameter list and the implementation's casts.
   */
  protected FragmentPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnifiedNativeAdView adView, RelativeLayout relFavourite, RelativeLayout rlAdView,
      RecyclerView rvPlayList, TextView tvTotalFavSongs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.relFavourite = relFavourite;
    this.rlAdView = rlAdView;
    this.rvPlayList = rvPlayList;
    this.tvTotalFavSongs = tvTotalFavSongs;
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListBinding>inflateInternal(inflater, R.layout.fragment_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the caller adds it.
    return ViewDataBinding.<FragmentPlayListBinding>inflateInternal(inflater, R.layout.fragment_play_list, null, false, component);
  }

  public static FragmentPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_play_list for the cast to hold.
    return (FragmentPlayListBinding)bind(component, view, R.layout.fragment_play_list);
  }
}
