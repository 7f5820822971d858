/*
 * Base type for the character navigation layout's binding. It exposes the root ConstraintLayout
 * and the RecyclerView and holds the bindable view model. The generated subclass supplies both
 * views through the constructor and implements setViewModel, while getViewModel reads back the
 * protected field.
 */
package com.ralleria.android.neutron.character.navigation.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationViewModelImpl;

/**
 * Views and variables of the layout that CharacterNavigationViewBindingImpl binds.
 */
public abstract class CharacterNavigationViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null, so callers can use it without checks.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout characterNavigationRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView navbarList;

  /**
   * Protected so the subclass's setViewModel can store the model that getViewModel returns.
   */
  @Bindable
  protected BindableCharacterNavigationViewModelImpl mViewModel;

  /**
   * _localFieldCount is handed on unchanged to ViewDataBinding, which uses it to size its table of
   * observed fields.
   */
  protected CharacterNavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout characterNavigationRoot, androidx.recyclerview.widget.RecyclerView navbarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterNavigationRoot = characterNavigationRoot;
    this.navbarList = navbarList;
  }

  /**
   * Accepts null, so the view model can be unbound.
   */
  public abstract void setViewModel(@Nullable BindableCharacterNavigationViewModelImpl viewModel);

  /**
   * Null until setViewModel is called with a model.
   */
  @Nullable
  public BindableCharacterNavigationViewModelImpl getViewModel() {
    return mViewModel;
  }

}
