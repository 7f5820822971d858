/*
 * Declares the abstract binding for the mobile video player activity layout: the ToastView found
 * in it and five bindable values. Three of the values feed the toast and two are view models for
 * the included player layout. Subclasses supply the setters, which store a value and schedule a
 * rebind, while the getters here only read the protected fields. The static inflate and bind
 * methods go through DataBindingUtil's default component, so the returned object is the
 * implementation registered for R.layout.mobile_activity_video_player.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.commons.ui.ToastView;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;
import com.sybenia.shared.livedata.SingleLiveEvent;

/**
 * Holds the views of R.layout.mobile_activity_video_player: the sign-in toast, driven by three
 * bindable values, and the player screen's view models for the layouts it hosts.
 */
public abstract class MobileActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and final, so it names the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final ToastView toast;

  @Bindable
  protected SingleLiveEvent<ToastDisplaySignal> mToastDisplaySignal;

  /**
   * Variable id handed to the toast together with mToastViewModel; it stays 0 until its setter
   * runs.
   */
  @Bindable
  protected int mToastViewModelBindingId;

  /**
   * Null until setToastViewModel runs; the toast is bound with this and mToastViewModelBindingId
   * as a pair.
   */
  @Bindable
  protected SuccessfulAuthMessageViewModel mToastViewModel;

  @Bindable
  protected MobilePlayerViewModel mMobilePlayerViewModel;

  @Bindable
  protected PlayerUpsellViewModel mUpsellEndcardViewModel;

  /**
   * _localFieldCount is the number of observed values the subclass tracks; the implementation
   * passes 1, for the toast display signal.
   */
  protected MobileActivityVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToastView toast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toast = toast;
  }

  public abstract void setToastDisplaySignal(
      @Nullable SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal);

  @Nullable
  public SingleLiveEvent<ToastDisplaySignal> getToastDisplaySignal() {
    return mToastDisplaySignal;
  }

  public abstract void setToastViewModelBindingId(int toastViewModelBindingId);

  public int getToastViewModelBindingId() {
    return mToastViewModelBindingId;
  }

  public abstract void setToastViewModel(@Nullable SuccessfulAuthMessageViewModel toastViewModel);

  @Nullable
  public SuccessfulAuthMessageViewModel getToastViewModel() {
    return mToastViewModel;
  }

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

  @NonNull
  public static MobileActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null parent and attachToRoot false, the root is inflated detached and the caller must
    // add it to a view tree.
    return ViewDataBinding.<MobileActivityVideoPlayerBinding>inflateInternal(inflater,
        R.layout.mobile_activity_video_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobileActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static MobileActivityVideoPlayerBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout; the cast holds only when the view came
    // from R.layout.mobile_activity_video_player.
    return (MobileActivityVideoPlayerBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.mobile_activity_video_player);
  }
}
