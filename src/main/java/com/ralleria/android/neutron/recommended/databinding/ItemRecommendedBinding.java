/*
 * Declares the typed views and the single view-model variable of the item_recommended layout.
 * ItemRecommendedBindingImpl supplies setRecommendedItemViewModel and the writing of the model
 * into these views. The constructor only stores the references handed to it, so each view field is
 * whatever the subclass found in the inflated tree.
 */
package com.ralleria.android.neutron.recommended.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemRecommendedBindingImpl binds.
 */
public abstract class ItemRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relatedItem;

  @NonNull
  public final android.widget.TextView relatedItemDetails;

  @NonNull
  public final android.widget.ImageView relatedItemImage;

  @NonNull
  public final android.widget.TextView relatedItemParentTitle;

  /**
   * Holds the model that was last set. It stays null until setRecommendedItemViewModel stores one,
   * and getRecommendedItemViewModel returns this field unchanged.
   */
  @Bindable
  protected com.ralleria.android.neutron.recommended.internal.viewmodel.RecommendedItemViewModel mRecommendedItemViewModel;

  /**
   * The four views are stored once here and are final, so a binding always refers to the views of
   * the tree it was created for.
   */
  protected ItemRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout relatedItem, android.widget.TextView relatedItemDetails, android.widget.ImageView relatedItemImage, android.widget.TextView relatedItemParentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedItem = relatedItem;
    this.relatedItemDetails = relatedItemDetails;
    this.relatedItemImage = relatedItemImage;
    this.relatedItemParentTitle = relatedItemParentTitle;
  }

  public abstract void setRecommendedItemViewModel(@Nullable com.ralleria.android.neutron.recommended.internal.viewmodel.RecommendedItemViewModel recommendedItemViewModel);

  @Nullable
  public com.ralleria.android.neutron.recommended.internal.viewmodel.RecommendedItemViewModel getRecommendedItemViewModel() {
    return mRecommendedItemViewModel;
  }

}
