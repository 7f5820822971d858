/*
 * Pushes a SearchSimpleTextItemViewModel's text and click action onto the layout's single root
 * TextView. Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock, reads getText, and wraps
 * onClick in a reused BindingActionImpl. It then applies both through
 * TextViewBindingAdapter.setText and _setOnClickSound.
 */
package com.ralleria.android.neutron.search.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.ui.BR;

public class SearchSimpleTextItemBindingImpl extends SearchSimpleTextItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.TextView mboundView0;

  // variables
  @Nullable
  private BindingActionImpl mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation. The constructor's invalidateAll
   * overwrites this starting value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public SearchSimpleTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings with a count of 1 collects only the root view into bindings[0]. Both lookup
    // tables are null, so no included layouts or id-mapped views are searched.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SearchSimpleTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
            );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    // Clears the layout's binding tag from the TextView before setRootTag stores this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the TextView is updated even if setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in executeBindings,
      // so a pending 0x1 adds nothing.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is handled. Any other id leaves the binding untouched and returns
    // false, and a value of another type makes the cast throw ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that viewModel changed before the rebind is requested.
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
    // Snapshotting and resetting under one lock means a setViewModel that runs meanwhile sets
    // fresh bits and triggers a later rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    // Reads the field once, so the text and the action come from the same instance.
    com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel viewModel = mViewModel;
    com.ralleria.android.neutron.search.ui.databinding.SearchSimpleTextItemBindingImpl.BindingActionImpl viewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = null;

    // Mask 0x3 covers both bits. For example, after setViewModel the flags are 0x1, and 0x1 & 0x3
    // = 0x1, so the block runs.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null view model, the text and the action stay null, so setText clears the TextView
      // and no click action is passed. Otherwise the one listener instance is created lazily and
      // re-pointed at the current view model.
      if (viewModel != null) {
        // read viewModel.text
        viewModelText = viewModel.getText();
        // read viewModel::onClick
        viewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = new com.ralleria.android.neutron.search.ui.databinding.SearchSimpleTextItemBindingImpl.BindingActionImpl()) : mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Text and click action share the same mask, so they are always refreshed together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
      com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView0, null, viewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction, null);
    }
  }
  // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel value;
        /**
         * Returning null for a null value makes the binding pass no action, rather than one whose
         * invoke would dereference null.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards the click to whichever view model setValue stored last.
            this.value.onClick();
        }
    }
}
