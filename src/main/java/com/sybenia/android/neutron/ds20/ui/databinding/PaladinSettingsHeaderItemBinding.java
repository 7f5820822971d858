/*
 * Wraps the paladin_settings_header_item layout with typed access to its label text and its
 * separator, which is held as a plain View. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing root through ViewDataBinding.bind. When no
 * component is passed, they substitute DataBindingUtil.getDefaultComponent(). Subclasses hand the
 * located views to the protected constructor, which stores them once.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybenia.android.neutron.ds20.ui.R;

/**
 * Typed access to the label and separator of paladin_settings_header_item.
 */
public abstract class PaladinSettingsHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Typed as View, so only generic view calls such as visibility changes work on it without a
   * cast.
   */
  @NonNull
  public final View separator;

  protected PaladinSettingsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.separator = separator;
  }

  @NonNull
  public static PaladinSettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinSettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaladinSettingsHeaderItemBinding>inflateInternal(inflater, R.layout.paladin_settings_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaladinSettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinSettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaladinSettingsHeaderItemBinding>inflateInternal(inflater, R.layout.paladin_settings_header_item, null, false, component);
  }

  @NonNull
  public static PaladinSettingsHeaderItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinSettingsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaladinSettingsHeaderItemBinding) bind(component, view, R.layout.paladin_settings_header_item);
  }
}
