/*
 * Declares the typed binding for the tv_progress_spinner layout. The static inflate and bind
 * methods return an instance whose spinner field is the layout's LoadingProgressBar. Its
 * visibleOrGone variable is stored here, but a subclass sets and applies it. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.tv_progress_spinner.
 */
package com.sybenia.playplex.tv.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybenia.playplex.tv.common.ui.R;
import com.sybenia.playplex.tv.common.ui.widget.LoadingProgressBar;

/**
 * Abstract binding for tv_progress_spinner, exposing its spinner and one bindable variable, visibleOrGone.
 */
public abstract class TvProgressSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingProgressBar spinner;

  @Bindable
  protected Boolean mVisibleOrGone;

  protected TvProgressSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingProgressBar spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  /**
   * The implementation stores the value in mVisibleOrGone, marks it dirty and requests a rebind.
   */
  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    // Returns null before any set.
    return mVisibleOrGone;
  }

  @NonNull
  public static TvProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<TvProgressSpinnerBinding>inflateInternal(inflater, R.layout.tv_progress_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static TvProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvProgressSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the inflated views detached.
    return ViewDataBinding.<TvProgressSpinnerBinding>inflateInternal(inflater, R.layout.tv_progress_spinner, null, false, component);
  }

  @NonNull
  public static TvProgressSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvProgressSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // depends on it.
    return (TvProgressSpinnerBinding) bind(component, view, R.layout.tv_progress_spinner);
  }
}
