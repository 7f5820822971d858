/*
 * Gives typed access to the views of the epg_item layout and holds the one EpgItemViewModel they
 * show. Static inflate and bind methods create a binding for that layout or attach one to an
 * existing view. Subclasses supply the view lookup in the constructor, setEpgItemViewModel and the
 * pass that copies model values into the views.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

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

import com.sybenia.android.neutron.player.epg.commons.R;
import com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel;

public abstract class EpgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView airTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView epgItemImage;

  @NonNull
  public final TextView onNow;

  @NonNull
  public final TextView title;

  @Bindable
  protected EpgItemViewModel mEpgItemViewModel;

  /**
   * The views arrive already located by the subclass; onNow may be null when the layout has no
   * such view, which is what EpgItemBindingTelevisionImpl passes.
   */
  protected EpgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airTime, TextView description, ImageView epgItemImage, TextView onNow,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airTime = airTime;
    this.description = description;
    this.epgItemImage = epgItemImage;
    this.onNow = onNow;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; the views change only
   * when the pending bindings run.
   */
  public abstract void setEpgItemViewModel(@Nullable EpgItemViewModel epgItemViewModel);

  @Nullable
  public EpgItemViewModel getEpgItemViewModel() {
    return mEpgItemViewModel;
  }

  @NonNull
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpgItemBinding>inflateInternal(inflater, R.layout.epg_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and its layout params from a parent
    // are not applied.
    return ViewDataBinding.<EpgItemBinding>inflateInternal(inflater, R.layout.epg_item, null, false, component);
  }

  public static EpgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout inflated from epg_item.
    return (EpgItemBinding)bind(component, view, R.layout.epg_item);
  }
}
