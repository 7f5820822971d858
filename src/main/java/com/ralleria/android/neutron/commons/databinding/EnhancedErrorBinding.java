/*
 * Declares the typed binding for the enhanced error layout: references to its message text and
 * retry button, and the single bindable view model variable. The Impl implements the setter and
 * watches the view model's LiveData. The getter here only returns the last view model set, which
 * is null until then.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel;

/**
 * Binding of enhanced_error: the error message of a screen and its retry button, shown while the
 * view model's error is visible.
 */
public abstract class EnhancedErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button retryButton;

  @Bindable
  protected EnhancedErrorViewModel mViewModel;

  /**
   * The Impl passes 2 here, one slot for each LiveData that it observes.
   */
  protected EnhancedErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
  }

  public abstract void setViewModel(@Nullable EnhancedErrorViewModel viewModel);

  @Nullable
  public EnhancedErrorViewModel getViewModel() {
    return mViewModel;
  }
}
