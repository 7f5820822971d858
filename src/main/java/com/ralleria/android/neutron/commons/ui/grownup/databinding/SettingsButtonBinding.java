/*
 * Abstract binding for the settings button layout. It exposes the separator view and
 * settingsButton and holds five @Bindable inputs: label, click action, visibility, separator
 * visibility and foreground. Each input has a getter here and an abstract setter that the subclass
 * fills in. Static factories inflate R.layout.settings_button or bind to an existing view, using
 * the default component when none is given.
 */
package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.commons.ui.grownup.R;

public abstract class SettingsButtonBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final Button settingsButton;

  @Bindable
  protected IText mButtonLabel;

  @Bindable
  protected BindingAction mClickAction;

  @Bindable
  protected Boolean mVisibleOrGone;

  @Bindable
  protected Boolean mSeparatorVisible;

  @Bindable
  protected Drawable mForeground;

  /**
   * A subclass passes in the separator and button it has located in the inflated layout.
   */
  protected SettingsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, Button settingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.settingsButton = settingsButton;
  }

  /**
   * The implementation stores the label and schedules a rebind. The other abstract setters follow
   * the same pattern.
   */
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

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setSeparatorVisible(@Nullable Boolean separatorVisible);

  @Nullable
  public Boolean getSeparatorVisible() {
    return mSeparatorVisible;
  }

  public abstract void setForeground(@Nullable Drawable foreground);

  @Nullable
  public Drawable getForeground() {
    return mForeground;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static SettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsButtonBinding>inflateInternal(inflater, R.layout.settings_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static SettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsButtonBinding>inflateInternal(inflater, R.layout.settings_button, null, false, component);
  }

  /**
   * The view is expected to be the root of a settings_button layout that is already inflated.
   */
  public static SettingsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SettingsButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsButtonBinding)bind(component, view, R.layout.settings_button);
  }
}
