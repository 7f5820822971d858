/*
 * Abstract binding for the button layout that CenterVideoControlsBinding uses for both
 * controlsForward and controlsRewind. It exposes no view fields, only four nullable variables: a
 * description text, an image drawable, a click action and a label string. The getters read
 * protected fields that stay null until subclass code writes them.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FfRwButtonLayoutBindingImpl binds.
 */
public abstract class FfRwButtonLayoutBinding extends ViewDataBinding {
  @Bindable
  protected com.sybenia.shared.android.util.text.IText mAccessibilityContentDescription;

  @Bindable
  protected android.graphics.drawable.Drawable mImage;

  @Bindable
  protected com.sybenia.shared.android.databinding.BindingAction mOnClick;

  @Bindable
  protected java.lang.String mText;

  /**
   * Only the root goes to the base class. With no view fields, all content comes through the four
   * variables.
   */
  protected FfRwButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAccessibilityContentDescription(@Nullable com.sybenia.shared.android.util.text.IText accessibilityContentDescription);

  @Nullable
  public com.sybenia.shared.android.util.text.IText getAccessibilityContentDescription() {
    return mAccessibilityContentDescription;
  }

  public abstract void setImage(@Nullable android.graphics.drawable.Drawable image);

  @Nullable
  public android.graphics.drawable.Drawable getImage() {
    return mImage;
  }

  /**
   * The click action is a BindingAction, the same listener type that VideoBackButtonBindingImpl
   * wraps around its model.
   */
  public abstract void setOnClick(@Nullable com.sybenia.shared.android.databinding.BindingAction onClick);

  @Nullable
  public com.sybenia.shared.android.databinding.BindingAction getOnClick() {
    return mOnClick;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

}
