/*
 * Declares the binding for a suggestion header item layout, which has no view fields and one
 * bindable title, an IText. Subclasses implement setTitle to store the title and push it to the
 * layout; getTitle returns the stored value. Static inflate and bind helpers create a binding for
 * search_suggestion_header_item or attach one to an existing view, using the default binding
 * component when none is given.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.search.content.ui.R;

public abstract class SearchSuggestionHeaderItemBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setTitle; getTitle returns it as stored, without reading the view.
   */
  @Bindable
  protected IText mTitle;

  protected SearchSuggestionHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable IText title);

  @Nullable
  public IText getTitle() {
    return mTitle;
  }

  @NonNull
  public static SearchSuggestionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_suggestion_header_item and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<SearchSuggestionHeaderItemBinding>inflateInternal(inflater, R.layout.search_suggestion_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSuggestionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the header is inflated without being attached to
    // any parent.
    return ViewDataBinding.<SearchSuggestionHeaderItemBinding>inflateInternal(inflater, R.layout.search_suggestion_header_item, null, false, component);
  }

  public static SearchSuggestionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSuggestionHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // search_suggestion_header_item; the cast assumes the view came from that layout.
    return (SearchSuggestionHeaderItemBinding)bind(component, view, R.layout.search_suggestion_header_item);
  }
}
