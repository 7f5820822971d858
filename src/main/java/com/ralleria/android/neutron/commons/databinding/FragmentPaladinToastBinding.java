/*
 * Declares the typed binding for the toast fragment layout: one toast view, and the bindable view
 * model that feeds it. The static inflate method builds the binding from the layout resource using
 * the default binding component. The generated subclass implements the setter, and the getter
 * returns the last view model set.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.toastmessage.PaladinToastMessageShowingView;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel;

/**
 * Binding of fragment_paladin_toast: the toast view that shows the view model's toasts.
 */
public abstract class FragmentPaladinToastBinding extends ViewDataBinding {
  @NonNull
  public final PaladinToastMessageShowingView paladinToast;

  @Bindable
  protected PaladinToastViewModel mViewModel;

  protected FragmentPaladinToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaladinToastMessageShowingView paladinToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paladinToast = paladinToast;
  }

  public abstract void setViewModel(@Nullable PaladinToastViewModel viewModel);

  @Nullable
  public PaladinToastViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the binding's root view isn't added to root, and root is only used
   * to build layout params. A null root provides none.
   */
  @NonNull
  public static FragmentPaladinToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses whatever default DataBindingComponent has been set on DataBindingUtil, or null if
    // none has.
    return ViewDataBinding.<FragmentPaladinToastBinding>inflateInternal(inflater, R.layout.fragment_paladin_toast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
