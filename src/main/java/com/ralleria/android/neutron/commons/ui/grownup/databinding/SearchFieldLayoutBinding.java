/*
 * Abstract binding for the search field layout. It exposes four views, cross, iconBarrier,
 * magnifyingGlass and queryInput, and static factories that inflate R.layout.search_field_layout
 * or bind to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through the protected
 * constructor.
 */
package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.R;

public abstract class SearchFieldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final ImageView magnifyingGlass;

  @NonNull
  public final EditText queryInput;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots that the
   * subclass uses.
   */
  protected SearchFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cross, Barrier iconBarrier, ImageView magnifyingGlass, EditText queryInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.iconBarrier = iconBarrier;
    this.magnifyingGlass = magnifyingGlass;
    this.queryInput = queryInput;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static SearchFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFieldLayoutBinding>inflateInternal(inflater, R.layout.search_field_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static SearchFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFieldLayoutBinding>inflateInternal(inflater, R.layout.search_field_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of a search_field_layout that is already inflated.
   */
  public static SearchFieldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchFieldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind call is cast to this type for this layout id.
    return (SearchFieldLayoutBinding)bind(component, view, R.layout.search_field_layout);
  }
}
