/*
 * Takes the horizontal card layout's root views as an array and fills the nine view fields of its
 * parent from the views that mapBindings finds among them. It holds no variables: setVariable
 * stores nothing, and executeBindings only clears the single dirty flag that invalidateAll sets.
 * The views therefore show whatever callers write into them through the parent's fields.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.label.PaladinLabelsContainer;
import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;

public class PaladinCardHorizontalBindingImpl extends PaladinCardHorizontalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public PaladinCardHorizontalBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings searches every root for nine views, and the private constructor casts them by
    // index.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  private PaladinCardHorizontalBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The first root serves as the binding's root view; the array indexes do not follow the order
    // of the parent's parameters, with image at 0 and description at 8.
    super(bindingComponent, roots[0], 0
        , (TextView) bindings[8]
        , (ImageView) bindings[0]
        , (PaladinProgressBar) bindings[2]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[5]
        , (PaladinTertiaryDataView) bindings[7]
        , (TextView) bindings[4]
        , (Barrier) bindings[6]
        , (PaladinLabelsContainer) bindings[3]
        );
    this.description.setTag(null);
    this.image.setTag(null);
    this.progressBar.setTag(null);
    this.selector.setTag(null);
    this.subtitle.setTag(null);
    this.tertiaryData.setTag(null);
    this.title.setTag(null);
    this.titleBarrier.setTag(null);
    this.topLabelData.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because the binding has no variables whose changes need separate
        // tracking.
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
    boolean variableSet = true;
      // Ignores both arguments and returns true for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flag is the whole pass, so hasPendingBindings becomes false after the first
      // rebind and no view is touched.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
