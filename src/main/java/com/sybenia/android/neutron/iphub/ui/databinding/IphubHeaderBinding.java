/*
 * Abstract binding for the header layout. It holds five views (background image, logo, header,
 * subheader and an expandable description) plus a bindable view model, and every static inflate
 * and bind overload ends at R.layout.iphub_header. Subclasses supply setViewModel.
 */
package com.sybenia.android.neutron.iphub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel;
import com.sybenia.android.neutron.iphub.ui.ExpandableShowMoreTextView;
import com.sybenia.android.neutron.iphub.ui.R;

public abstract class IphubHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iphubBackgroundImage;

  @NonNull
  public final ExpandableShowMoreTextView iphubDescription;

  @NonNull
  public final TextView iphubHeader;

  @NonNull
  public final ImageView iphubLogo;

  @NonNull
  public final TextView iphubSubheader;

  @Bindable
  protected BindableIpHubViewModel mViewModel;

  /**
   * The views arrive already found by the caller; _localFieldCount is the number of observed
   * values the subclass tracks.
   */
  protected IphubHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iphubBackgroundImage, ExpandableShowMoreTextView iphubDescription,
      TextView iphubHeader, ImageView iphubLogo, TextView iphubSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iphubBackgroundImage = iphubBackgroundImage;
    this.iphubDescription = iphubDescription;
    this.iphubHeader = iphubHeader;
    this.iphubLogo = iphubLogo;
    this.iphubSubheader = iphubSubheader;
  }

  public abstract void setViewModel(@Nullable BindableIpHubViewModel viewModel);

  @Nullable
  public BindableIpHubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IphubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and delegate to
    // the deprecated overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IphubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IphubHeaderBinding>inflateInternal(inflater, R.layout.iphub_header, root, attachToRoot, component);
  }

  @NonNull
  public static IphubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IphubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the header is inflated detached.
    return ViewDataBinding.<IphubHeaderBinding>inflateInternal(inflater, R.layout.iphub_header, null, false, component);
  }

  public static IphubHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IphubHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as the iphub_header layout and casts the base result to this type.
    return (IphubHeaderBinding)bind(component, view, R.layout.iphub_header);
  }
}
