/*
 * Exposes the Material linear progress indicator and the time-left text of paladin_progress_bar as
 * typed fields, plus static factories that inflate or bind that layout. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with R.layout.paladin_progress_bar, and the bind
 * overloads into ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The subclass passes both views to the protected
 * constructor, which keeps them in final fields.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sybenia.android.neutron.ds20.ui.R;

/**
 * Typed access to the indicator and time-left text of paladin_progress_bar.
 */
public abstract class PaladinProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final TextView timeLeftTextView;

  protected PaladinProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearProgressIndicator progressHorizontal, TextView timeLeftTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressHorizontal = progressHorizontal;
    this.timeLeftTextView = timeLeftTextView;
  }

  @NonNull
  public static PaladinProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<PaladinProgressBarBinding>inflateInternal(inflater, R.layout.paladin_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PaladinProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaladinProgressBarBinding>inflateInternal(inflater, R.layout.paladin_progress_bar, null, false, component);
  }

  @NonNull
  public static PaladinProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaladinProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated paladin_progress_bar, because the result is cast to
    // this binding type.
    return (PaladinProgressBarBinding) bind(component, view, R.layout.paladin_progress_bar);
  }
}
