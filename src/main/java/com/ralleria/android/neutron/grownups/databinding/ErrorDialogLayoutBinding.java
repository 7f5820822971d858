/*
 * Abstract binding for the error dialog. It holds five final view references fixed at construction
 * and three nullable variables: logo visibility, UI config and the dialog view model. Each getter
 * returns its protected field directly. None of those fields is assigned here, so each getter
 * reports null until subclass code writes the field.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;

/**
 * Binding of this app's error_dialog_layout: title, message, icon and one action button.
 */
public abstract class ErrorDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView errorLogo;

  /**
   * Boxed Boolean, so there are three states: true, false, or null when never set or set to null.
   */
  @Bindable
  protected Boolean mLogoVisible;

  @Bindable
  protected DialogUiConfig mDialogUiConfig;

  @Bindable
  protected DialogViewModel mViewModel;

  /**
   * Only the views are wired here. The three variables keep their default null.
   */
  protected ErrorDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogMessage, Button dialogPositiveButton, TextView dialogTitle,
      ImageView errorImage, ImageView errorLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessage = dialogMessage;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.errorImage = errorImage;
    this.errorLogo = errorLogo;
  }

  /**
   * The setters are abstract, so the subclass decides how a new value reaches the views and which
   * notifications fire.
   */
  public abstract void setLogoVisible(@Nullable Boolean logoVisible);

  public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public Boolean getLogoVisible() {
    return mLogoVisible;
  }

  @Nullable
  public DialogUiConfig getDialogUiConfig() {
    return mDialogUiConfig;
  }

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }
}
