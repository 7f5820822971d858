/*
 * Declares the binding type for the video_player layout. It holds final references to the layout's
 * views, which the constructor fills in once, and two bindable view model fields that a concrete
 * subclass writes through its setters. The static inflate and bind methods create an instance for
 * that layout or attach one to an existing view, using the default binding component when none is
 * given. Every path ends in the ViewDataBinding helpers keyed by R.layout.video_player.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melvezo.android.player.ui.VideoSurfaceView;
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;
import com.quadafen.android.player.controls.interaction.MediaControlsTriggerRelativeLayout;

/**
 * Only the view references and view model accessors live here; the subclass decides how the view
 * models are pushed into the views.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout captionsRoot;

  @NonNull
  public final LinearLayout controlsAdControlsRoot;

  @NonNull
  public final View controlsDim;

  @NonNull
  public final FrameLayout daiUiContainer;

  @NonNull
  public final FrameLayout fwAdFrame;

  @NonNull
  public final ProgressBar loadingPanel;

  @NonNull
  public final RelativeLayout mediagenOverlayRoot;

  @NonNull
  public final FrameLayout mediagenOverlaysVisibilityController;

  /**
   * Held as a ViewStubProxy rather than a view, so the real content, and any binding for it,
   * exists only once the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy posterViewStub;

  @NonNull
  public final View showHidePane;

  @NonNull
  public final MediaControlsTriggerRelativeLayout videoContainer;

  @NonNull
  public final ViewStubProxy videoErrorSlate;

  @NonNull
  public final ViewStubProxy videoMediaControlsFrame;

  @NonNull
  public final VideoSurfaceView videoPlayer;

  /**
   * Written by the subclass setter and read back by the getter; null until a view model is set.
   */
  @Bindable
  protected MobilePlayerViewModel mMobilePlayerViewModel;

  @Bindable
  protected PlayerUpsellViewModel mUpsellEndcardViewModel;

  /**
   * The local field count given to the superclass sizes the slots used for observed values; each
   * view argument is stored unchanged in its matching final field.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout captionsRoot, LinearLayout controlsAdControlsRoot, View controlsDim,
      FrameLayout daiUiContainer, FrameLayout fwAdFrame, ProgressBar loadingPanel,
      RelativeLayout mediagenOverlayRoot, FrameLayout mediagenOverlaysVisibilityController,
      ViewStubProxy posterViewStub, View showHidePane, MediaControlsTriggerRelativeLayout videoContainer,
      ViewStubProxy videoErrorSlate, ViewStubProxy videoMediaControlsFrame, VideoSurfaceView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionsRoot = captionsRoot;
    this.controlsAdControlsRoot = controlsAdControlsRoot;
    this.controlsDim = controlsDim;
    this.daiUiContainer = daiUiContainer;
    this.fwAdFrame = fwAdFrame;
    this.loadingPanel = loadingPanel;
    this.mediagenOverlayRoot = mediagenOverlayRoot;
    this.mediagenOverlaysVisibilityController = mediagenOverlaysVisibilityController;
    this.posterViewStub = posterViewStub;
    this.showHidePane = showHidePane;
    this.videoContainer = videoContainer;
    this.videoErrorSlate = videoErrorSlate;
    this.videoMediaControlsFrame = videoMediaControlsFrame;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel mobilePlayerViewModel);

  @Nullable
  public MobilePlayerViewModel getMobilePlayerViewModel() {
    return mMobilePlayerViewModel;
  }

  public abstract void setUpsellEndcardViewModel(@Nullable PlayerUpsellViewModel upsellEndcardViewModel);

  @Nullable
  public PlayerUpsellViewModel getUpsellEndcardViewModel() {
    return mUpsellEndcardViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.video_player, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, R.layout.video_player, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated video_player layout; the result is cast to this type.
   */
  @NonNull
  public static VideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (VideoPlayerBinding)bind(bindingComponent, view, R.layout.video_player);
  }
}
