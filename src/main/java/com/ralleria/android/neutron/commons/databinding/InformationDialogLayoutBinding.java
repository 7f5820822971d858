/*
 * Declares the four views of the information dialog layout (title, message and two buttons) and
 * its two bindable variables, a DialogUiConfig and a DialogViewModel. Each getter returns its
 * protected field as stored. Each setter is abstract, so storing the value and scheduling a rebind
 * are left to the implementing class.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that InformationDialogLayoutBindingImpl binds.
 */
public abstract class InformationDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogMessage;

  @NonNull
  public final android.widget.Button dialogNegativeButton;

  @NonNull
  public final android.widget.Button dialogPositiveButton;

  @NonNull
  public final android.widget.TextView dialogTitle;

  @Bindable
  protected com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig mDialogUiConfig;

  @Bindable
  protected com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel mViewModel;

  /**
   * The views arrive already looked up in the inflated layout, and the local field count sizes
   * ViewDataBinding's observer slots.
   */
  protected InformationDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogMessage, android.widget.Button dialogNegativeButton, android.widget.Button dialogPositiveButton, android.widget.TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
  }

  /**
   * An implementation must store the value in mDialogUiConfig, because getDialogUiConfig reads
   * only that field.
   */
  public abstract void setDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig dialogUiConfig);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig getDialogUiConfig() {
    return mDialogUiConfig;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel getViewModel() {
    return mViewModel;
  }

}
