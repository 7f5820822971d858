/*
 * Declares the typed view fields shared by the default and television variants of
 * paladin_settings_item, plus static factories to inflate or bind that layout. Every inflate
 * overload routes through ViewDataBinding.inflateInternal and every bind overload through
 * ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() as the component when none
 * is passed. Two subclasses fill the fields, one per layout variant, each passing null for the
 * views its layout does not map. The protected constructor receives all thirteen views in a fixed
 * order and stores them in final fields.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybenia.android.neutron.ds20.ui.R;

/**
 * Typed access to the views of paladin_settings_item. Views that only one of the default and television layouts has are nullable.
 */
public abstract class PaladinSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final View actionButton;

  /**
   * Null in the default binding; the television binding sets it.
   */
  @Nullable
  public final TextView actionButtonView;

  @NonNull
  public final ProgressBar actionSpinner;

  /**
   * Null in the television binding; the default binding sets it, so callers must check it before
   * use.
   */
  @Nullable
  public final SwitchCompat actionSwitch;

  /**
   * Null in the television binding; the default binding sets it.
   */
  @Nullable
  public final TextView actionTextView;

  @NonNull
  public final TextView description;

  /**
   * Null in the default binding and set by the television one, while errorView is set the other
   * way round.
   */
  @Nullable
  public final TextView errorTvView;

  @Nullable
  public final TextView errorView;

  @NonNull
  public final ImageView iconMore;

  /**
   * Null in the default binding; the television binding sets it.
   */
  @Nullable
  public final TextView info;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar labelSpinner;

  @NonNull
  public final View separator;

  /**
   * The argument order must match both subclasses' super calls: swapping two views of the same
   * type would still compile but bind the wrong view.
   */
  protected PaladinSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionButton, TextView actionButtonView, ProgressBar actionSpinner, SwitchCompat actionSwitch, TextView actionTextView, TextView description, TextView errorTvView, TextView errorView, ImageView iconMore, TextView info, TextView label, ProgressBar labelSpinner, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButtonView = actionButtonView;
    this.actionSpinner = actionSpinner;
    this.actionSwitch = actionSwitch;
    this.actionTextView = actionTextView;
    this.description = description;
    this.errorTvView = errorTvView;
    this.errorView = errorView;
    this.iconMore = iconMore;
    this.info = info;
    this.label = label;
    this.labelSpinner = labelSpinner;
    this.separator = separator;
  }

  @NonNull
  public static PaladinSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaladinSettingsItemBinding>inflateInternal(inflater, R.layout.paladin_settings_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaladinSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaladinSettingsItemBinding>inflateInternal(inflater, R.layout.paladin_settings_item, null, false, component);
  }

  @NonNull
  public static PaladinSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaladinSettingsItemBinding) bind(component, view, R.layout.paladin_settings_item);
  }
}
