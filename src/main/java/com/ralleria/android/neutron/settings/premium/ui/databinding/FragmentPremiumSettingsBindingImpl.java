/*
 * Binds the premium settings screen layout to a PremiumSettingsViewModel. It finds the eighteen
 * views of the layout, including an embedded progress overlay binding, and keeps their text,
 * visibility, dialogs and click actions in step with the view model. Each observable input owns
 * one bit in mDirtyFlags. setViewModel, invalidateAll and the LiveData change handlers behind
 * onFieldChange only set bits and ask for a rebind; executeBindings later takes and clears those
 * bits and updates just the views they cover. Clicks reach the view model through seven cached
 * BindingActionImpl wrappers and, for the sign-in button, through mCallback4 and
 * _internalCallbackInvoke.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.settings.premium.ui.BR;

/**
 * Acting as the Listener for the sign-in callback lets mCallback4 route its click back into
 * _internalCallbackInvoke on this same object.
 */
public class FragmentPremiumSettingsBindingImpl extends FragmentPremiumSettingsBinding implements com.ralleria.android.neutron.settings.premium.ui.generated.callback.BindingAction.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eighteen slots match the size of the array mapBindings fills. Slot 1, the
        // ConstraintLayout, holds the progress_overlay_layout include, whose binding lands in slot
        // 16 and is passed to the superclass as progressOverlay.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"progress_overlay_layout"},
            new int[] {16},
            new int[] {com.ralleria.android.neutron.commons.R.layout.progress_overlay_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no bound expressions, so it is found only by id and put in
        // slot 17, which becomes the first view argument of the superclass constructor.
        sViewsWithIds.put(com.ralleria.android.neutron.settings.premium.ui.R.id.barrier_sign_in_out, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView14 shows the error dialog and mboundView15 the sign-out confirmation. Neither is
     * among the views passed to the superclass constructor, so this class holds them itself.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogView mboundView14;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView15;
    // listeners
    @NonNull
    private final com.sybenia.shared.android.databinding.BindingAction mCallback4;
    /**
     * These click wrappers are created lazily, one per view model action. executeBindings reuses
     * each instance and only swaps the view model it points to, so replacing the view model
     * allocates no new listeners.
     */
    private BindingActionImpl mViewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingActionImpl;
    private BindingActionImpl1 mViewModelOnShowManagePreferencesComSybeniaSharedAndroidDatabindingBindingActionImpl1;
    private BindingActionImpl2 mViewModelOnAboutClickComSybeniaSharedAndroidDatabindingBindingActionImpl2;
    private BindingActionImpl3 mViewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingActionImpl3;
    private BindingActionImpl4 mViewModelOnMyListClickComSybeniaSharedAndroidDatabindingBindingActionImpl4;
    private BindingActionImpl5 mViewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingActionImpl5;
    private BindingActionImpl6 mViewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingActionImpl6;

    /**
     * mapBindings walks the inflated view tree into an 18-slot array, using sIncludes for the
     * included overlay and sViewsWithIds for the barrier, and hands that array to the private
     * constructor.
     */
    public FragmentPremiumSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, one for each case 0 to 8 in onFieldChange.
        // Each cast takes the slot that sIncludes, sViewsWithIds or the layout order gave that
        // view.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem) bindings[11]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem) bindings[12]
            , (com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsHeaderItem) bindings[7]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem) bindings[10]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem) bindings[9]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem) bindings[6]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem) bindings[13]
            , (com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsHeaderItem) bindings[5]
            , (com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBinding) bindings[16]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing these tags drops the markers mapBindings used to locate each bound view;
        // setRootTag at the end ties the root to this binding.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (com.ralleria.android.neutron.commons.ui.DialogView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[15];
        this.mboundView15.setTag(null);
        this.premiumSettingsAbout.setTag(null);
        this.premiumSettingsAccount.setTag(null);
        this.premiumSettingsGdprManagement.setTag(null);
        this.premiumSettingsHeaderSettings.setTag(null);
        this.premiumSettingsHelp.setTag(null);
        this.premiumSettingsLegal.setTag(null);
        this.premiumSettingsMyList.setTag(null);
        this.premiumSettingsSignOut.setTag(null);
        this.premiumSettingsTitle.setTag(null);
        // The overlay is registered as a contained binding rather than tagged, so it is handled as
        // a child of this binding.
        setContainedBinding(this.progressOverlay);
        this.signInButton.setTag(null);
        this.valueProps.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralleria.android.neutron.settings.premium.ui.generated.callback.BindingAction(this, 1);
        // The first full pass starts here. invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with 0x400, which every update mask in executeBindings includes, and
        // schedules the bind.
        invalidateAll();
    }

    /**
     * Only bit 10 (0x400) is set, because every update mask in executeBindings already contains
     * it. The overlay is invalidated as well, so both bindings repaint on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        progressOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is reported when this binding has any dirty bit set or the included overlay
     * reports pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id changes nothing and returns false, telling the
     * caller the variable does not belong to this layout. An object of another type under that id
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 9 (0x200) marks the view model as replaced. Like 0x400 it is in every mask except the
     * labels block, so the next pass re-reads every property, registers LiveData observers against
     * the new object and repoints the click wrappers. A null view model is allowed and clears
     * those observers and click actions.
     */
    public void setViewModel(@Nullable com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to the included overlay too, so its LiveData bindings follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each field id n maps to dirty bit 1 << n. Ids 1 to 8 match those passed to
     * updateLiveDataRegistration in executeBindings, and id 0 is the included overlay. Any other
     * id returns false and sets nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowSignOutItem((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSignInItem((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountItemVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSignOutConfirmationVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorConfig((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMyListVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the overlay dirty; any other field id returns
     * false and sets no bit. No update block tests 0x1, so this bit alone leads to a pass that
     * only ends in executeBindingsOn(progressOverlay).
     */
    private boolean onChangeProgressOverlay(com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBinding ProgressOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new showSignOutItem value sets 0x2. On the next pass the outer 0x7fe test
     * passes, and of the update blocks only the 0x602 one runs, toggling the sign-out item alone.
     */
    private boolean onChangeViewModelShowSignOutItem(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelShowSignOutItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0x604 blocks, which show or hide the header, the sign-in button and the
     * value props together.
     */
    private boolean onChangeViewModelShowSignInItem(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelShowSignInItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x608 blocks, which show or hide the account item and the title together.
     */
    private boolean onChangeViewModelAccountItemVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelAccountItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 changes only the visibility of mboundView15. The dialog content it shows is rebound
     * only when the view model is replaced or on a full pass.
     */
    private boolean onChangeViewModelIsSignOutConfirmationVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelIsSignOutConfirmationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the error config and the error dialog view model, then rebinds
     * mboundView14 with both.
     */
    private boolean onChangeViewModelErrorConfig(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> ViewModelErrorConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the new progress value to the overlay through setVisible.
     */
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shows or hides only the my list item.
     */
    private boolean onChangeViewModelMyListVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelMyListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 shows or hides only the error dialog view. It is separate from the 0x20 content
     * update, so either can change without the other.
     */
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, and the rest of the work runs outside it. A
     * LiveData change that arrives mid-pass therefore sets a fresh bit for the next pass instead
     * of being lost. Values are first gathered into locals, then pushed to views, each step
     * guarded by its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGdprVisible = false;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelShowSignOutItem = null;
        java.lang.Boolean viewModelShowSignOutItemGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelShowSignInItem = null;
        java.lang.Boolean viewModelShowSignInItemGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelAccountItemVisible = null;
        java.lang.Boolean viewModelAccountItemVisibleGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelIsSignOutConfirmationVisible = null;
        java.lang.Boolean viewModelIsSignOutConfirmationVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> viewModelErrorConfig = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogConfig viewModelErrorConfigGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible = null;
        java.lang.Boolean viewModelProgressVisibleGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelMyListVisible = null;
        java.lang.Boolean viewModelMyListVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelSignOutDialogViewModel = null;
        com.sybenia.shared.android.util.text.IText viewModelHeaderText = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnShowManagePreferencesComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelErrorDialogViewModel = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnMyListClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnAboutClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelSignOutDialogConfig = null;
        // The field is read once, so the whole pass works against one view model even if
        // setViewModel replaces it meanwhile.
        com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel viewModel = mViewModel;

        // 0x7fe covers bits 1 to 10. When only the overlay bit 0x1 is set, no view model value is
        // read, and the pass only forwards to the overlay.
        if ((dirtyFlags & 0x7feL) != 0) {


            // Plain properties and click wrappers are read only when the view model is replaced
            // (0x200) or on a full pass (0x400). A change to one of them inside the same view
            // model shows up only at the next such pass.
            if ((dirtyFlags & 0x600L) != 0) {

                    // With a null view model, every local stays null, or false for gdprVisible,
                    // and the later blocks push those values to the views.
                    if (viewModel != null) {
                        // read viewModel.onSignOutClick
                        viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingActionImpl == null) ? (mViewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingActionImpl = new BindingActionImpl()) : mViewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingActionImpl).setValue(viewModel);
                        // read viewModel.onShowManagePreferences
                        viewModelOnShowManagePreferencesComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnShowManagePreferencesComSybeniaSharedAndroidDatabindingBindingActionImpl1 == null) ? (mViewModelOnShowManagePreferencesComSybeniaSharedAndroidDatabindingBindingActionImpl1 = new BindingActionImpl1()) : mViewModelOnShowManagePreferencesComSybeniaSharedAndroidDatabindingBindingActionImpl1).setValue(viewModel);
                        // read viewModel.onAboutClick
                        viewModelOnAboutClickComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnAboutClickComSybeniaSharedAndroidDatabindingBindingActionImpl2 == null) ? (mViewModelOnAboutClickComSybeniaSharedAndroidDatabindingBindingActionImpl2 = new BindingActionImpl2()) : mViewModelOnAboutClickComSybeniaSharedAndroidDatabindingBindingActionImpl2).setValue(viewModel);
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                        // read viewModel.onLegalClick
                        viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingActionImpl3 == null) ? (mViewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingActionImpl3 = new BindingActionImpl3()) : mViewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingActionImpl3).setValue(viewModel);
                        // read viewModel.signOutDialogViewModel
                        viewModelSignOutDialogViewModel = viewModel.getSignOutDialogViewModel();
                        // read viewModel.onMyListClick
                        viewModelOnMyListClickComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnMyListClickComSybeniaSharedAndroidDatabindingBindingActionImpl4 == null) ? (mViewModelOnMyListClickComSybeniaSharedAndroidDatabindingBindingActionImpl4 = new BindingActionImpl4()) : mViewModelOnMyListClickComSybeniaSharedAndroidDatabindingBindingActionImpl4).setValue(viewModel);
                        // read viewModel.signOutDialogConfig
                        viewModelSignOutDialogConfig = viewModel.getSignOutDialogConfig();
                        // read viewModel.gdprVisible
                        viewModelGdprVisible = viewModel.getGdprVisible();
                        // read viewModel.onHelpClick
                        viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingActionImpl5 == null) ? (mViewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingActionImpl5 = new BindingActionImpl5()) : mViewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingActionImpl5).setValue(viewModel);
                        // read viewModel.onAccountClick
                        viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingActionImpl6 == null) ? (mViewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingActionImpl6 = new BindingActionImpl6()) : mViewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingActionImpl6).setValue(viewModel);
                    }
            }
            // Each LiveData step follows the same order. It fetches the LiveData, registers it
            // under its field id (replacing any earlier registration, or dropping it when the
            // result is null), and only then reads its current value.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSignOutItem
                        viewModelShowSignOutItem = viewModel.getShowSignOutItem();
                    }
                    updateLiveDataRegistration(1, viewModelShowSignOutItem);


                    if (viewModelShowSignOutItem != null) {
                        // read viewModel.showSignOutItem.getValue()
                        viewModelShowSignOutItemGetValue = viewModelShowSignOutItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSignInItem
                        viewModelShowSignInItem = viewModel.getShowSignInItem();
                    }
                    updateLiveDataRegistration(2, viewModelShowSignInItem);


                    if (viewModelShowSignInItem != null) {
                        // read viewModel.showSignInItem.getValue()
                        viewModelShowSignInItemGetValue = viewModelShowSignInItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountItemVisible
                        viewModelAccountItemVisible = viewModel.getAccountItemVisible();
                    }
                    updateLiveDataRegistration(3, viewModelAccountItemVisible);


                    if (viewModelAccountItemVisible != null) {
                        // read viewModel.accountItemVisible.getValue()
                        viewModelAccountItemVisibleGetValue = viewModelAccountItemVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSignOutConfirmationVisible
                        viewModelIsSignOutConfirmationVisible = viewModel.isSignOutConfirmationVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsSignOutConfirmationVisible);


                    if (viewModelIsSignOutConfirmationVisible != null) {
                        // read viewModel.isSignOutConfirmationVisible.getValue()
                        viewModelIsSignOutConfirmationVisibleGetValue = viewModelIsSignOutConfirmationVisible.getValue();
                    }
            }
            // errorDialogViewModel is a plain getter fetched under the errorConfig mask. It is
            // therefore refreshed whenever the config changes, as well as when the view model is
            // replaced.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorConfig
                        viewModelErrorConfig = viewModel.getErrorConfig();
                        // read viewModel.errorDialogViewModel
                        viewModelErrorDialogViewModel = viewModel.getErrorDialogViewModel();
                    }
                    updateLiveDataRegistration(5, viewModelErrorConfig);


                    if (viewModelErrorConfig != null) {
                        // read viewModel.errorConfig.getValue()
                        viewModelErrorConfigGetValue = viewModelErrorConfig.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelProgressVisible = viewModel.getProgressVisible();
                    }
                    updateLiveDataRegistration(6, viewModelProgressVisible);


                    if (viewModelProgressVisible != null) {
                        // read viewModel.progressVisible.getValue()
                        viewModelProgressVisibleGetValue = viewModelProgressVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myListVisible
                        viewModelMyListVisible = viewModel.getMyListVisible();
                    }
                    updateLiveDataRegistration(7, viewModelMyListVisible);


                    if (viewModelMyListVisible != null) {
                        // read viewModel.myListVisible.getValue()
                        viewModelMyListVisibleGetValue = viewModelMyListVisible.getValue();
                    }
            }
            // A null view model or a null LiveData leaves the value local null, and that null is
            // passed unchanged to setVisibleOrGone below.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    updateLiveDataRegistration(8, viewModelErrorVisible);


                    if (viewModelErrorVisible != null) {
                        // read viewModel.errorVisible.getValue()
                        viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

                // Header text, sign-out dialog content and every menu click action are rebound
                // together here, because all of them come from the reads in the 0x600 block.
                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.header, viewModelHeaderText);
                this.mboundView15.setDialogConfig(viewModelSignOutDialogConfig);
                this.mboundView15.setDialogViewModel(viewModelSignOutDialogViewModel);
                // The click wrapper goes in the third argument. When the view model is null,
                // setValue returned null, so a null action reaches each item.
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsAbout, null, viewModelOnAboutClickComSybeniaSharedAndroidDatabindingBindingAction, null);
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsAccount, null, viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction, null);
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsGdprManagement, null, viewModelOnShowManagePreferencesComSybeniaSharedAndroidDatabindingBindingAction, null);
                // gdprVisible is a primitive boolean and is boxed here, so unlike the LiveData
                // values it is never null.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsGdprManagement, java.lang.Boolean.valueOf(viewModelGdprVisible), false);
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsHelp, null, viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction, null);
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsLegal, null, viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction, null);
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsMyList, null, viewModelOnMyListClickComSybeniaSharedAndroidDatabindingBindingAction, null);
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsSignOut, null, viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // The header takes its text from headerText in the block above, but its visibility
                // follows showSignInItem, in step with the sign-in button and the value props.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.header, viewModelShowSignInItemGetValue, false);
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.signInButton, viewModelShowSignInItemGetValue, false);
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.valueProps, viewModelShowSignInItemGetValue, false);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // mboundView14 gets its content from bit 0x20 and its visibility from bit 0x100 in
                // the next block, so the dialog can be filled while hidden.
                com.ralleria.android.neutron.commons.ui.DialogViewKt.bind(this.mboundView14, viewModelErrorConfigGetValue, viewModelErrorDialogViewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView14, viewModelErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView15, viewModelIsSignOutConfirmationVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // The labels come from string resources and do not depend on the view model, so
                // they are set only on a full pass (0x400), never on a view model swap alone. The
                // sign-in button gets mCallback4 here for the same reason: that callback reads
                // mViewModel when clicked instead of capturing it.
                this.premiumSettingsAbout.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsAbout.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_about)));
                this.premiumSettingsAccount.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsAccount.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_account)));
                this.premiumSettingsGdprManagement.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsGdprManagement.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_gdpr)));
                this.premiumSettingsHeaderSettings.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsHeaderSettings.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_header_settings)));
                this.premiumSettingsHelp.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsHelp.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_help)));
                this.premiumSettingsLegal.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsLegal.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_legal)));
                this.premiumSettingsMyList.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsMyList.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_my_list)));
                this.premiumSettingsSignOut.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsSignOut.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_sign_out)));
                this.premiumSettingsTitle.setLabel(com.sybenia.shared.android.util.text.Text.of(this.premiumSettingsTitle.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_title)));
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.signInButton, null, mCallback4, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                // Account item and title share one LiveData value, so they always appear or
                // disappear together.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsAccount, viewModelAccountItemVisibleGetValue, false);
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsTitle, viewModelAccountItemVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsMyList, viewModelMyListVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                // Sign-out item visibility is tied to showSignOutItem; the sign-out action itself
                // is bound with the other click actions under 0x600.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsSignOut, viewModelShowSignOutItemGetValue, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                // setVisible receives the boxed value, so null arrives when the view model,
                // progressVisible or its current value is null.
                this.progressOverlay.setVisible(viewModelProgressVisibleGetValue);
        }
        // This step always runs, even when none of this binding's update blocks did, so overlay
        // work flagged only by 0x1 is still applied.
        executeBindingsOn(progressOverlay);
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local and null-checked, so a click while no view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSignInClick();
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        /**
         * The target view model, set by setValue during executeBindings and read when the item is
         * clicked.
         */
        private com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value;
        @Override
        public void invoke() {
            // This wrapper reaches a view only when setValue returned it, which happens only for a
            // non-null value.
            this.value.onSignOutClick();
        }
        /**
         * A null view model returns null, so no click action is installed. A non-null one returns
         * this same cached instance, so repeated passes hand the view the same listener object.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the BindingActionImpl pattern and forwards clicks on the GDPR management item to
     * onShowManagePreferences.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value;
        @Override
        public void invoke() {
            this.value.onShowManagePreferences();
        }
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the BindingActionImpl pattern and forwards clicks on the about item to onAboutClick.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value;
        @Override
        public void invoke() {
            this.value.onAboutClick();
        }
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the BindingActionImpl pattern and forwards clicks on the legal item to onLegalClick.
     */
    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value;
        @Override
        public void invoke() {
            this.value.onLegalClick();
        }
        public BindingActionImpl3 setValue(com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the BindingActionImpl pattern and forwards clicks on the my list item to
     * onMyListClick.
     */
    public static class BindingActionImpl4 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value;
        @Override
        public void invoke() {
            this.value.onMyListClick();
        }
        public BindingActionImpl4 setValue(com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the BindingActionImpl pattern and forwards clicks on the help item to onHelpClick.
     */
    public static class BindingActionImpl5 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value;
        @Override
        public void invoke() {
            this.value.onHelpClick();
        }
        public BindingActionImpl5 setValue(com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the BindingActionImpl pattern and forwards clicks on the account item to
     * onAccountClick.
     */
    public static class BindingActionImpl6 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value;
        @Override
        public void invoke() {
            this.value.onAccountClick();
        }
        public BindingActionImpl6 setValue(com.ralleria.android.neutron.settings.premium.internal.main.PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressOverlay
        flag 1 (0x2L): viewModel.showSignOutItem
        flag 2 (0x4L): viewModel.showSignInItem
        flag 3 (0x8L): viewModel.accountItemVisible
        flag 4 (0x10L): viewModel.isSignOutConfirmationVisible
        flag 5 (0x20L): viewModel.errorConfig
        flag 6 (0x40L): viewModel.progressVisible
        flag 7 (0x80L): viewModel.myListVisible
        flag 8 (0x100L): viewModel.errorVisible
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
