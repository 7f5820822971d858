/*
 * Declares the badge layout's views, a settings container and a badge text view, and its one
 * bindable BadgeViewModel. getViewModel returns the protected field. setViewModel is abstract, so
 * the implementing class stores the value and schedules the rebind. SettingsButtonWithBadgeBinding
 * includes this binding and passes its own view model down to it.
 */
package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that BadgeLayoutBindingImpl binds.
 */
public abstract class BadgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionSettingsContainer;

  @NonNull
  public final android.widget.TextView helpshiftBadge;

  @Bindable
  protected com.ralleria.android.neutron.modulesapi.common.BadgeViewModel mViewModel;

  /**
   * Both views come from the inflated layout, already looked up.
   */
  protected BadgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout actionSettingsContainer, android.widget.TextView helpshiftBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSettingsContainer = actionSettingsContainer;
    this.helpshiftBadge = helpshiftBadge;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.modulesapi.common.BadgeViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.common.BadgeViewModel getViewModel() {
    return mViewModel;
  }

}
