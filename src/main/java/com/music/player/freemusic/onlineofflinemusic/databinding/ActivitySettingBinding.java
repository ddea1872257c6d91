/*
 * Defines the typed view holder for the settings screen layout: six RelativeLayout rows and a
 * nested ToolBarBinding, all final and set once by the constructor. The static entry points pass
 * R.layout.activity_setting to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil's default component unless one is given. The caller gets back the concrete
 * subclass the data binding framework maps to that layout. The included tool bar is registered as
 * a contained binding, so its rebinds go through this holder.
 */
package com.music.player.freemusic.onlineofflinemusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.R;

/**
 * View holder for R.layout.activity_setting: the six settings rows and the tool bar include.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relAbout;

  @NonNull
  public final RelativeLayout relChangeTheme;

  @NonNull
  public final RelativeLayout relMoreApp;

  @NonNull
  public final RelativeLayout relPrivacy;

  @NonNull
  public final RelativeLayout relRateUs;

  @NonNull
  public final RelativeLayout relShare;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * A subclass must pass its views in exactly this parameter order. The six rows share one type,
   * so a swap among them would still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relAbout, RelativeLayout relChangeTheme, RelativeLayout relMoreApp,
      RelativeLayout relPrivacy, RelativeLayout relRateUs, RelativeLayout relShare,
      ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relAbout = relAbout;
    this.relChangeTheme = relChangeTheme;
    this.relMoreApp = relMoreApp;
    this.relPrivacy = relPrivacy;
    this.relRateUs = relRateUs;
    this.relShare = relShare;
    this.toolBar = toolBar;
    // Marks this binding as the tool bar binding's container, so the tool bar's rebind requests
    // are routed through this binding.
    setContainedBinding(this.toolBar);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With a null root, the layout
    // params of the top view are not resolved against a parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree. Its top-level layout params are not applied
    // until it is added to a parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_setting layout; the cast relies on the
    // framework mapping that layout id to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
