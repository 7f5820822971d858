/*
 * Declares the settings button layout's views and its five bindable variables. The views are a
 * button, a separator and an included BadgeLayoutBinding. The variables are a label IText, a
 * BindingAction, separator and whole-layout visibility flags, and a BadgeViewModel. Getters return
 * the protected fields and setters are abstract. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.settings_button_with_badge, either inflating that layout or
 * binding an existing view of it, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.commons.ui.grownup.R;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.util.text.IText;

/**
 * The settings button of settings_button with the badge of badge_layout beside it. The badge is an
 * included binding that takes the view model given here.
 */
public abstract class SettingsButtonWithBadgeBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  /**
   * Child binding for the included badge layout, registered as contained in the constructor.
   */
  @NonNull
  public final BadgeLayoutBinding settingsBadge;

  @NonNull
  public final Button settingsButton;

  @Bindable
  protected IText mButtonLabel;

  @Bindable
  protected BindingAction mClickAction;

  /**
   * A nullable Boolean, which the implementing class treats as visible when null.
   */
  @Bindable
  protected Boolean mSeparatorVisible;

  @Bindable
  protected BadgeViewModel mViewModel;

  @Bindable
  protected Boolean mVisibleOrGone;

  protected SettingsButtonWithBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, BadgeLayoutBinding settingsBadge, Button settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.settingsBadge = settingsBadge;
    // Marks the badge as contained in this binding, so a rebind request from the badge is passed
    // up and the badge is bound from here.
    setContainedBinding(this.settingsBadge);
    this.settingsButton = settingsButton;
  }

  public abstract void setButtonLabel(@Nullable IText buttonLabel);

  @Nullable
  public IText getButtonLabel() {
    return mButtonLabel;
  }

  public abstract void setClickAction(@Nullable BindingAction clickAction);

  @Nullable
  public BindingAction getClickAction() {
    return mClickAction;
  }

  public abstract void setSeparatorVisible(@Nullable Boolean separatorVisible);

  @Nullable
  public Boolean getSeparatorVisible() {
    return mSeparatorVisible;
  }

  public abstract void setViewModel(@Nullable BadgeViewModel viewModel);

  @Nullable
  public BadgeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  @NonNull
  public static SettingsButtonWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsButtonWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, which returns the binding typed as this class; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<SettingsButtonWithBadgeBinding>inflateInternal(inflater, R.layout.settings_button_with_badge, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsButtonWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsButtonWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view is not in any hierarchy yet.
    return ViewDataBinding.<SettingsButtonWithBadgeBinding>inflateInternal(inflater, R.layout.settings_button_with_badge, null, false, component);
  }

  public static SettingsButtonWithBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SettingsButtonWithBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from settings_button_with_badge.
    return (SettingsButtonWithBadgeBinding)bind(component, view, R.layout.settings_button_with_badge);
  }
}
