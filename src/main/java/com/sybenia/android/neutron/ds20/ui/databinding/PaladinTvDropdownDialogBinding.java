/*
 * Binding contract for paladin_tv_dropdown_dialog with three typed views and one bindable view
 * model. The subclass implements setViewModel, which stores into mViewModel and schedules a
 * rebind; getViewModel returns whatever was last stored. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.paladin_tv_dropdown_dialog and bind overloads
 * reach ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.dropdown.tv.PaladinTvDropdownViewModel;

/**
 * Abstract binding for paladin_tv_dropdown_dialog, exposing its header, body and item list and one bindable variable, viewModel.
 */
public abstract class PaladinTvDropdownDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final RecyclerView dialogItems;

  /**
   * Written by the subclass's setViewModel and read when bindings run; null is allowed.
   */
  @Bindable
  protected PaladinTvDropdownViewModel mViewModel;

  protected PaladinTvDropdownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogBody, TextView dialogHeader, RecyclerView dialogItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBody = dialogBody;
    this.dialogHeader = dialogHeader;
    this.dialogItems = dialogItems;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind, otherwise the views
   * keep showing the previous model.
   */
  public abstract void setViewModel(@Nullable PaladinTvDropdownViewModel viewModel);

  @Nullable
  public PaladinTvDropdownViewModel getViewModel() {
    // Returns the stored reference without triggering any binding.
    return mViewModel;
  }

  @NonNull
  public static PaladinTvDropdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinTvDropdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaladinTvDropdownDialogBinding>inflateInternal(inflater, R.layout.paladin_tv_dropdown_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PaladinTvDropdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinTvDropdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<PaladinTvDropdownDialogBinding>inflateInternal(inflater, R.layout.paladin_tv_dropdown_dialog, null, false, component);
  }

  @NonNull
  public static PaladinTvDropdownDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinTvDropdownDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaladinTvDropdownDialogBinding) bind(component, view, R.layout.paladin_tv_dropdown_dialog);
  }
}
