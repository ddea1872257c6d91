/*
 * Wraps one genre cell and keeps its image, its RelativeLayout and its title text in final fields,
 * so lookups by id happen only once. The inflate and bind overloads that take no component add the
 * default one and delegate, and every path ends in ViewDataBinding with R.layout.list_item_genres.
 * ListItemGenresBindingImpl maps each id to a slot, casts the slots and calls the constructor
 * below, so any view added to the layout needs a slot there and a parameter here.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.list_item_genres, one genre cell. relRoot sits in the LinearLayout
 * root, so it takes LinearLayout params.
 */
public abstract class ListItemGenresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvGenresTitle;

  protected ListItemGenresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum, RelativeLayout relRoot, TextView tvGenresTitle) {
    // The fields are set after super, in the order the Impl casts them: bindings[2] is ivAlbum,
    // bindings[1] is relRoot and bindings[3] is tvGenresTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.relRoot = relRoot;
    this.tvGenresTitle = tvGenresTitle;
  }

  @NonNull
  public static ListItemGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so this call behaves like the deprecated
    // overload given that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGenresBinding>inflateInternal(inflater, R.layout.list_item_genres, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root's own layout params are not resolved against a container
    // until it is added somewhere.
    return ViewDataBinding.<ListItemGenresBinding>inflateInternal(inflater, R.layout.list_item_genres, null, false, component);
  }

  public static ListItemGenresBinding bind(@NonNull View view) {
    // The lookup is keyed on this layout id, which is what lets the result be cast to
    // ListItemGenresBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGenresBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_genres for the cast to hold.
    return (ListItemGenresBinding)bind(component, view, R.layout.list_item_genres);
  }
}
