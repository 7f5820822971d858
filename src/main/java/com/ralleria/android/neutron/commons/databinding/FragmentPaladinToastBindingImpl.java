/*
 * Passes the latest toast event of a PaladinToastViewModel to the toast view. Setting a view
 * model, or a new value from the LiveData that its getToastShowEvent returns, only sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits under the lock, moves
 * the observer in local field slot 0 to the current LiveData and pushes that LiveData's value. The
 * constructor calls invalidateAll, so the first pass runs even before a view model is set.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData;
import com.sybenia.android.neutron.ds20.ui.toastmessage.PaladinToastMessageShowingView;
import com.ralleria.android.neutron.commons.BR;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel;

/**
 * Dirty bits: 0x1 the toast event changed, 0x2 the view model was replaced, 0x4 invalidate all.
 */
public class FragmentPaladinToastBindingImpl extends FragmentPaladinToastBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the toast view's id to binding slot 1, so mapBindings places it at bindings[1]; slot 0
    // is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paladin_toast, 1);
  }

  private long mDirtyFlags = -1L;

  public FragmentPaladinToastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root view and the toast view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentPaladinToastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable local field, slot 0, which holds the toast event LiveData.
    super(bindingComponent, root, 1, (PaladinToastMessageShowingView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR drops any earlier bits, since 0x4 alone makes executeBindings
      // refresh everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((PaladinToastViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PaladinToastViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the toast event LiveData, is observed, and a LiveData change arrives with
    // BR._all.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaladinToastViewModel viewModel = mViewModel;
    // Mask 0x7 covers all three bits, so any change, including a new view model, redoes the whole
    // binding.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<ToastData> toastShowEvent = viewModel != null ? viewModel.getToastShowEvent() : null;
      // Moves the observer to the new view model's LiveData, or drops it when the event is null.
      updateLiveDataRegistration(0, toastShowEvent);
      ToastData toastData = toastShowEvent != null ? toastShowEvent.getValue() : null;
      // The toast view gets null when there is no view model or the event has no value yet.
      this.paladinToast.setPaladinToastData(toastData);
    }
  }
}
