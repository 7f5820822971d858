/*
 * Declares the binding for the fragment_legal layout: three view references from the layout, plus
 * a view model and a navigation flag that a subclass stores when its setters run. The static
 * inflate and bind methods go through ViewDataBinding and DataBindingUtil, which find the layout's
 * mapper and return the concrete subclass cast to this type.
 */
package com.ralleria.android.neutron.legal.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel;
import com.ralleria.android.neutron.legal.settings.R;

public abstract class FragmentLegalBinding extends ViewDataBinding {
  @NonNull
  public final TextView legalContent;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Written only through the subclass's setter. It stays false until setEnhancedNavigationEnabled
   * is called, and getEnhancedNavigationEnabled returns whatever was last set.
   */
  @Bindable
  protected boolean mEnhancedNavigationEnabled;

  /**
   * Stays null until setViewModel runs, and that setter accepts null, so getViewModel can return
   * null.
   */
  @Bindable
  protected LegalDocumentViewModel mViewModel;

  protected FragmentLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView legalContent, PaladinToolbar paladinToolbar, NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalContent = legalContent;
    this.paladinToolbar = paladinToolbar;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

  public abstract void setViewModel(@Nullable LegalDocumentViewModel viewModel);

  public LegalDocumentViewModel getViewModel() {
    return mViewModel;
  }

  public boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, R.layout.fragment_legal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, R.layout.fragment_legal, null, false, component);
  }

  @NonNull
  public static FragmentLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLegalBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of an inflated fragment_legal carrying the tag that
    // DataBinderMapperImpl checks. The cast relies on that mapper returning
    // FragmentLegalBindingImpl.
    return (FragmentLegalBinding)bind(component, view, R.layout.fragment_legal);
  }
}
