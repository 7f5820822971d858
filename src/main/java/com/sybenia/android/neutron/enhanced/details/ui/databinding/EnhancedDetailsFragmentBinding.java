/*
 * Declares the view references and bindable variables for the enhanced_details_fragment layout,
 * and gives the static entry points that inflate or bind it. The public final fields are set once
 * in the constructor from views found by the concrete subclass. Each of the five variables has a
 * protected field read by its getter and written through an abstract setter, so rebinding logic
 * lives in the subclass. The inflate and bind overloads without a component delegate to the
 * matching overloads using DataBindingUtil's default component.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel;
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable;
import com.sybenia.shared.android.ui.ScrollHandlingAppBarLayout;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;

public abstract class EnhancedDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollHandlingAppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding for the header, exposed so callers can reach the header's own views and
   * variables.
   */
  @NonNull
  public final EnhancedDetailsHeaderBinding header;

  @NonNull
  public final ConstraintLayout insideToolbar;

  /**
   * The stub proxy allows the media route button to be inflated later, when needed, instead of
   * with the rest of the layout.
   */
  @NonNull
  public final ViewStubProxy mediaRouteButtonStub;

  @NonNull
  public final Barrier mediaRouteSectionStartBarrier;

  @NonNull
  public final AppCompatImageView mvpdLogo;

  @NonNull
  public final TextView paladinToolbarTitle;

  @NonNull
  public final PaladinTabs tabs;

  @NonNull
  public final PaladinToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The getter returns whatever the subclass setter last stored, or null if nothing was set.
   */
  @Bindable
  protected ErrorDrawable mErrorDrawable;

  @Bindable
  protected EnhancedDetailsViewModel mViewModel;

  @Bindable
  protected QuickAccessStrategy mQuickAccessStrategy;

  @Bindable
  protected BindablePagesViewModel mBindablePagesViewModel;

  @Bindable
  protected MvpdBrandingViewModel mMvpdBrandingViewModel;

  protected EnhancedDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollHandlingAppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      EnhancedDetailsHeaderBinding header, ConstraintLayout insideToolbar,
      ViewStubProxy mediaRouteButtonStub, Barrier mediaRouteSectionStartBarrier,
      AppCompatImageView mvpdLogo, TextView paladinToolbarTitle, PaladinTabs tabs,
      PaladinToolbar toolbar, ViewPager2 viewpager) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.insideToolbar = insideToolbar;
    this.mediaRouteButtonStub = mediaRouteButtonStub;
    this.mediaRouteSectionStartBarrier = mediaRouteSectionStartBarrier;
    this.mvpdLogo = mvpdLogo;
    this.paladinToolbarTitle = paladinToolbarTitle;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public abstract void setErrorDrawable(@Nullable ErrorDrawable errorDrawable);

  @Nullable
  public ErrorDrawable getErrorDrawable() {
    return mErrorDrawable;
  }

  public abstract void setViewModel(@Nullable EnhancedDetailsViewModel viewModel);

  @Nullable
  public EnhancedDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setQuickAccessStrategy(@Nullable QuickAccessStrategy quickAccessStrategy);

  @Nullable
  public QuickAccessStrategy getQuickAccessStrategy() {
    return mQuickAccessStrategy;
  }

  public abstract void setBindablePagesViewModel(@Nullable BindablePagesViewModel bindablePagesViewModel);

  @Nullable
  public BindablePagesViewModel getBindablePagesViewModel() {
    return mBindablePagesViewModel;
  }

  public abstract void setMvpdBrandingViewModel(@Nullable MvpdBrandingViewModel mvpdBrandingViewModel);

  @Nullable
  public MvpdBrandingViewModel getMvpdBrandingViewModel() {
    return mMvpdBrandingViewModel;
  }

  @NonNull
  public static EnhancedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout this binding class is inflated from.
    return ViewDataBinding.<EnhancedDetailsFragmentBinding>inflateInternal(inflater, R.layout.enhanced_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnhancedDetailsFragmentBinding>inflateInternal(inflater, R.layout.enhanced_details_fragment, null, false, component);
  }

  @NonNull
  public static EnhancedDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast assumes the view came from
    // enhanced_details_fragment.
    return (EnhancedDetailsFragmentBinding)bind(component, view, R.layout.enhanced_details_fragment);
  }
}
