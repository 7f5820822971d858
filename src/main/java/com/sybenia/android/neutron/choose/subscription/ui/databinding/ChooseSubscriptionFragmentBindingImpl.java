/*
 * Binds a subscription-choice view model to a layout's views: header and legal texts, a loader,
 * continue, back and restore buttons, four dialog views and a product list. Each LiveData property
 * owns one bit in the `mDirtyFlags` mask. Bit 15 stands for the view model itself and bit 16 for a
 * full invalidate. `setViewModel`, `invalidateAll` and the `onChange*` helpers only set bits and
 * ask for a rebind. `executeBindings` later takes a snapshot of the mask and clears it. It then
 * re-reads only the properties whose bits are set, re-registers their LiveData observers under
 * fixed slot numbers, and pushes the values into the views. Clicks reach the view model in two
 * ways: the continue button through callback id 1 and `_internalCallbackInvoke`, and the back and
 * restore buttons through cached `BindingActionImpl` wrappers that are re-pointed at the current
 * view model.
 */
package com.sybenia.android.neutron.choose.subscription.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.choose.subscription.ui.BR;
import com.sybenia.android.neutron.choose.subscription.ui.R;

/**
 * Implements `BindingAction.Listener` so that the callback built in the constructor with id 1
 * routes the continue button's click back into `_internalCallbackInvoke` on this object.
 */
