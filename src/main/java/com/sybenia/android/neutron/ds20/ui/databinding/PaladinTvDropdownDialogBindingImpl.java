/*
 * Concrete binding for paladin_tv_dropdown_dialog that copies four values from the view model into
 * the dialog whenever it rebinds. setViewModel or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, reads the
 * header, body, items binder and wrapped items from the view model, and pushes them into the two
 * text views and the RecyclerView. Bit 0x1 marks a new view model and bit 0x2 marks a full
 * invalidation.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.android.neutron.ds20.ui.BR;
import com.sybenia.android.neutron.ds20.ui.dropdown.tv.PaladinDropdownItemTvWrapper;
import com.sybenia.android.neutron.ds20.ui.dropdown.tv.PaladinTvDropdownViewModel;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;

/**
 * Binds the view model's header, body and wrapped items to the dialog. The items go through the view model's own binder.
 */
public class PaladinTvDropdownDialogBindingImpl extends PaladinTvDropdownDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The ConstraintLayout root, taken from slot 0; it has no public field, and its tag is cleared
   * like the others.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PaladinTvDropdownDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, header 1, body 2 and item list 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PaladinTvDropdownDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.dialogBody.setTag(null);
    this.dialogHeader.setTag(null);
    this.dialogItems.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit, distinct from the 0x1 that setViewModel sets;
      // executeBindings treats either bit as dirty.
      mDirtyFlags = 0x2L;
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
    // Returns false for any id other than BR.viewModel, so the caller can tell the variable does
    // not belong to this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PaladinTvDropdownViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PaladinTvDropdownViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps the 0x2 bit if an invalidation is still pending, so the next rebind still covers
      // it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change observers of this binding; mViewModel is already assigned, so
    // getViewModel returns the new model to them.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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
    PaladinTvDropdownViewModel viewModel = mViewModel;
    String viewModelDialogHeader = null;
    String viewModelDialogBody = null;
    BindingRecyclerViewBinder viewModelItemsBinder = null;
    java.util.List<PaladinDropdownItemTvWrapper> viewModelWrappedItems = null;

    // Mask 0x3 covers both bits: after setViewModel the flags are 0x1, after invalidateAll they
    // are 0x2, and either gives a non-zero AND, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null view model leaves both texts empty and the list without a binder.
        if (viewModel != null) {
            viewModelDialogHeader = viewModel.getDialogHeader();
            viewModelDialogBody = viewModel.getDialogBody();
            viewModelItemsBinder = viewModel.getItemsBinder();
            viewModelWrappedItems = viewModel.getWrappedItems();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.dialogBody, viewModelDialogBody);
        TextViewBindingAdapter.setText(this.dialogHeader, viewModelDialogHeader);
        BindingAdaptersKt._bind(this.dialogItems, viewModelItemsBinder, viewModelWrappedItems, null, null);
    }
  }
}
