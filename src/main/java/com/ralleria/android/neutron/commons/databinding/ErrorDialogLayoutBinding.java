/*
 * Declares the typed binding for the error dialog layout: references to the message, action
 * button, title and icon views, and two bindable variables. The dialog UI config supplies the
 * texts, the icon and whether the button shows. The dialog view model receives the button click.
 * The Impl implements both setters, and the getters return the last values set.
 */
package com.ralleria.android.neutron.commons.databinding;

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
 * Binding of the shared error_dialog_layout: icon, title, message and one action button.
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

  @Bindable
  protected DialogUiConfig mDialogUiConfig;

  @Bindable
  protected DialogViewModel mViewModel;

  /**
   * The view parameters come in a different order from their tag slots; the Impl passes slots 5,
   * 6, 4 and 3 in that order.
   */
  protected ErrorDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogMessage, Button dialogPositiveButton, TextView dialogTitle,
      ImageView errorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessage = dialogMessage;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.errorImage = errorImage;
  }

  public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public DialogUiConfig getDialogUiConfig() {
    return mDialogUiConfig;
  }

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }
}
