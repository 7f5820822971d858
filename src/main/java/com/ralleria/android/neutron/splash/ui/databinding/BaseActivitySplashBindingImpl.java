/*
 * Binds the errorViewModel's dialog config and show-error flag, both LiveData, to a
 * DialogShowingView in base_activity_splash. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, updates
 * just the parts whose bits are set, and then rebinds whatever binding the content stub has
 * inflated. Bit 0x1 marks a dialogConfig change, 0x2 a showErrorDialog change, 0x4 a new
 * errorViewModel and 0x8 a full invalidation.
 */
package com.ralleria.android.neutron.splash.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.splash.ui.BR;
import com.ralleria.android.neutron.splash.ui.R;

public class BaseActivitySplashBindingImpl extends BaseActivitySplashBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final DialogShowingView mboundView1;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the stub is found by id, and mapBindings puts it in slot 2. Slots 0 and 1 hold the root
    // and the dialog view, which are found through their binding tags.
    sViewsWithIds.put(R.id.splashContentStub, 2);
  }

  public BaseActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BaseActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of observed LiveData slots, matching the indices used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2, new ViewStubProxy((ViewStub) bindings[2]));
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (DialogShowingView) bindings[1];
    this.mboundView1.setTag(null);

    // The stub must be linked before it inflates, so the proxy can create the content binding with
    // this binding's component.
    splashContentStub.setContainingBinding(this);

    setRootTag(root);
    // Overwrites the initial -1 with 0x8 and schedules the first executeBindings, which sets every
    // bound view.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding has no such variable.
    if (BR.errorViewModel == variableId) {
      setErrorViewModel((ErrorViewModelDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setErrorViewModel(@Nullable ErrorViewModelDelegate ErrorViewModel) {
    this.mErrorViewModel = ErrorViewModel;
    synchronized(this) {
      // 0x4 falls inside all three masks 0xd, 0xe and 0xc, so a new view model re-reads both
      // LiveData values, re-registers their observers and resets the dialog view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.errorViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    switch (index) {
      case 0 :
        // The index is the slot passed to updateLiveDataRegistration: 0 for dialogConfig, 1 for
        // showErrorDialog.
        return onChangeErrorViewModelDialogConfig((LiveData<DialogUiConfig>) localFieldObject, fieldId);
      case 1 :
        return onChangeErrorViewModelShowErrorDialog((LiveData<Boolean>) localFieldObject, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorViewModelDialogConfig(LiveData<DialogUiConfig> ErrorViewModelDialogConfig,
      int fieldId) {
    switch (fieldId) {
      // LiveData reports its changes with BR._all. Returning true asks the runtime for a rebind.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeErrorViewModelShowErrorDialog(LiveData<Boolean> ErrorViewModelShowErrorDialog,
      int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ErrorViewModelDelegate errorViewModel = mErrorViewModel;
    Boolean errorViewModelShowErrorDialogGetValue = null;
    LiveData<Boolean> errorViewModelShowErrorDialog = null;
    LiveData<DialogUiConfig> errorViewModelDialogConfig = null;
    DialogUiConfig errorViewModelDialogConfigGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        if (errorViewModel != null) {
          // read errorViewModel.dialogConfig
          errorViewModelDialogConfig = errorViewModel.getDialogConfig();
        }
        // Passing null when there is no view model drops the observer on any previously registered
        // LiveData.
        updateLiveDataRegistration(0, errorViewModelDialogConfig);


        if (errorViewModelDialogConfig != null) {
          // read errorViewModel.dialogConfig.getValue()
          errorViewModelDialogConfigGetValue = errorViewModelDialogConfig.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (errorViewModel != null) {
          // read errorViewModel.showErrorDialog
          errorViewModelShowErrorDialog = errorViewModel.getShowErrorDialog();
        }
        updateLiveDataRegistration(1, errorViewModelShowErrorDialog);


        if (errorViewModelShowErrorDialog != null) {
          // read errorViewModel.showErrorDialog.getValue()
          errorViewModelShowErrorDialogGetValue = errorViewModelShowErrorDialog.getValue();
        }
      }
    }
    // Example: if only dialogConfig emitted, dirtyFlags is 0x1. 0x1 & 0xd is nonzero while 0x1 &
    // 0xc and 0x1 & 0xe are zero, so only setDialogConfig runs.
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView1.setDialogConfig(errorViewModelDialogConfigGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView1.setDialogViewModel(errorViewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView1, errorViewModelShowErrorDialogGetValue, false);
    }
    // Runs the nested content binding here so it is bound together with this one.
    if (splashContentStub.getBinding() != null) {
      executeBindingsOn(splashContentStub.getBinding());
    }
  }
}
