/*
 * Declares the single icon ImageView of the content rating descriptor layout and two bindable
 * strings, an image URL and a content description. The getters return the protected fields. Both
 * setters are abstract, so storing the values and requesting a rebind are left to the implementing
 * class.
 */
package com.ralleria.android.neutron.commons.ui.grownup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ContentRatingDescriptorViewBindingImpl binds.
 */
public abstract class ContentRatingDescriptorViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @Bindable
  protected java.lang.String mContentDescription;

  @Bindable
  protected java.lang.String mImageUrl;

  /**
   * The icon is the only view passed up from the mapped bindings.
   */
  protected ContentRatingDescriptorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setContentDescription(@Nullable java.lang.String contentDescription);

  @Nullable
  public java.lang.String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

}
