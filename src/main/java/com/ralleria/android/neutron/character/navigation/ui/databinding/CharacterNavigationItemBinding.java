/*
 * Abstract binding for the character navigation item layout that exposes the inflated ImageView
 * and the bound view model. Every static inflate and bind entry point resolves the same layout
 * resource through ViewDataBinding, and the concrete subclass applies the view model to the views.
 */
package com.ralleria.android.neutron.character.navigation.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.character.navigation.ui.R;
import com.ralleria.android.neutron.character.navigation.ui.internal.BindableCharacterNavigationItemViewModel;

public abstract class CharacterNavigationItemBinding extends ViewDataBinding {
  public final ImageView characterItemImg;

  /**
   * Kept here so getViewModel can return it, but the field is written only by the subclass's
   * setViewModel, which also sets a dirty bit and schedules a rebind. Assigning the field directly
   * would not refresh any view.
   */
  @Bindable
  protected BindableCharacterNavigationItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers LiveData in; the
   * item implementation passes 2.
   */
  protected CharacterNavigationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView characterItemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characterItemImg = characterItemImg;
  }

  public abstract void setViewModel(
      BindableCharacterNavigationItemViewModel viewModel);

  public BindableCharacterNavigationItemViewModel getViewModel() {
    return mViewModel;
  }

  public static CharacterNavigationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharacterNavigationItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CharacterNavigationItemBinding>inflateInternal(inflater, R.layout.character_navigation_item, root, attachToRoot, component);
  }

  public static CharacterNavigationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharacterNavigationItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<CharacterNavigationItemBinding>inflateInternal(inflater, R.layout.character_navigation_item, null, false, component);
  }

  public static CharacterNavigationItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharacterNavigationItemBinding bind(View view, Object component) {
    // Wraps a view that was already inflated from the item layout instead of inflating a new one.
    return (CharacterNavigationItemBinding)bind(component, view, R.layout.character_navigation_item);
  }
}
