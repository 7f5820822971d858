/*
 * Holds typed references to the views of the dialog_media_router_controller layout, plus the
 * MediaRouteViewModel bound to it. Instances come from inflate or bind, both of which use the
 * default binding component and the same layout id, and a concrete subclass supplies setViewModel.
 */
package com.quadafen.playplex.cast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadafen.playplex.cast.R;
import com.quadafen.playplex.cast.internal.mediaroutedialog.MediaRouteViewModel;

/**
 * Views and variables of dialog_media_router_controller.
 */
public abstract class DialogMediaRouterControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView castDialogContentImage;

  @NonNull
  public final AppCompatTextView castDialogContentSubtitle;

  @NonNull
  public final AppCompatTextView castDialogContentTitle;

  @NonNull
  public final RelativeLayout castDialogController;

  @NonNull
  public final ImageView castDialogPlaybackButton;

  @NonNull
  public final LinearLayout titles;

  @Bindable
  protected MediaRouteViewModel mViewModel;

  protected DialogMediaRouterControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView castDialogContentImage, AppCompatTextView castDialogContentSubtitle,
      AppCompatTextView castDialogContentTitle, RelativeLayout castDialogController,
      ImageView castDialogPlaybackButton, LinearLayout titles) {
    // _localFieldCount goes straight to ViewDataBinding; the six views are then stored exactly as
    // passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.castDialogContentImage = castDialogContentImage;
    this.castDialogContentSubtitle = castDialogContentSubtitle;
    this.castDialogContentTitle = castDialogContentTitle;
    this.castDialogController = castDialogController;
    this.castDialogPlaybackButton = castDialogPlaybackButton;
    this.titles = titles;
  }

  /**
   * Left abstract, so the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable MediaRouteViewModel viewModel);

  @Nullable
  public MediaRouteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMediaRouterControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates by layout id with the default component. With attachToRoot false, root only
    // supplies layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<DialogMediaRouterControllerBinding>inflateInternal(inflater, R.layout.dialog_media_router_controller, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMediaRouterControllerBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout. The cast assumes the mapper returns this
    // binding type for the layout id.
    return (DialogMediaRouterControllerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_media_router_controller);
  }
}
