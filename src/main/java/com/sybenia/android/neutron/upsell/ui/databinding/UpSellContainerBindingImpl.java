/*
 * Binds a BindableUpSellViewModel to the upsell container: texts, visibility and image come from
 * the view model's screenState StateFlow, while the two buttons call back into the view model on
 * click. Setters and flow emissions only set bits in mDirtyFlags under a lock and request a
 * rebind, and executeBindings later snapshots those bits to decide which groups of views to
 * refresh. Bit 0x1 marks a new screen state, bit 0x2 marks a new view model and bit 0x4 marks a
 * full invalidation. Click actions are cached in two small adapter objects reused across rebinds.
 */
package com.sybenia.android.neutron.upsell.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.common.AccessibilityHelperContainer;
import com.sybenia.android.neutron.upsell.ui.BR;
import com.sybenia.android.neutron.upsell.ui.internal.BindableUpSellViewModel;

public class UpSellContainerBindingImpl extends UpSellContainerBinding {
  /**
   * Both tables stay null because this layout has no included layouts and no views located by id
   * alone, so mapBindings finds every view by its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Cached adapter for the negative button; it is allocated once and re-pointed at the current
   * view model on later rebinds, avoiding a new object per bind.
   */
  private BindingActionImpl1 mViewModelOnNegativeButtonPressedComSybeniaSharedAndroidDatabindingBindingAction;

  private BindingActionImpl mViewModelOnPositiveButtonPressedComSybeniaSharedAndroidDatabindingBindingAction;

  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with 4.
   */
  private long mDirtyFlags = -1L;

  /**
   * Root container at binding index 0; nothing is bound to it, but it is kept so its tag can be
   * cleared.
   */
  @NonNull
  private final AccessibilityHelperContainer mboundView0;

