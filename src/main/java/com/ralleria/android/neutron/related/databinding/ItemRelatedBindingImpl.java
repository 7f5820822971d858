/*
 * Binds a RelatedItemViewModel to the related-item layout: duration text and its visibility, the
 * background image, a click action with sound, the content description, and the selected-border
 * visibility driven by a LiveData<Boolean>. Three dirty bits record what changed: 0x1 for the
 * selected LiveData, 0x2 for a replaced view model, and 0x4 for a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then copies and
 * clears the bits under the lock and reapplies only the groups whose bits are set.
 */
package com.ralleria.android.neutron.related.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.related.BR;
import com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedItemViewModel;

public class ItemRelatedBindingImpl extends ItemRelatedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * A single action object is reused across rebinds and re-pointed at the current view model, so
   * the click listener does not change identity on every pass.
   */
  private BindingActionImpl mViewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction;

  /**
   * Starting at -1L means every bit is set until the constructor's invalidateAll replaces the
   * value with 0x4.
   */
  private long mDirtyFlags = -1L;

  private final TextView mboundView3;

  public ItemRelatedBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the number of views collected into the bindings array, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRelatedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields, here only the selected LiveData. Index 0 is the
    // root, index 2 is the image and index 1 is the border.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (View) bindings[1]);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.relatedItem.setTag(null);
    this.relatedItemImage.setTag(null);
    this.relatedItemSelectedBorder.setTag(null);
    setRootTag(root);
    // 0x4 falls inside both masks used in executeBindings, 0x7 and 0x6, so the first pass applies
    // every binding.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.viewModel, so the caller knows the variable was not
   * taken. A value of the wrong type throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RelatedItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RelatedItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x2. This reruns the view-model group and also re-reads selected, because the 0x7
      // mask includes 0x2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSelected(LiveData<Boolean> ViewModelSelected, int fieldId) {
    // Only a change reported as BR._all marks the border dirty. Any other field id returns false
    // and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared together under the lock. A change that arrives during
    // binding then sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        RelatedItemViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = null;
        java.lang.String ViewModelBackground = null;
        java.lang.String ViewModelTitle = null;
        boolean ViewModelDurationVisible = false;
        kotlin.jvm.functions.Function0<java.lang.String> ViewModelFormattedDurationProvider = null;
        BindingActionImpl viewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction = null;

        // Example: if only selected changed, dirtyFlags is 0x1. The 0x7 test passes but the 0x6
        // tests fail, so only the border visibility is recomputed and the text, image and click
        // handler stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.onSelected
                            viewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction;
                            // The action is created lazily on the first bind that has a non-null
                            // view model. It is kept afterwards.
                            if (viewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                                viewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                                this.mViewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction;
                            }
                        // setValue returns null only for a null view model, which cannot happen
                        // inside this branch, so the action passed on is non-null here.
                        viewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction.setValue(ViewModel);
                            // read ViewModel.background
                            ViewModelBackground = ViewModel.getBackground();
                            // read ViewModel.formattedDurationProvider
                            ViewModelFormattedDurationProvider = ViewModel.getFormattedDurationProvider();
                            // read ViewModel.title
                            ViewModelTitle = ViewModel.getTitle();
                            // read ViewModel.durationVisible
                            ViewModelDurationVisible = ViewModel.getDurationVisible();
                        }
                }

                if (ViewModel != null) {
                    // read ViewModel.selected
                    ViewModelSelected = ViewModel.getSelected();
                }

            // Switches observation to the current selected LiveData. Passing null when the view
            // model is null drops the previous registration.
            updateLiveDataRegistration(0, ViewModelSelected);

            // getValue() may be null before a value has been set. The null Boolean is passed
            // unchanged to the border visibility adapter.
            if (ViewModelSelected != null) {
                // read ViewModel.selected.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = ViewModelSelected.getValue();
            }
        }
        // Runs only when the view model was replaced or everything was invalidated. Text, image,
        // click and description bindings do not depend on the selected LiveData.
        if ((dirtyFlags & 0x6L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.mboundView3, ViewModelFormattedDurationProvider);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView3, java.lang.Boolean.valueOf(ViewModelDurationVisible), false);
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.relatedItemImage, null, ViewModelBackground, null, null, java.lang.Boolean.valueOf(true), null, null, null, null, null, null, null, null, null, null, null, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.relatedItemImage, null, viewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.relatedItemImage, ViewModelTitle, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The border is updated for any of the three bits, because it depends on both the view
            // model and its selected value.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.relatedItemSelectedBorder, androidxDatabindingViewDataBindingSafeUnboxViewModelSelected, false);
        }
  }

  /**
   * Adapts the view model's onSelected to the BindingAction used by the click-sound adapter.
   * invoke forwards to whichever view model setValue last stored.
   */
  public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private RelatedItemViewModel value;
        public BindingActionImpl setValue(RelatedItemViewModel value) {
            this.value = value;
            // Returning null for a null view model means no action is handed out that has no
            // target to call.
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.onSelected();
        }
    }
}
