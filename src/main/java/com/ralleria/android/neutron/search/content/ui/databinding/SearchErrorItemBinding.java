/*
 * Declares the binding for the search error item layout. It exposes its two text views and a
 * bindable module title that subclasses must push to the views. Static inflate and bind helpers
 * create a binding for that layout or attach one to an existing view. The overloads without a
 * component fall back to the default binding component.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.R;

public abstract class SearchErrorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView allShows;

  @NonNull
  public final TextView errorView;

  /**
   * Holds the last title given to setSearchModuleTitle; getSearchModuleTitle only reads it back
   * and never touches the views.
   */
  @Bindable
  protected String mSearchModuleTitle;

  /**
   * The local field count is passed through to the base class, which reserves that many observable
   * slots for the subclass.
   */
  protected SearchErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allShows, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allShows = allShows;
    this.errorView = errorView;
  }

  public abstract void setSearchModuleTitle(@Nullable String searchModuleTitle);

  @Nullable
  public String getSearchModuleTitle() {
    return mSearchModuleTitle;
  }

  @NonNull
  public static SearchErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_error_item and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<SearchErrorItemBinding>inflateInternal(inflater, R.layout.search_error_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without being attached to
    // any parent.
    return ViewDataBinding.<SearchErrorItemBinding>inflateInternal(inflater, R.layout.search_error_item, null, false, component);
  }

  public static SearchErrorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchErrorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from search_error_item; the cast
    // assumes the view came from that layout.
    return (SearchErrorItemBinding)bind(component, view, R.layout.search_error_item);
  }
}
