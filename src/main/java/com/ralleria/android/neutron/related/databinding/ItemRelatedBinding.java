/*
 * Abstract data binding of the item_related card: it holds the three views the layout exposes and
 * the RelatedItemViewModel variable, and a subclass supplies setViewModel and the binding logic
 * itself.
 */
package com.ralleria.android.neutron.related.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedItemViewModel;

/**
 * Views and variables of the layout that ItemRelatedBindingImpl binds.
 */
public abstract class ItemRelatedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout relatedItem;

  @NonNull
  public final ImageView relatedItemImage;

  @NonNull
  public final View relatedItemSelectedBorder;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it back; it stays null
   * until a model is set.
   */
  @Bindable
  protected RelatedItemViewModel mViewModel;

  /**
   * The subclass has already found the views and passes them up together with its count of
   * observed fields.
   */
  protected ItemRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout relatedItem, ImageView relatedItemImage, View relatedItemSelectedBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedItem = relatedItem;
    this.relatedItemImage = relatedItemImage;
    this.relatedItemSelectedBorder = relatedItemSelectedBorder;
  }

  public abstract void setViewModel(@Nullable RelatedItemViewModel viewModel);

  @Nullable
  public RelatedItemViewModel getViewModel() {
    return mViewModel;
  }

}
