/*
 * Concrete binding for paladin_progress_bar that finds the indicator and the text view via
 * mapBindings and passes them up to the abstract class. The layout declares no variables and no
 * observable fields, so the only state is a pending-rebind flag. invalidateAll raises it,
 * hasPendingBindings reports it, and executeBindings lowers it without touching any view.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Maps the two tagged views of paladin_progress_bar. It has no variables, so a rebind only clears the pending flag.
 */
public class PaladinProgressBarBindingImpl extends PaladinProgressBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public PaladinProgressBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
  }

  private PaladinProgressBarBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // A local field count of 0 tells the base class there are no observed fields, which is why
    // onFieldChange can return false.
    super(bindingComponent, views[0], 0
        , (LinearProgressIndicator) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, so those view tags are free once
    // mapping is done.
    this.progressHorizontal.setTag(null);
    this.timeLeftTextView.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
