/*
 * Supplies the concrete terms of use binding. The constructor maps one view from the root, takes
 * the TextView at index 0 as termsOfUse, clears its tag and schedules a first bind. One dirty bit,
 * 0x1, records a pending bind. hasPendingBindings reads that bit, and executeBindings takes and
 * zeroes it under the lock.
 */
package com.sybenia.playplex.tv.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the tagged terms of use link of link_terms_of_use. It has no variables, so a rebind only clears the pending flag.
 */
public class LinkTermsOfUseBindingImpl extends LinkTermsOfUseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LinkTermsOfUseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 1 sizes the bindings array, and with no includes and no id map only the tagged
    // view fills it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LinkTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.termsOfUse.setTag(null);
    setRootTag(root);
    // Requests the first bind, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set rather than ORed, and any nonzero value reads as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