public class ChooseSubscriptionFragmentBindingImpl extends ChooseSubscriptionFragmentBinding implements com.sybenia.android.neutron.choose.subscription.ui.generated.callback.BindingAction.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts, and `mapBindings` finds every view
        // only through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    };

    /**
     * The view at bindings index 0. Apart from clearing its tag, no binding writes to it.
     */
    @NonNull
    private final android.widget.FrameLayout dialogContainer;
    /**
     * Each of the four dialog views gets a config, a dialog view model and a visibility. The
     * sign-out dialog takes its config from flag 0, its visibility from flag 9, and its view model
     * whenever the view model changes.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView signOutDialog;
    /**
     * Its config comes from `errorUiConfig` (flag 12) and its visibility from flag 3. Its dialog
     * view model is a plain getter, read only when bit 15 or bit 16 is set.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView restorePurchaseErrorDialog;
    /**
     * Unlike the other dialogs, its dialog view model comes from a LiveData (flag 2), so it
     * updates on its own. Its config comes from flag 6 and its visibility from flag 11.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView loadSubscriptionsErrorDialog;
    /**
     * Config comes from flag 14 and visibility from flag 13. The dialog view model is read only on
     * a view model change or a full invalidate.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView purchaseErrorDialog;
    /**
     * Built once in the constructor and never replaced. It reads `mViewModel` at click time, so
     * the continue button needs no rebinding when the view model changes.
     */
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction continueButtonCallback;
    // cached click actions, reused between rebinds
    private BindingActionImpl1 mViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl mViewModelOnRestorePurchaseButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * Reserves 13 slots because the layout's tagged views use indices 0 to 12: 0 to 4 for the
     * container and the dialogs, 5 to 12 for the views passed to the superclass.
     */
    public ChooseSubscriptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChooseSubscriptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable slots (0 to 14). It must match the `onFieldChange`
        // cases and the slot numbers passed to `updateLiveDataRegistration`. Each view is cast
        // from its fixed index in the `bindings` array.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.sybenia.shared.android.ui.LinkTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[11]
            );
        // Clears the marker tags that `mapBindings` used to find each view, so `getTag()` on these
        // views returns null afterwards.
        this.agreeAndContinueButton.setTag(null);
        this.back.setTag(null);
        this.chooseSubscriptionLoader.setTag(null);
        this.headerSubtitle.setTag(null);
        this.headerTitle.setTag(null);
        this.legalText.setTag(null);
        this.dialogContainer = (android.widget.FrameLayout) bindings[0];
        this.dialogContainer.setTag(null);
        this.signOutDialog = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[1];
        this.signOutDialog.setTag(null);
        this.restorePurchaseErrorDialog = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[2];
        this.restorePurchaseErrorDialog.setTag(null);
        this.loadSubscriptionsErrorDialog = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[3];
        this.loadSubscriptionsErrorDialog.setTag(null);
        this.purchaseErrorDialog = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[4];
        this.purchaseErrorDialog.setTag(null);
        this.purchaseProducts.setTag(null);
        this.restoreButton.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        this.continueButtonCallback = new com.sybenia.android.neutron.choose.subscription.ui.generated.callback.BindingAction(this, 1);
        // Sets bit 16 and asks for the first rebind. That pass applies the constant margins and
        // listeners, and it runs every property block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough: bit 16 appears in every block's mask (for
                // example 0x10000 & 0x18020 is nonzero), so a full pass runs whatever bits were
                // pending.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for `executeBindings`. There are no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for `BR.viewModel`. Any other id returns false and changes nothing. A
        // value of the wrong type fails at the cast with a `ClassCastException`.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel ViewModel) {
        // Null is accepted. On the next pass every getter is skipped, every LiveData slot is
        // unregistered, and the views receive nulls and null actions.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every property mask, so a new view model re-reads and
            // re-registers every LiveData, not just the ones that changed.
            mDirtyFlags |= 0x8000L;
        }
        // Tells anything observing this binding that its `viewModel` property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot number registered in `executeBindings`. Each case casts the
        // object to that slot's LiveData type and sets the slot's own bit. When a helper returns
        // true, the binding asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignOutDialogUiConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelLegalText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadSubscriptionsErrorDialogViewModel((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelRestorePurchaseErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSubTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangeViewModelIsContinueButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadSubscriptionErrorDialogUiConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 8 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsSignOutDialogVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionAdapterItem>>) object, fieldId);
            case 11 :
                return onChangeViewModelLoadSubscriptionsDialogErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorUiConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 13 :
                return onChangeViewModelIsPurchaseErrorDialogVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelPurchaseErrorDialogUiConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and returns false, so no rebind follows.
        return false;
    }
    /**
     * Sets 0x1 only when `fieldId` is `BR._all`, the id a LiveData change arrives with. Any other
     * `fieldId` returns false. Bit 0x1 drives the re-read of `signOutDialogUiConfig` and the
     * sign-out dialog's `setDialogConfig`.
     */
    private boolean onChangeViewModelSignOutDialogUiConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> ViewModelSignOutDialogUiConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the `legalText` read block and the text update on the legal text view.
     */
    private boolean onChangeViewModelLegalText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelLegalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the LiveData that holds the load-subscriptions dialog's view model, then
     * passes its current value to that dialog.
     */
    private boolean onChangeViewModelLoadSubscriptionsErrorDialogViewModel(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel> ViewModelLoadSubscriptionsErrorDialogViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates only the restore-purchase error dialog's visibility. Its config is driven by
     * bit 0x1000.
     */
    private boolean onChangeViewModelRestorePurchaseErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestorePurchaseErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads `subTitle` and sets the header subtitle text.
     */
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads `isContinueButtonEnabled` and reapplies the enabled state of the
     * agree-and-continue button.
     */
    private boolean onChangeViewModelIsContinueButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContinueButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the load-subscriptions error dialog's config.
     */
    private boolean onChangeViewModelLoadSubscriptionErrorDialogUiConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> ViewModelLoadSubscriptionErrorDialogUiConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads `title` and sets the header title text.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the loader's visibility.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the sign-out dialog's visibility.
     */
    private boolean onChangeViewModelIsSignOutDialogVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSignOutDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads both `adapterItems` and the plain `itemsBinder` getter, then rebinds the
     * product list with the pair.
     */
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionAdapterItem>> ViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives only the load-subscriptions error dialog's visibility.
     */
    private boolean onChangeViewModelLoadSubscriptionsDialogErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadSubscriptionsDialogErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads `errorUiConfig`, whose value becomes the restore-purchase error dialog's
     * config.
     */
    private boolean onChangeViewModelErrorUiConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> ViewModelErrorUiConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives only the purchase error dialog's visibility.
     */
    private boolean onChangeViewModelIsPurchaseErrorDialogVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPurchaseErrorDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes the purchase error dialog's config.
     */
    private boolean onChangeViewModelPurchaseErrorDialogUiConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> ViewModelPurchaseErrorDialogUiConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass, so it is not erased by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. Whenever the view model, a LiveData or its value is absent,
        // the views receive null.
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> viewModelSignOutDialogUiConfig = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelLegalText = null;
        com.sybenia.shared.android.util.text.IText viewModelLegalTextGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelSubTitle = null;
        java.util.List<com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionAdapterItem> viewModelAdapterItemsGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelTitleGetValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelErrorUiConfigGetValue = null;
        java.lang.Boolean viewModelIsContinueButtonEnabledGetValue = null;
        java.lang.Boolean viewModelIsSignOutDialogVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> viewModelPurchaseErrorDialogUiConfig = null;
        com.sybenia.shared.android.util.text.IText viewModelSubTitleGetValue = null;
        java.lang.Boolean viewModelRestorePurchaseErrorVisibleGetValue = null;
        // The view model is read once, so one pass never mixes values from two view models if
        // `setViewModel` runs at the same time.
        com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContinueButtonEnabled = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> viewModelLoadSubscriptionErrorDialogUiConfig = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelLoadSubscriptionErrorDialogUiConfigGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionAdapterItem>> viewModelAdapterItems = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> viewModelErrorUiConfig = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelSignOutDialogUiConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadSubscriptionsDialogErrorVisible = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel> viewModelLoadSubscriptionsErrorDialogViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        BindingActionImpl viewModelOnRestorePurchaseButtonClickedAndroidLangObjectObjectViewModel = null;
        BindingActionImpl1 viewModelOnBackClickedAndroidViewViewLangObjectViewModel = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelSignOutDialogViewModel = null;
        java.lang.Boolean viewModelLoadSubscriptionsDialogErrorVisibleGetValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel viewModelPurchaseErrorDialogViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPurchaseErrorDialogVisible = null;
        java.lang.Boolean viewModelIsPurchaseErrorDialogVisibleGetValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel viewModelLoadSubscriptionsErrorDialogViewModelGetValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelPurchaseErrorDialogUiConfigGetValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel viewModelRestorePurchaseErrorDialogViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSignOutDialogVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestorePurchaseErrorVisible = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelItemsBinder = null;

        // 0x1ffff covers bits 0 to 16. When none is set, every read is skipped, and the update
        // blocks below also find nothing to do.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 0, bit 15 and bit 16 together. This block runs on the property's own
            // change, on a new view model, or on a full invalidate. For example, a mask of 0x8000
            // gives 0x8000 & 0x18001 = 0x8000, which is nonzero.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signOutDialogUiConfig
                        viewModelSignOutDialogUiConfig = viewModel.getSignOutDialogUiConfig();
                    }
                    // Moves the observer in slot 0 onto the LiveData just read, or removes it when
                    // that LiveData is null. The slot number must stay paired with case 0 and bit
                    // 0x1.
                    updateLiveDataRegistration(0, viewModelSignOutDialogUiConfig);


                    // A LiveData that has no value yet returns null here, and that null is passed
                    // on to the dialog.
                    if (viewModelSignOutDialogUiConfig != null) {
                        // read viewModel.signOutDialogUiConfig.getValue()
                        viewModelSignOutDialogUiConfigGetValue = viewModelSignOutDialogUiConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legalText
                        viewModelLegalText = viewModel.getLegalText();
                    }
                    // Slot 1 pairs with case 1 in `onFieldChange` and bit 0x2.
                    updateLiveDataRegistration(1, viewModelLegalText);


                    if (viewModelLegalText != null) {
                        // read viewModel.legalText.getValue()
                        viewModelLegalTextGetValue = viewModelLegalText.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadSubscriptionsErrorDialogViewModel
                        viewModelLoadSubscriptionsErrorDialogViewModel = viewModel.getLoadSubscriptionsErrorDialogViewModel();
                    }
                    // Slot 2 is registered, so a later change of the dialog's view model reaches
                    // the dialog without a new `setViewModel`.
                    updateLiveDataRegistration(2, viewModelLoadSubscriptionsErrorDialogViewModel);


                    if (viewModelLoadSubscriptionsErrorDialogViewModel != null) {
                        // read viewModel.loadSubscriptionsErrorDialogViewModel.getValue()
                        viewModelLoadSubscriptionsErrorDialogViewModelGetValue = viewModelLoadSubscriptionsErrorDialogViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restorePurchaseErrorVisible
                        viewModelRestorePurchaseErrorVisible = viewModel.getRestorePurchaseErrorVisible();
                    }
                    // Slot 3 pairs with bit 0x8. The value read here feeds only a visibility
                    // adapter.
                    updateLiveDataRegistration(3, viewModelRestorePurchaseErrorVisible);


                    if (viewModelRestorePurchaseErrorVisible != null) {
                        // read viewModel.restorePurchaseErrorVisible.getValue()
                        viewModelRestorePurchaseErrorVisibleGetValue = viewModelRestorePurchaseErrorVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    // Slot 4 pairs with bit 0x10 and case 4.
                    updateLiveDataRegistration(4, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.getValue()
                        viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContinueButtonEnabled
                        viewModelIsContinueButtonEnabled = viewModel.isContinueButtonEnabled();
                    }
                    // Slot 5 pairs with bit 0x20. The Boolean read here may be null and is passed
                    // to `_enable` as it is.
                    updateLiveDataRegistration(5, viewModelIsContinueButtonEnabled);


                    if (viewModelIsContinueButtonEnabled != null) {
                        // read viewModel.isContinueButtonEnabled.getValue()
                        viewModelIsContinueButtonEnabledGetValue = viewModelIsContinueButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadSubscriptionErrorDialogUiConfig
                        viewModelLoadSubscriptionErrorDialogUiConfig = viewModel.getLoadSubscriptionErrorDialogUiConfig();
                    }
                    // Slot 6 pairs with bit 0x40 and case 6.
                    updateLiveDataRegistration(6, viewModelLoadSubscriptionErrorDialogUiConfig);


                    if (viewModelLoadSubscriptionErrorDialogUiConfig != null) {
                        // read viewModel.loadSubscriptionErrorDialogUiConfig.getValue()
                        viewModelLoadSubscriptionErrorDialogUiConfigGetValue = viewModelLoadSubscriptionErrorDialogUiConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 7 pairs with bit 0x80 and case 7.
                    updateLiveDataRegistration(7, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Slot 8 pairs with bit 0x100. The getter here is `isLoading`, while its
                    // change helper is named `onChangeViewModelLoading`.
                    updateLiveDataRegistration(8, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            // This block comes before the slot 9 block. The reads are independent, so their order
            // has no effect. `itemsBinder` is not observed and is refreshed only by bit 0x400,
            // 0x8000 or 0x10000.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsBinder
                        viewModelItemsBinder = viewModel.getItemsBinder();
                        // read viewModel.adapterItems
                        viewModelAdapterItems = viewModel.getAdapterItems();
                    }
                    updateLiveDataRegistration(10, viewModelAdapterItems);


                    if (viewModelAdapterItems != null) {
                        // read viewModel.adapterItems.getValue()
                        viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSignOutDialogVisible
                        viewModelIsSignOutDialogVisible = viewModel.isSignOutDialogVisible();
                    }
                    // Slot 9 pairs with bit 0x200 and case 9.
                    updateLiveDataRegistration(9, viewModelIsSignOutDialogVisible);


                    if (viewModelIsSignOutDialogVisible != null) {
                        // read viewModel.isSignOutDialogVisible.getValue()
                        viewModelIsSignOutDialogVisibleGetValue = viewModelIsSignOutDialogVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadSubscriptionsDialogErrorVisible
                        viewModelLoadSubscriptionsDialogErrorVisible = viewModel.getLoadSubscriptionsDialogErrorVisible();
                    }
                    // Slot 11 pairs with bit 0x800 and case 11.
                    updateLiveDataRegistration(11, viewModelLoadSubscriptionsDialogErrorVisible);


                    if (viewModelLoadSubscriptionsDialogErrorVisible != null) {
                        // read viewModel.loadSubscriptionsDialogErrorVisible.getValue()
                        viewModelLoadSubscriptionsDialogErrorVisibleGetValue = viewModelLoadSubscriptionsDialogErrorVisible.getValue();
                    }
            }
            // 0x19000 is bit 12, bit 15 and bit 16. The config read here goes to the
            // restore-purchase error dialog.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorUiConfig
                        viewModelErrorUiConfig = viewModel.getErrorUiConfig();
                    }
                    updateLiveDataRegistration(12, viewModelErrorUiConfig);


                    if (viewModelErrorUiConfig != null) {
                        // read viewModel.errorUiConfig.getValue()
                        viewModelErrorUiConfigGetValue = viewModelErrorUiConfig.getValue();
                    }
            }
            // 0x1a000 is bit 13, bit 15 and bit 16 together.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPurchaseErrorDialogVisible
                        viewModelIsPurchaseErrorDialogVisible = viewModel.isPurchaseErrorDialogVisible();
                    }
                    updateLiveDataRegistration(13, viewModelIsPurchaseErrorDialogVisible);


                    if (viewModelIsPurchaseErrorDialogVisible != null) {
                        // read viewModel.isPurchaseErrorDialogVisible.getValue()
                        viewModelIsPurchaseErrorDialogVisibleGetValue = viewModelIsPurchaseErrorDialogVisible.getValue();
                    }
            }
            // 0x1c000 is bit 14, bit 15 and bit 16 together.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchaseErrorDialogUiConfig
                        viewModelPurchaseErrorDialogUiConfig = viewModel.getPurchaseErrorDialogUiConfig();
                    }
                    updateLiveDataRegistration(14, viewModelPurchaseErrorDialogUiConfig);


                    if (viewModelPurchaseErrorDialogUiConfig != null) {
                        // read viewModel.purchaseErrorDialogUiConfig.getValue()
                        viewModelPurchaseErrorDialogUiConfigGetValue = viewModelPurchaseErrorDialogUiConfig.getValue();
                    }
            }
            // These are plain getters and method references, with no LiveData slot. They are read
            // only when bit 15 or bit 16 is set, so a later change behind these getters is not
            // seen until the next `setViewModel` or `invalidateAll`.
            if ((dirtyFlags & 0x18000L) != 0) {

                    // Inside this branch `viewModel` is non-null, so `setValue` returns the
                    // wrapper itself. When the view model is null, both action locals stay null
                    // and the buttons receive null actions.
                    if (viewModel != null) {
                        // read (viewModel::onRestorePurchaseButtonClicked)
                        viewModelOnRestorePurchaseButtonClickedAndroidLangObjectObjectViewModel = (((mViewModelOnRestorePurchaseButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnRestorePurchaseButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnRestorePurchaseButtonClickedComSybeniaSharedAndroidDatabindingBindingAction)).setValue(viewModel);
                        // read (viewModel::onBackClicked)
                        viewModelOnBackClickedAndroidViewViewLangObjectViewModel = (((mViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction)).setValue(viewModel);
                        // read viewModel.signOutDialogViewModel
                        viewModelSignOutDialogViewModel = viewModel.getSignOutDialogViewModel();
                        // read viewModel.purchaseErrorDialogViewModel
                        viewModelPurchaseErrorDialogViewModel = viewModel.getPurchaseErrorDialogViewModel();
                        // read viewModel.restorePurchaseErrorDialogViewModel
                        viewModelRestorePurchaseErrorDialogViewModel = viewModel.getRestorePurchaseErrorDialogViewModel();
                    }
            }
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Applies the continue button's enabled state from a Boolean that is null when the
            // LiveData or its value is absent.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.agreeAndContinueButton, viewModelIsContinueButtonEnabledGetValue);
        }
        // Runs only on a full invalidate, not on `setViewModel`. It applies values that do not
        // depend on the view model: resource fractions turned into margins, paddings and list
        // spacing.
        if ((dirtyFlags & 0x10000L) != 0) {

            // `getFraction(id, 1, 1)` uses base 1 for both plain and parent-relative fractions, so
            // the raw fraction is returned. A resource of 5% yields 0.05.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.agreeAndContinueButton, this.agreeAndContinueButton.getResources().getFraction(R.fraction.choose_subscription_horizontal_margin, 1, 1));
            // The continue button's sound-and-click listener is set here only once, because
            // `continueButtonCallback` never changes and looks up the view model at click time.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.agreeAndContinueButton, null, this.continueButtonCallback, null);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.agreeAndContinueButton, this.agreeAndContinueButton.getResources().getFraction(R.fraction.choose_subscription_agree_button_margin_top, 1, 1), 0.0F);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.headerSubtitle, this.headerSubtitle.getResources().getFraction(R.fraction.choose_subscription_horizontal_margin, 1, 1));
            com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt._nonBreakingSlash(this.headerSubtitle, true);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.headerSubtitle, this.headerSubtitle.getResources().getFraction(R.fraction.choose_subscription_header_title_margin_top, 1, 1), 0.0F);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.headerTitle, this.headerTitle.getResources().getFraction(R.fraction.choose_subscription_horizontal_margin, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.headerTitle, this.headerTitle.getResources().getFraction(R.fraction.choose_subscription_header_title_margin_top, 1, 1), 0.0F);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.legalText, this.legalText.getResources().getFraction(R.fraction.choose_subscription_horizontal_margin, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.legalText, this.legalText.getResources().getFraction(R.fraction.choose_subscription_legal_text_margin_top, 1, 1), 0.0F);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.purchaseProducts, this.purchaseProducts.getResources().getFraction(R.fraction.choose_subscription_horizontal_margin, 1, 1));
            // Passes null as the list's item animator.
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.purchaseProducts, null);
            // Sets the vertical gap between list items from a fraction resource. Both remaining
            // arguments are null.
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._itemsVerticalGapAndMargins(this.purchaseProducts, this.purchaseProducts.getResources().getFraction(R.fraction.choose_subscription_d2c_buttons_list_inner_spacing, 1, 1), null, null);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.purchaseProducts, this.purchaseProducts.getResources().getFraction(R.fraction.choose_subscription_google_play_error_margin_top, 1, 1), 0.0F);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.restoreButton, this.restoreButton.getResources().getFraction(R.fraction.choose_subscription_horizontal_margin, 1, 1));
            // The restore button uses the same fraction resource for its bottom padding, top
            // padding and top margin.
            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingBottomScreenFraction(this.restoreButton, this.restoreButton.getResources().getFraction(R.fraction.choose_subscription_restore_button_margin_or_padding, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingTopScreenFraction(this.restoreButton, this.restoreButton.getResources().getFraction(R.fraction.choose_subscription_restore_button_margin_or_padding, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.restoreButton, this.restoreButton.getResources().getFraction(R.fraction.choose_subscription_restore_button_margin_or_padding, 1, 1), 0.0F);
        }
        // Runs on a new view model or a full invalidate. It rewires the back and restore actions
        // and the three dialog view models read from plain getters.
        if ((dirtyFlags & 0x18000L) != 0) {

            // The back button's action is the cached `BindingActionImpl1`, or null when there is
            // no view model.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.back, null, viewModelOnBackClickedAndroidViewViewLangObjectViewModel, null);
            this.signOutDialog.setDialogViewModel(viewModelSignOutDialogViewModel);
            this.restorePurchaseErrorDialog.setDialogViewModel(viewModelRestorePurchaseErrorDialogViewModel);
            this.purchaseErrorDialog.setDialogViewModel(viewModelPurchaseErrorDialogViewModel);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.restoreButton, null, viewModelOnRestorePurchaseButtonClickedAndroidLangObjectObjectViewModel, null);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // The loader uses the `setVisibleOrGone` adapter. The dialogs below use
            // `setVisibleOrInvisible`. Both receive a Boolean that may be null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.chooseSubscriptionLoader, viewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // `_text` receives an `IText` value that may be null.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.headerSubtitle, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.headerTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.legalText, viewModelLegalTextGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The sign-out dialog's config follows bit 0x1.
            this.signOutDialog.setDialogConfig(viewModelSignOutDialogUiConfigGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The sign-out dialog's visibility follows bit 0x200, separately from its config.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.signOutDialog, viewModelIsSignOutDialogVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The restore-purchase error dialog's config comes from `errorUiConfig` (mask
            // 0x19000).
            this.restorePurchaseErrorDialog.setDialogConfig(viewModelErrorUiConfigGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // The restore-purchase error dialog's visibility follows bit 0x8.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.restorePurchaseErrorDialog, viewModelRestorePurchaseErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.loadSubscriptionsErrorDialog.setDialogConfig(viewModelLoadSubscriptionErrorDialogUiConfigGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // This dialog's view model is the current value of a LiveData, so it follows bit 0x4
            // rather than only a view model change.
            this.loadSubscriptionsErrorDialog.setDialogViewModel(viewModelLoadSubscriptionsErrorDialogViewModelGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // The load-subscriptions error dialog's visibility follows bit 0x800.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.loadSubscriptionsErrorDialog, viewModelLoadSubscriptionsDialogErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // The purchase error dialog's config follows bit 0x4000.
            this.purchaseErrorDialog.setDialogConfig(viewModelPurchaseErrorDialogUiConfigGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The purchase error dialog's visibility follows bit 0x2000.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.purchaseErrorDialog, viewModelIsPurchaseErrorDialogVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Gives the list both its binder and its item list in one call. Either may be null
            // when the view model or the LiveData value is absent.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.purchaseProducts, viewModelItemsBinder, viewModelAdapterItemsGetValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel viewModel = mViewModel;



        // `sourceId` is not checked, because callback id 1 is the only one created. When no view
        // model is set, a click on the continue button does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinueButtonClicked();
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model that this wrapper forwards to. Because the wrapper is reused, the restore
         * button calls whichever view model was set most recently.
         */
        private com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel value;

        /**
         * Returns null for a null view model, so a caller gets either a usable action or null. The
         * field is still overwritten in both cases.
         */
        public BindingActionImpl setValue(com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click to `onRestorePurchaseButtonClicked` on the stored view model.
         */
        @Override
        public void invoke() {
            this.value.onRestorePurchaseButtonClicked();
        }
    }
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Holds the view model for the back action. It is shared across rebinds in the same way as
         * `BindingActionImpl`.
         */
        private com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel value;

        /**
         * Returns this wrapper only when `value` is non-null. Otherwise it returns null, which the
         * back button receives as its action.
         */
        public BindingActionImpl1 setValue(com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the back click to `onBackClicked` on the stored view model.
         */
        @Override
        public void invoke() {
            this.value.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signOutDialogUiConfig
        flag 1 (0x2L): viewModel.legalText
        flag 2 (0x4L): viewModel.loadSubscriptionsErrorDialogViewModel
        flag 3 (0x8L): viewModel.restorePurchaseErrorVisible
        flag 4 (0x10L): viewModel.subTitle
        flag 5 (0x20L): viewModel.isContinueButtonEnabled
        flag 6 (0x40L): viewModel.loadSubscriptionErrorDialogUiConfig
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.isLoading
        flag 9 (0x200L): viewModel.isSignOutDialogVisible
        flag 10 (0x400L): viewModel.adapterItems
        flag 11 (0x800L): viewModel.loadSubscriptionsDialogErrorVisible
        flag 12 (0x1000L): viewModel.errorUiConfig
        flag 13 (0x2000L): viewModel.isPurchaseErrorDialogVisible
        flag 14 (0x4000L): viewModel.purchaseErrorDialogUiConfig
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
