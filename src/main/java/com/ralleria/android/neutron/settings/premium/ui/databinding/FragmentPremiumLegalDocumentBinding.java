/*
 * Declares the typed handle for the premium legal document layout: references to its app bar,
 * toolbar, title and content TextViews, a ProgressBar and an included error layout, plus one
 * bindable LegalDocumentViewModel. The static inflate and bind methods create or attach a binding
 * for R.layout.fragment_premium_legal_document. A concrete subclass implements setViewModel, and
 * getViewModel returns the stored value or null.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel;
import com.ralleria.android.neutron.commons.databinding.EnhancedErrorBinding;
import com.ralleria.android.neutron.settings.premium.ui.R;

/**
 * Exposes the views as public finals so fragment code can reach them without findViewById.
 */
public abstract class FragmentPremiumLegalDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as EnhancedErrorBinding rather than as a View; the error layout's parts are reached
   * through that object.
   */
  @NonNull
  public final EnhancedErrorBinding errorLayout;

  @NonNull
  public final TextView legalContent;

  @NonNull
  public final TextView legalTitle;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final ProgressBar progressSpinner;

  /**
   * The only bindable variable here; it stays null until setViewModel stores one.
   */
  @Bindable
  protected LegalDocumentViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and each argument is stored
   * unchanged.
   */
  protected FragmentPremiumLegalDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, EnhancedErrorBinding errorLayout,
      TextView legalContent, TextView legalTitle, PaladinToolbar paladinToolbar,
      ProgressBar progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.errorLayout = errorLayout;
    this.legalContent = legalContent;
    this.legalTitle = legalTitle;
    this.paladinToolbar = paladinToolbar;
    this.progressSpinner = progressSpinner;
  }

  public abstract void setViewModel(@Nullable LegalDocumentViewModel viewModel);

  @Nullable
  public LegalDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPremiumLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPremiumLegalDocumentBinding>inflateInternal(inflater, R.layout.fragment_premium_legal_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumLegalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumLegalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPremiumLegalDocumentBinding>inflateInternal(inflater, R.layout.fragment_premium_legal_document, null, false, component);
  }

  @NonNull
  public static FragmentPremiumLegalDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumLegalDocumentBinding bind(@NonNull View view, Object component) {
    return (FragmentPremiumLegalDocumentBinding)bind(component, view, R.layout.fragment_premium_legal_document);
  }
}
