/*
 * Implements the enhanced error binding, driving the layout from two LiveData on the view model:
 * whether the error shows, and its message. executeBindings registers each LiveData in its own
 * local field slot. When one of them emits, onFieldChange sets that slot's dirty bit and the
 * binding runs again. Replacing the view model sets 0x4, which re-registers both LiveData and
 * rebinds the retry click.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.commons.BR;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.modulesapi.error.EnhancedErrorViewModel;

/**
 * Dirty bits: 0x1 errorVisible changed, 0x2 errorMessage changed, 0x4 view model replaced,
 * 0x8 invalidate all.
 */
public class EnhancedErrorBindingImpl extends EnhancedErrorBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enhanced_error_message, 1);
    sViewsWithIds.put(R.id.enhanced_error_retry, 2);
  }

  private long mDirtyFlags = -1L;

  public EnhancedErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EnhancedErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 local field slots: 0 for errorVisible and 1 for errorMessage. These match the
    // ids used in executeBindings and onFieldChange.
    super(bindingComponent, root, 2, (TextView) bindings[1], (Button) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      setViewModel((EnhancedErrorViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable EnhancedErrorViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change to the whole value of a LiveData (BR._all) counts; any other field id is
    // ignored.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      // Slot 0 is errorVisible, so it sets 0x1; the only other slot, 1, sets 0x2.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final EnhancedErrorViewModel viewModel = mViewModel;
    // 0xd is 0x1 | 0x4 | 0x8, so visibility is rebound when errorVisible emits, when the view
    // model changes, or when everything is invalidated.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<Boolean> errorVisible = viewModel != null ? viewModel.getErrorVisible() : null;
      // Registering moves observation to the new LiveData, or drops it when the value is null.
      // After that, an old view model no longer triggers rebinds.
      updateLiveDataRegistration(0, errorVisible);
      Boolean visible = errorVisible != null ? errorVisible.getValue() : null;
      // The view stays hidden unless the value is TRUE. A null view model, a null LiveData or a
      // null value all give GONE, so the error view starts out hidden.
      getRoot().setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
    // 0xe is 0x2 | 0x4 | 0x8, so the message is rebound when errorMessage emits, when the view
    // model changes, or on invalidate all.
    if ((dirtyFlags & 0xeL) != 0) {
      LiveData<IText> errorMessageText = viewModel != null ? viewModel.getErrorMessage() : null;
      updateLiveDataRegistration(1, errorMessageText);
      IText message = errorMessageText != null ? errorMessageText.getValue() : null;
      // The IText is resolved against the root view's resources, and a missing message clears the
      // text.
      this.errorMessage.setText(message != null ? message.get(getRoot().getResources()) : null);
    }
    // 0xc is 0x4 | 0x8. The listener depends only on which view model is set, not on its LiveData
    // values, and a null view model removes the listener.
    if ((dirtyFlags & 0xcL) != 0) {
      // The lambda captures the final local, so a click calls onRetry on the view model that was
      // set during this pass.
      this.retryButton.setOnClickListener(viewModel != null ? v -> viewModel.onRetry() : null);
    }
  }
}
