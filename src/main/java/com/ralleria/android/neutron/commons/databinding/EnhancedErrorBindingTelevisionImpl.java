package com.ralleria.android.neutron.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the television variant of enhanced_error, which has the same views.
 */
public class EnhancedErrorBindingTelevisionImpl extends EnhancedErrorBindingImpl {
  public EnhancedErrorBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