  public UpSellContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the number of tagged views: the root plus the six exposed ones, indexed 0 to 6 as cast
    // in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UpSellContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the single observable tracked here, the screenState flow
    // under local field id 0. Array slots map as 1 logo, 2 title, 3 subtitle, 4 description, 5
    // tryPromo and 6 noThanksButton.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[5]
        );
    // mapBindings located these views through their layout tags; once the references are held, the
    // tags are cleared.
    this.description.setTag(null);
    this.logo.setTag(null);
    this.mboundView0 = (com.sybenia.android.neutron.ds20.ui.common.AccessibilityHelperContainer) bindings[0];
    this.mboundView0.setTag(null);
    this.noThanksButton.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.tryPromo.setTag(null);
    // Associates this binding with the root view so the data binding runtime can look it up from
    // that view later.
    setRootTag(root);
    // Schedules the first bind; without it the views would keep their layout defaults until a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 4 rather than OR-ing, which wipes pending bits; bit 0x4 alone still passes every
      // mask in executeBindings (0x7, 0x6 and 0x4), so a full rebind follows.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a bind is pending, whether it came from a state change, a new view model
    // or an invalidation.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable belongs to this layout; any other id returns false and leaves
    // the binding unchanged. A value of the wrong type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((BindableUpSellViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the view model without binding immediately; the views update on the next scheduled
   * executeBindings.
   */
  public void setViewModel(@Nullable BindableUpSellViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 passes masks 0x7 and 0x6 but not 0x4, so a new view model refreshes texts and
      // click actions but does not redo the touch-target sizing.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the @Bindable viewModel property on this binding.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the screenState flow, is observed; other ids return false so no rebind
    // is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelScreenState((kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.upsell.ui.internal.UpsellScreenViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelScreenState(kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.upsell.ui.internal.UpsellScreenViewState> ViewModelScreenState, int fieldId) {
    // Flow emissions arrive with BR._all; returning true lets the base class request a rebind
    // after bit 0x1 is set.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 passes only the 0x7 mask, so a new screen state refreshes texts, image and
          // visibility while leaving click actions and touch targets untouched.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh bits
    // and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelScreenStateUpsellDataSubTitle = null;
    boolean viewModelScreenStateUpsellDataSubTitleIsNullIsEmpty = false;
    java.lang.String viewModelScreenStateUpsellDataTextButtonTryPromo = null;
    boolean viewModelScreenStateUpsellDataDescriptionIsNullIsEmpty = false;
    com.sybenia.android.neutron.upsell.ui.internal.UpsellData viewModelScreenStateUpsellData = null;
    java.lang.String viewModelScreenStateUpsellDataDescription = null;
    boolean viewModelScreenStateUpsellDataSubTitleIsNotEmpty = false;
    boolean viewModelScreenStateUpsellDataTextButtonTryPromoIsNotEmpty = false;
    boolean viewModelScreenStateUpsellDataDescriptionIsNotEmpty = false;
    java.lang.String viewModelScreenStateUpsellDataTitle = null;
    boolean viewModelScreenStateUpsellDataTextButtonTryPromoIsNullIsEmpty = false;
    boolean viewModelScreenStateUpsellDataTitleIsNullIsEmpty = false;
    boolean viewModelScreenStateUpsellDataTitleIsNotEmpty = false;
    com.sybenia.android.neutron.upsell.ui.internal.UpsellScreenViewState viewModelScreenState = null;
    java.lang.String viewModelScreenStateUpsellDataBrandImageUrl = null;
    boolean viewModelScreenStateUpsellDataTextButtonNoIsNotEmpty = false;
    // mViewModel is read once, so every branch below works against the same instance even if
    // setViewModel runs concurrently.
    com.sybenia.android.neutron.upsell.ui.internal.BindableUpSellViewModel viewModel = mViewModel;
    java.lang.String viewModelScreenStateUpsellDataTextButtonNo = null;
    kotlinx.coroutines.flow.StateFlow<com.sybenia.android.neutron.upsell.ui.internal.UpsellScreenViewState> viewModelScreenState1 = null;
    BindingActionImpl viewModelOnPositiveButtonPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
    BindingActionImpl1 viewModelOnNegativeButtonPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
    boolean viewModelScreenStateUpsellDataBrandImageUrlIsNotEmpty = false;
    boolean viewModelScreenStateUpsellDataBrandImageUrlIsNullIsEmpty = false;
    boolean viewModelScreenStateUpsellDataNoThanksIsNullIsEmpty = false;

    // When the view model is null, every value below stays null or false, so texts are cleared and
    // visibility flags stay false.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState1 = viewModel.getScreenState();
                }
        // Re-points local field 0 at the current flow on every pass: it observes a new flow after
        // the view model changes and stops observing when the flow is null.
        androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelScreenState1);


                if (viewModelScreenState1 != null) {
                    // read viewModel.screenState.value
                    viewModelScreenState = viewModelScreenState1.getValue();
                }


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.value.upsellData
                    viewModelScreenStateUpsellData = viewModelScreenState.getUpsellData();
                }


                // All six strings come from the same UpsellData snapshot, so the views always
                // reflect a single emitted state.
                if (viewModelScreenStateUpsellData != null) {
                    // read viewModel.screenState.value.upsellData.title
                    viewModelScreenStateUpsellDataTitle = viewModelScreenStateUpsellData.getTitle();
                    // read viewModel.screenState.value.upsellData.brandImageUrl
                    viewModelScreenStateUpsellDataBrandImageUrl = viewModelScreenStateUpsellData.getBrandImageUrl();
                    // read viewModel.screenState.value.upsellData.textButtonTryPromo
                    viewModelScreenStateUpsellDataTextButtonTryPromo = viewModelScreenStateUpsellData.getTextButtonTryPromo();
                    // read viewModel.screenState.value.upsellData.subTitle
                    viewModelScreenStateUpsellDataSubTitle = viewModelScreenStateUpsellData.getSubTitle();
                    // read viewModel.screenState.value.upsellData.description
                    viewModelScreenStateUpsellDataDescription = viewModelScreenStateUpsellData.getDescription();
                    // read viewModel.screenState.value.upsellData.textButtonNo
                    viewModelScreenStateUpsellDataTextButtonNo = viewModelScreenStateUpsellData.getTextButtonNo();
                }


                // A null string skips isEmpty, leaving its IsNullIsEmpty flag false and its
                // IsNotEmpty flag true: a null title yields visible-flag true with null text,
                // while "" yields false.
                if (viewModelScreenStateUpsellDataTitle != null) {
                    // read viewModel.screenState.value.upsellData.title.isEmpty()
                    viewModelScreenStateUpsellDataTitleIsNullIsEmpty = viewModelScreenStateUpsellDataTitle.isEmpty();
                }


                if (viewModelScreenStateUpsellDataBrandImageUrl != null) {
                    // read viewModel.screenState.value.upsellData.brandImageUrl.isEmpty()
                    viewModelScreenStateUpsellDataBrandImageUrlIsNullIsEmpty = viewModelScreenStateUpsellDataBrandImageUrl.isEmpty();
                }


                if (viewModelScreenStateUpsellDataTextButtonTryPromo != null) {
                    // read viewModel.screenState.value.upsellData.textButtonTryPromo.isEmpty()
                    viewModelScreenStateUpsellDataTextButtonTryPromoIsNullIsEmpty = viewModelScreenStateUpsellDataTextButtonTryPromo.isEmpty();
                }


                if (viewModelScreenStateUpsellDataSubTitle != null) {
                    // read viewModel.screenState.value.upsellData.subTitle.isEmpty()
                    viewModelScreenStateUpsellDataSubTitleIsNullIsEmpty = viewModelScreenStateUpsellDataSubTitle.isEmpty();
                }


                if (viewModelScreenStateUpsellDataDescription != null) {
                    // read viewModel.screenState.value.upsellData.description.isEmpty()
                    viewModelScreenStateUpsellDataDescriptionIsNullIsEmpty = viewModelScreenStateUpsellDataDescription.isEmpty();
                }


                if (viewModelScreenStateUpsellDataTextButtonNo != null) {
                    // read viewModel.screenState.value.upsellData.textButtonNo.isEmpty()
                    viewModelScreenStateUpsellDataNoThanksIsNullIsEmpty = viewModelScreenStateUpsellDataTextButtonNo.isEmpty();
                }
                // read !viewModel.screenState.value.upsellData.description.isEmpty()
                viewModelScreenStateUpsellDataDescriptionIsNotEmpty = !(viewModelScreenStateUpsellDataDescriptionIsNullIsEmpty);
                // read !viewModel.screenState.value.upsellData.title.isEmpty()
                viewModelScreenStateUpsellDataTitleIsNotEmpty = !(viewModelScreenStateUpsellDataTitleIsNullIsEmpty);
                // read !viewModel.screenState.value.upsellData.brandImageUrl.isEmpty()
                viewModelScreenStateUpsellDataBrandImageUrlIsNotEmpty = !(viewModelScreenStateUpsellDataBrandImageUrlIsNullIsEmpty);
                // read !viewModel.screenState.value.upsellData.textButtonTryPromo.isEmpty()
                viewModelScreenStateUpsellDataTextButtonTryPromoIsNotEmpty = !(viewModelScreenStateUpsellDataTextButtonTryPromoIsNullIsEmpty);
                // read !viewModel.screenState.value.upsellData.subTitle.isEmpty()
                viewModelScreenStateUpsellDataSubTitleIsNotEmpty = !(viewModelScreenStateUpsellDataSubTitleIsNullIsEmpty);
                // read !viewModel.screenState.value.upsellData.textButtonNo.isEmpty()
                viewModelScreenStateUpsellDataTextButtonNoIsNotEmpty = !(viewModelScreenStateUpsellDataNoThanksIsNullIsEmpty);
        }

        // Click actions are rebuilt only on a new view model or a full invalidation (mask 0x6); a
        // screen-state change alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model these locals stay null, so the click adapters further
                // down receive null actions; the cached objects keep their last view model.
                if (viewModel != null) {
                    // read viewModel::onPositiveButtonPressed
                    viewModelOnPositiveButtonPressedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnPositiveButtonPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnPositiveButtonPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnPositiveButtonPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onNegativeButtonPressed
                    viewModelOnNegativeButtonPressedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnNegativeButtonPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnNegativeButtonPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnNegativeButtonPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                }
        }

        // With flags 0x1 (new state) or 0x2 (new view model), 0x1 & 0x7 and 0x2 & 0x7 are both
        // non-zero, so this block runs for either change.
        if ((dirtyFlags & 0x7L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._textWithHtml(this.description, viewModelScreenStateUpsellDataDescription);
            // The description and the logo go through setVisibleOrInvisible, while the title,
            // subtitle and both buttons below use setVisibleOrGone.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.description, viewModelScreenStateUpsellDataDescriptionIsNotEmpty, false);
            // Only the image URL is supplied to the image adapter; every other optional argument
            // is passed as null.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.logo, null, viewModelScreenStateUpsellDataBrandImageUrl, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.logo, viewModelScreenStateUpsellDataBrandImageUrlIsNotEmpty, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noThanksButton, viewModelScreenStateUpsellDataTextButtonNo);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.noThanksButton, viewModelScreenStateUpsellDataTextButtonNoIsNotEmpty, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelScreenStateUpsellDataSubTitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subtitle, viewModelScreenStateUpsellDataSubTitleIsNotEmpty, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelScreenStateUpsellDataTitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.title, viewModelScreenStateUpsellDataTitleIsNotEmpty, false);
            // tryPromo is a PaladinButton and takes its label through its own setText, not through
            // the TextView adapter used above.
            this.tryPromo.setText(viewModelScreenStateUpsellDataTextButtonTryPromo);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.tryPromo, viewModelScreenStateUpsellDataTextButtonTryPromoIsNotEmpty, false);
        }
        // Bit 0x4 is set only by invalidateAll, so touch-target sizing runs on the initial bind
        // and on explicit invalidations, not on each state or view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Both buttons receive the same minimum_touch_target_size dimension from the
            // design-system resources.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt.setTouchTargetSize(this.noThanksButton, this.noThanksButton.getResources().getDimension(R.dimen.minimum_touch_target_size));
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt.setTouchTargetSize(this.tryPromo, this.tryPromo.getResources().getDimension(R.dimen.minimum_touch_target_size));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each button gets a click-with-sound handler whose action is the cached adapter, or
            // null when no view model is bound; the string and IText arguments are null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.noThanksButton, (java.lang.String) null, (com.sybenia.shared.android.databinding.BindingAction) viewModelOnNegativeButtonPressedComSybeniaSharedAndroidDatabindingBindingAction, (com.sybenia.shared.android.util.text.IText) null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.tryPromo, (java.lang.String) null, (com.sybenia.shared.android.databinding.BindingAction) viewModelOnPositiveButtonPressedComSybeniaSharedAndroidDatabindingBindingAction, (com.sybenia.shared.android.util.text.IText) null);
        }
    }
    /**
     * Adapts the positive-button callback to BindingAction by holding the view model that invoke()
     * forwards to.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.android.neutron.upsell.ui.internal.BindableUpSellViewModel value;
        public BindingActionImpl setValue(com.sybenia.android.neutron.upsell.ui.internal.BindableUpSellViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller's local stays null and the
            // adapters receive no action.
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(){
            // Dispatches to whichever view model was passed to setValue most recently.
            this.value.onPositiveButtonPressed();
        }
    }
    /**
     * Negative-button counterpart of BindingActionImpl, forwarding to onNegativeButtonPressed.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.android.neutron.upsell.ui.internal.BindableUpSellViewModel value;
        public BindingActionImpl1 setValue(com.sybenia.android.neutron.upsell.ui.internal.BindableUpSellViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(){
            // Calls into the view model stored on the last rebind, which may be a previous view
            // model if the current one is null.
            this.value.onNegativeButtonPressed();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
