/*
 * Declares the typed binding for the toolbar layout: final references to its back button and title
 * views, plus four bindable variables that the layout reads. The setters are abstract; the Impl
 * subclass implements them by recording which variable changed and scheduling a rebind. The
 * getters return the last value set, which is null before any set.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.shared.android.databinding.BindingAction;

/**
 * Binding of commons_toolbar: a coloured bar with a back button and a title.
 */
public abstract class CommonsToolbarBinding extends ViewDataBinding {
  /**
   * These non-null view references are assigned once, in the constructor, from the views found in
   * the inflated layout.
   */
  @NonNull
  public final ImageView commonsToolbarBack;

  @NonNull
  public final TextView commonsToolbarTitle;

  /**
   * The m-prefixed fields hold the bound variable values. The subclass setters write them, and
   * executeBindings reads them.
   */
  @Bindable
  protected Integer mColor;

  @Bindable
  protected String mTitle;

  @Bindable
  protected BindingAction mOnBackPressed;

  @Bindable
  protected Boolean mIsTitleVisible;

  /**
   * _localFieldCount is the number of observable slots that the layout watches. The Impl passes 0
   * because none of these variables is observed.
   */
  protected CommonsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonsToolbarBack, TextView commonsToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonsToolbarBack = commonsToolbarBack;
    this.commonsToolbarTitle = commonsToolbarTitle;
  }

  public abstract void setColor(@Nullable Integer color);

  public abstract void setTitle(@Nullable String title);

  public abstract void setOnBackPressed(@Nullable BindingAction onBackPressed);

  public abstract void setIsTitleVisible(@Nullable Boolean isTitleVisible);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public BindingAction getOnBackPressed() {
    return mOnBackPressed;
  }

  @Nullable
  public Boolean getIsTitleVisible() {
    return mIsTitleVisible;
  }
}
