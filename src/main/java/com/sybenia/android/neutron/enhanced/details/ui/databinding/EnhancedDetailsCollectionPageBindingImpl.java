/*
 * Applies the collection page view model to the inflated views: the episode RecyclerView,
 * mboundView2, an error layout with a retry action, and the progress overlay. Setting the view
 * model, or a change in any of its three LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock and redoes only
 * the view updates whose masks intersect them. A separate bit, set by invalidateAll, also applies
 * spacing, animator and background settings that do not depend on the view model. Two listener
 * objects are cached and re-pointed at the current view model, so no new one is made on each pass.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

public class EnhancedDetailsCollectionPageBindingImpl extends EnhancedDetailsCollectionPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView2;

  @NonNull
  private final com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout mboundView3;

  // variables
  @Nullable
  private com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsCollectionPageBindingImpl.IntBindingConsumerImpl mCollectionPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

  /**
   * Cached retry listener, reused across passes and re-pointed by setValue.
   */
  @Nullable
  private com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsCollectionPageBindingImpl.ClickListenerImpl mCollectionPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener;

  /**
   * Bit layout: 0x1 errorVisible changed, 0x2 adapterItems changed, 0x4 loadingVisible changed,
   * 0x8 view model replaced, 0x10 full rebind. It starts at -1 (all bits), but the constructor's
   * invalidateAll narrows it to 0x10 at once. That is enough, because every update mask in
   * executeBindings includes 0x10.
   */
  private long mDirtyFlags = -1L;

  public EnhancedDetailsCollectionPageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the number of views this layout binds; mapBindings fills bindings[0] to bindings[4],
    // with index 0 as the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EnhancedDetailsCollectionPageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // 3 is the number of LiveData slots used below: 0 errorVisible, 1 adapterItems, 2
    // loadingVisible. bindings[1] is the RecyclerView and bindings[4] the spinner overlay.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[4]
        );
    // Clears each bound view's tag now that the view is held directly in a field.
    this.collectionPageItems.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.progressOverlay.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, so the fixed settings are applied even if no view model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: pending bits need not be kept, because 0x10 alone selects
        // every branch of executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-rebind bit, means the views lag behind the current
        // state.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the one declared variable is accepted; any other id leaves the binding unchanged and
    // returns false so the caller knows it was ignored.
    if (BR.collectionPageViewModel == variableId) {
      setCollectionPageViewModel((com.sybenia.android.neutron.enhanced.details.ui.pages.BindableCollectionPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCollectionPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindableCollectionPageViewModel CollectionPageViewModel) {
    this.mCollectionPageViewModel = CollectionPageViewModel;
    synchronized(this) {
      // Sets only the view-model bit. Every update mask includes 0x8, so a new view model, or
      // null, recomputes every dependent view and re-registers all three LiveData observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.collectionPageViewModel);
    // The views change at the next scheduled pass, not inside this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; any other slot is reported as
    // unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeCollectionPageViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeCollectionPageViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>>) object, fieldId);
      case 2 :
        return onChangeCollectionPageViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCollectionPageViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> CollectionPageViewModelErrorVisible, int fieldId) {
    // Only a whole-value change (BR._all) dirties slot 0; returning true lets ViewDataBinding
    // schedule the rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCollectionPageViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>> CollectionPageViewModelAdapterItems, int fieldId) {
    // Same rule as for errorVisible, here for slot 1 and bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCollectionPageViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> CollectionPageViewModelLoadingVisible, int fieldId) {
    // Same rule again, for slot 2 and bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a change that arrives mid-pass sets fresh bits and
    // triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>> collectionPageViewModelAdapterItems = null;
    android.content.res.Resources collectionPageItemsResources = null;
    float collectionPageItemsResourcesGetDimensionCollectionPageItemsResourcesGetDimensionR1 = 0;
    com.sybenia.android.neutron.enhanced.details.ui.pages.BindableCollectionPageViewModel collectionPageViewModel = mCollectionPageViewModel;
    boolean collectionPageViewModelErrorVisibleInvertCollectionPageViewModelGetErrorVisibleAnd25L = false;
    java.lang.Boolean collectionPageViewModelLoadingVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> collectionPageViewModelLoadingVisible = null;
    java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem> collectionPageViewModelAdapterItemsGetValue = null;
    java.lang.Boolean collectionPageViewModelErrorVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> collectionPageViewModelErrorVisible = null;
    com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder collectionPageViewModelBinder = null;
    com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsCollectionPageBindingImpl.ClickListenerImpl collectionPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = null;
    com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsCollectionPageBindingImpl.IntBindingConsumerImpl collectionPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;

    // 0x1f covers every bit; with none set, nothing that reads the view model runs.
    if ((dirtyFlags & 0x1fL) != 0) {

        // The error state is recomputed when errorVisible changed (0x1), when the view model
        // changed (0x8), or on a full rebind (0x10), as 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x19L) != 0) {
                if (collectionPageViewModel != null) {
                    // read collectionPageViewModel.errorVisible
                    collectionPageViewModelErrorVisible = collectionPageViewModel.getErrorVisible();
                }
                // Passing null (no view model) drops the slot 0 observer; otherwise the binding
                // observes this LiveData in place of any earlier one.
                updateLiveDataRegistration(0, collectionPageViewModelErrorVisible);

                // A missing LiveData or a null value unboxes to false, so the inverted flag
                // becomes true: for example errorVisible null gives the list the value true.
                if (collectionPageViewModelErrorVisible != null) {
                    // read collectionPageViewModel.errorVisible.getValue()
                    collectionPageViewModelErrorVisibleGetValue = collectionPageViewModelErrorVisible.getValue();
                }

                // read !(collectionPageViewModel.errorVisible.getValue())
                collectionPageViewModelErrorVisibleInvertCollectionPageViewModelGetErrorVisibleAnd25L = !ViewDataBinding.safeUnbox(collectionPageViewModelErrorVisibleGetValue);
        }
        // The retry listener depends only on the view model, so only bits 0x8 and 0x10 count here.
        if ((dirtyFlags & 0x18L) != 0) {
                if (collectionPageViewModel != null) {
                    // read collectionPageViewModel::onTryAgainClicked
                    collectionPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = (((mCollectionPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener == null) ? (mCollectionPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = new com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsCollectionPageBindingImpl.ClickListenerImpl()) : mCollectionPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener).setValue(collectionPageViewModel));
                }
        }
        // The binder, the item-bound callback and the item list are grouped because all three feed
        // the single _bind call below. A change to adapterItems (0x2) or to the view model
        // recomputes them.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (collectionPageViewModel != null) {
                    // read collectionPageViewModel.binder
                    collectionPageViewModelBinder = collectionPageViewModel.getBinder();
                    // read collectionPageViewModel::onItemBoundAt
                    collectionPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = (((mCollectionPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mCollectionPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsCollectionPageBindingImpl.IntBindingConsumerImpl()) : mCollectionPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(collectionPageViewModel));
                    // read collectionPageViewModel.adapterItems
                    collectionPageViewModelAdapterItems = collectionPageViewModel.getAdapterItems();
                }
                // Slot 1 observation; a later list emission sets 0x2 and reruns only this group
                // and its _bind call.
                updateLiveDataRegistration(1, collectionPageViewModelAdapterItems);

                if (collectionPageViewModelAdapterItems != null) {
                    // read collectionPageViewModel.adapterItems.getValue()
                    collectionPageViewModelAdapterItemsGetValue = collectionPageViewModelAdapterItems.getValue();
                }
        }
        // The loading state uses slot 2 and bit 0x4, and is independent of the error and list
        // groups.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (collectionPageViewModel != null) {
                    // read collectionPageViewModel.loadingVisible
                    collectionPageViewModelLoadingVisible = collectionPageViewModel.getLoadingVisible();
                }
                // As with slot 0, null unregisters the loadingVisible observer.
                updateLiveDataRegistration(2, collectionPageViewModelLoadingVisible);

                if (collectionPageViewModelLoadingVisible != null) {
                    // read collectionPageViewModel.loadingVisible.getValue()
                    collectionPageViewModelLoadingVisibleGetValue = collectionPageViewModelLoadingVisible.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
        // read collectionPageItems.getResources()
        collectionPageItemsResources = collectionPageItems.getResources();
        // read collectionPageItems.getResources().getDimension(R.dimen.enhanced_details_episodes_item_spacing)
        collectionPageItemsResourcesGetDimensionCollectionPageItemsResourcesGetDimensionR1 = collectionPageItemsResources.getDimension(R.dimen.enhanced_details_episodes_item_spacing);

        // The same item-spacing dimension serves as the list's bottom padding and as the gap
        // between linear items. This block runs only on a full rebind, since none of its four
        // settings read the view model.
        ViewBindingAdapter.setPaddingBottom(this.collectionPageItems, collectionPageItemsResourcesGetDimensionCollectionPageItemsResourcesGetDimensionR1);
        // Passes null as the item animator, once per full rebind.
        RecyclerViewBindingAdaptersKt._setItemAnimator(this.collectionPageItems, null);
        RecyclerViewDecorationBindingAdaptersKt._bindLinearLayoutItemSpacing(this.collectionPageItems, collectionPageItemsResourcesGetDimensionCollectionPageItemsResourcesGetDimensionR1);
        // Passes null as the overlay's background.
        ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Receives the values read above; when the view model is null, the binder, list and
        // callback are all null.
        BindingAdaptersKt._bind(this.collectionPageItems, collectionPageViewModelBinder, collectionPageViewModelAdapterItemsGetValue, collectionPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The list gets the inverted error flag and mboundView2 the raw value, so the two are
        // driven in opposite directions. A null value counts as false for the list but is passed
        // as-is to mboundView2.
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.collectionPageItems, java.lang.Boolean.valueOf(collectionPageViewModelErrorVisibleInvertCollectionPageViewModelGetErrorVisibleAnd25L), false);
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, collectionPageViewModelErrorVisibleGetValue, false);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // A null view model gives a null listener here, which removes the retry handler.
        this.mboundView3.setOnRetryClickListener(collectionPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // The raw loadingVisible Boolean, which may be null, goes straight to the overlay.
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, collectionPageViewModelLoadingVisibleGetValue, false);
    }
  }
  // Listener Stub Implementations
  public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener{
    /**
     * The view model calls are forwarded to; it is set by setValue on each pass that reads the
     * view model.
     */
    private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableCollectionPageViewModel value;
    public ClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableCollectionPageViewModel value) {
      this.value = value;
      // Returning null for a null view model means no listener is installed without one.
      return value == null ? null : this;
    }
    @Override
    public void onClick() {
      // Forwards the retry click to the view model.
      this.value.onTryAgainClicked();
    }
  }
  public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
    /**
     * Same pattern as ClickListenerImpl, for the item-bound callback.
     */
    private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableCollectionPageViewModel value;
    public IntBindingConsumerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableCollectionPageViewModel value) {
      this.value = value;
      // A null view model yields no callback at all.
      return value == null ? null : this;
    }
    @Override
    public void invoke(int position) {
      // Forwards the bound position to the view model.
      this.value.onItemBoundAt(position);
    }
  }
}
