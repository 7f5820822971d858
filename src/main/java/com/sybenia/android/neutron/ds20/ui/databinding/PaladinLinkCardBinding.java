/*
 * Gives callers typed handles on the selector frame and title text of the paladin_link_card
 * layout, plus static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. Each bind overload ends in
 * ViewDataBinding.bind on a view that already exists. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the two views through
 * the protected constructor, which stores them once in final fields.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybenia.android.neutron.ds20.ui.R;

/**
 * Typed access to the selector and title views of paladin_link_card. The view lookup lives in PaladinLinkCardBindingImpl.
 */
public abstract class PaladinLinkCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout selector;

  @NonNull
  public final TextView title;

  /**
   * Receives the views that the concrete binding located and stores them as given in final fields,
   * so they cannot be reassigned later.
   */
  protected PaladinLinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout selector, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selector = selector;
    this.title = title;
  }

  @NonNull
  public static PaladinLinkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinLinkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaladinLinkCardBinding>inflateInternal(inflater, R.layout.paladin_link_card, root, attachToRoot, component);
  }

  @NonNull
  public static PaladinLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinLinkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned detached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<PaladinLinkCardBinding>inflateInternal(inflater, R.layout.paladin_link_card, null, false, component);
  }

  @NonNull
  public static PaladinLinkCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinLinkCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaladinLinkCardBinding) bind(component, view, R.layout.paladin_link_card);
  }
}
