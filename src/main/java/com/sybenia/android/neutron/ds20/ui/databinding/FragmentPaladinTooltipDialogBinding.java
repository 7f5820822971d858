/*
 * Holds direct references to the tooltip dialog's header, body and container views and to the
 * TooltipConfig they display, and offers static factories that inflate the
 * fragment_paladin_tooltip_dialog layout or attach to a view that already exists. The factories
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads, which create the binding through ViewDataBinding. The concrete subclass supplies
 * setConfig and the work of pushing config values into the views.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.tooltip.TooltipConfig;

public abstract class FragmentPaladinTooltipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTooltipBody;

  @NonNull
  public final ConstraintLayout dialogTooltipContainer;

  @NonNull
  public final TextView dialogTooltipHeader;

  /**
   * Read by getConfig and written only through setConfig in the subclass, which also marks the
   * binding dirty so that the views refresh.
   */
  @Bindable
  protected TooltipConfig mConfig;

  protected FragmentPaladinTooltipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTooltipBody, ConstraintLayout dialogTooltipContainer, TextView dialogTooltipHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTooltipBody = dialogTooltipBody;
    this.dialogTooltipContainer = dialogTooltipContainer;
    this.dialogTooltipHeader = dialogTooltipHeader;
  }

  /**
   * Implementations must store the value in mConfig and request a rebind; null is allowed.
   */
  public abstract void setConfig(@Nullable TooltipConfig config);

  @Nullable
  public TooltipConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentPaladinTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent call this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaladinTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tooltip layout under root, adds it to root only when attachToRoot is true, and
    // returns the binding created for the new view tree.
    return ViewDataBinding.<FragmentPaladinTooltipDialogBinding>inflateInternal(inflater, R.layout.fragment_paladin_tooltip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaladinTooltipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaladinTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPaladinTooltipDialogBinding>inflateInternal(inflater, R.layout.fragment_paladin_tooltip_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPaladinTooltipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaladinTooltipDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds because the layout id selects this
    // binding type.
    return (FragmentPaladinTooltipDialogBinding) bind(component, view, R.layout.fragment_paladin_tooltip_dialog);
  }
}
