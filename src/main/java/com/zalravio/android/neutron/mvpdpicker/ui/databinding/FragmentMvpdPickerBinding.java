/*
 * Gives typed access to the picker layout's appbar, title, logo grid, loader and toolbar, and
 * holds two bindable view-model variables whose setters a concrete subclass supplies. Each static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_mvpd_picker. The
 * non-deprecated forms fill in DataBindingUtil.getDefaultComponent(), and the deprecated ones take
 * the component explicitly.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.databinding;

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
import com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel;
import com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel;
import com.zalravio.android.neutron.mvpdpicker.ui.R;
import com.sybenia.android.neutron.ds20.ui.table.logo.PaladinLogoGrid;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;

public abstract class FragmentMvpdPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView mvpdPickerTitle;

  @NonNull
  public final PaladinLogoGrid mvpdProvidersGrid;

  @NonNull
  public final ProgressBar mvpdProvidersLoader;

  @NonNull
  public final PaladinToolbar toolbar;

  /**
   * Returned by getMvpdLoginViewModel; it is written only through the subclass's
   * setMvpdLoginViewModel and is null until that runs.
   */
  @Bindable
  protected MvpdPickerLoginViewModel mMvpdLoginViewModel;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; getViewModel returns
   * whatever was last set, or null before the first call.
   */
  @Bindable
  protected BindableMvpdProvidersPickerViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register;
   * FragmentMvpdPickerBindingImpl passes 4, one for each LiveData it watches.
   */
  protected FragmentMvpdPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView mvpdPickerTitle, PaladinLogoGrid mvpdProvidersGrid,
      ProgressBar mvpdProvidersLoader, PaladinToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.mvpdPickerTitle = mvpdPickerTitle;
    this.mvpdProvidersGrid = mvpdProvidersGrid;
    this.mvpdProvidersLoader = mvpdProvidersLoader;
    this.toolbar = toolbar;
  }

  public abstract void setMvpdLoginViewModel(@Nullable MvpdPickerLoginViewModel mvpdLoginViewModel);

  @Nullable
  public MvpdPickerLoginViewModel getMvpdLoginViewModel() {
    return mMvpdLoginViewModel;
  }

  public abstract void setViewModel(@Nullable BindableMvpdProvidersPickerViewModel viewModel);

  @Nullable
  public BindableMvpdProvidersPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMvpdPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentMvpdPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
    return ViewDataBinding.<FragmentMvpdPickerBinding>inflateInternal(inflater, R.layout.fragment_mvpd_picker, root, attachToRoot, _component);
  }

  @NonNull
  public static FragmentMvpdPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentMvpdPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root view to a hierarchy.
    return ViewDataBinding.<FragmentMvpdPickerBinding>inflateInternal(inflater, R.layout.fragment_mvpd_picker, null, false, _component);
  }

  @NonNull
  public static FragmentMvpdPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentMvpdPickerBinding bind(@NonNull View view, @Nullable Object _component) {
    // The cast assumes that view is the root of a fragment_mvpd_picker layout, so the binding made
    // for that layout id is this type.
    return (FragmentMvpdPickerBinding)bind(_component, view, R.layout.fragment_mvpd_picker);
  }
}
