/*
 * Abstract base of EnhancedModuleItem2x3LrgBindingImpl. That subclass's setViewModel stores the
 * view model here, sets dirty bit 0x2 and requests a rebind, and getViewModel reads the stored
 * value back.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that EnhancedModuleItem2x3LrgBindingImpl binds.
 */
public abstract class EnhancedModuleItem2x3LrgBinding extends ViewDataBinding {
  /**
   * The subclass writes this field, then calls notifyPropertyChanged with the BR.viewModel id that
   * Bindable generates.
   */
  @Bindable
  protected com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel mViewModel;

  /**
   * The subclass passes 1 here: one slot, for the card data LiveData.
   */
  protected EnhancedModuleItem2x3LrgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before any call.
    return mViewModel;
  }

}
