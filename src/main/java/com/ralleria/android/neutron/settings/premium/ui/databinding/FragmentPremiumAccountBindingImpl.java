/*
 * Binds the views of a settings layout and one included dialogs layout to four variables: an error
 * delegate, a page title, an account view model and a PremiumAccountViewModel. Each setter, and
 * each of twelve observed LiveData values read from the view model, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, re-reads only the inputs whose bits are set, and pushes the results into the
 * views and the nested binding. Click and switch events go back to the view model through small
 * wrapper classes that hold it. The toolbar's back button goes through the shared click callback,
 * which calls onBackPressed.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel;
import com.ralleria.android.neutron.settings.premium.ui.BR;
import com.ralleria.android.neutron.settings.premium.ui.R;

/**
 * Implements the callback listener interface so that a single _internalCallbackOnClick method can
 * serve the toolbar's navigation click created in the constructor. Everything else is driven by
 * the bits in mDirtyFlags, which are described in the flag mapping block near the end.
 */
public class FragmentPremiumAccountBindingImpl extends FragmentPremiumAccountBinding implements com.ralleria.android.neutron.settings.premium.ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout included inside this one, so that mapBindings can inflate it into the
     * bindings array. The size 21 must equal the slot count passed to mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 1 (the ConstraintLayout) hosts the premium_account_dialogs include, and that
        // include's binding is put in slot 18. The constructor reads slot 18 as mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"premium_account_dialogs"},
            new int[] {18},
            new int[] {R.layout.premium_account_dialogs});
        // Views that have an id but no binding expressions are found by id rather than by tag, and
        // are stored at the slot numbers given here.
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view lands in slot 19 and the app bar in slot 20. Both are handed to the
        // superclass, and executeBindings never touches them.
        sViewsWithIds.put(R.id.scrollview, 19);
        sViewsWithIds.put(R.id.app_bar_layout, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container in slot 1 that holds the included dialogs layout. It is kept only so that its tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included dialogs layout. executeBindings pushes the account, error and
     * premium view models into it, and then runs its bindings at the end of each pass.
     */
    @NonNull
    private final com.ralleria.android.neutron.settings.premium.ui.databinding.PremiumAccountDialogsBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Cached adapters that wrap the view model for each click or switch listener. Each one is
     * created the first time it is needed and then reused. On every view model change it is
     * re-pointed at the new view model through setValue, so listeners set on the views keep the
     * same object.
     */
    private BindingActionImpl3 mViewModelOnClearSearchHistoryClickComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl2 mViewModelOnClearWatchHistoryClickComSybeniaSharedAndroidDatabindingBindingAction;
    private BooleanBindingConsumerImpl mViewModelOnCommunicationMainBrandChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer;
    private BindingActionImpl1 mViewModelOnEditEmailComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl4 mViewModelOnEditPasswordComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl6 mViewModelOnManagePinDevicesActionClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl mViewModelOnPinActionClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl5 mViewModelOnResendInstructionsComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * Bit set of pending changes: bits 0–11 for the LiveData slots, 12–15 for the four variables,
     * 16 for a full rebind, and 17–18 for the pin-progress null check. It starts at -1 (all bits
     * set), but the constructor's invalidateAll replaces it with 0x10000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used to bind an already inflated root view. It collects the 21 views and the
     * include into an array and passes them to the private constructor.
     */
    public FragmentPremiumAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree using the tags, the include descriptor and the id table
        // above, and fills an Object array indexed by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the named views to the superclass fields. Then it
     * clears the layout tags, wires up the include and the back-button callback, and schedules the
     * first full bind.
     */
    private FragmentPremiumAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of LiveData observer slots. It must cover indices 0–11 used by
        // updateLiveDataRegistration and onFieldChange. A smaller number would make those
        // registrations fall outside the observer table.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[16]
            , (com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsHeaderItem) bindings[6]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinActionSettingsItem) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinActionSettingsItem) bindings[4]
            , (com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsHeaderItem) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinActionSettingsItem) bindings[5]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinActionSettingsItem) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinActionSettingsItem) bindings[7]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinTextSettingsItem) bindings[14]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinSwitchSettingsItem) bindings[15]
            , (com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsHeaderItem) bindings[13]
            , (com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsHeaderItem) bindings[9]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinActionSettingsItem) bindings[10]
            , (com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinActionSettingsItem) bindings[11]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[17]
            , (android.widget.ScrollView) bindings[19]
            );
        // The layout tags were only needed to find the views during mapBindings. Clearing them
        // here frees each view's tag for other uses.
        this.groupPinSettingsSection.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 18 holds a nested binding rather than a view, because the include descriptor makes
        // mapBindings bind the included layout itself.
        this.mboundView11 = (com.ralleria.android.neutron.settings.premium.ui.databinding.PremiumAccountDialogsBinding) bindings[18];
        // Registers the nested binding as a child, so that its pending state and lifecycle are
        // tracked together with this binding.
        setContainedBinding(this.mboundView11);
        this.paladinToolbar.setTag(null);
        this.premiumSettingsAccountActivityHeader.setTag(null);
        this.premiumSettingsAccountChangeEmail.setTag(null);
        this.premiumSettingsAccountChangePassword.setTag(null);
        this.premiumSettingsAccountDetailsHeader.setTag(null);
        this.premiumSettingsAccountResendInstructions.setTag(null);
        this.premiumSettingsAccountSearchHistory.setTag(null);
        this.premiumSettingsAccountWatchHistory.setTag(null);
        this.premiumSettingsCommunication.setTag(null);
        this.premiumSettingsCommunicationMainBrand.setTag(null);
        this.premiumSettingsConsentSettingsHeader.setTag(null);
        this.premiumSettingsParentalSettingsHeader.setTag(null);
        this.premiumSettingsPinAction.setTag(null);
        this.premiumSettingsPinDevices.setTag(null);
        this.progressOverlay.setTag(null);
        // Associates this binding with the root view, so the binding can later be found again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralleria.android.neutron.settings.premium.ui.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback3 exists. The first pass (flag 16) attaches mCallback3 to the
        // toolbar, so the callback must be created before any rebind can run.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 16 is set, and that is enough because every
                // mask tested in executeBindings includes 0x10000, so every block runs, including
                // the static-text block at 0x10000 that nothing else triggers.
                mDirtyFlags = 0x10000L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately. Otherwise
        // its views would stay unbound.
        mboundView11.invalidateAll();
        // Schedules executeBindings rather than running it now, so further changes made before the
        // next frame are folded into the same pass.
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit or the include still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and onFieldChange use, so a bit set
            // on another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the include uses its own lock for its own flags.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. It returns whether the id
     * belongs to this layout, so callers can try other bindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a value of the wrong type is passed for a known
        // id. A null value passes the cast and is stored as null.
        if (BR.errorViewModel == variableId) {
            setErrorViewModel((ErrorViewModelDelegate) variable);
        }
        else if (BR.pageTitle == variableId) {
            setPageTitle((String) variable);
        }
        else if (BR.accountViewModel == variableId) {
            setAccountViewModel((AccountManagementViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PremiumAccountViewModel) variable);
        }
        else {
            // An unknown id leaves every field and flag unchanged. Returning false tells the
            // caller that nothing was bound.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of this binding, then schedule a rebind. The error delegate (bit 0x1000) is
     * only forwarded to the include, through the 0x11000 block.
     */
    @Override
    public void setErrorViewModel(@Nullable ErrorViewModelDelegate ErrorViewModel) {
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            // Setting a bit is idempotent, so several calls before the next pass lead to one
            // update that uses the last stored value.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.errorViewModel);
        // super.requestRebind merges repeated requests into one pending pass rather than running
        // executeBindings each time.
        super.requestRebind();
    }
    /**
     * Bit 0x2000 only feeds the toolbar title, in the 0x12000 block. Setting the same title again
     * still costs one title update.
     */
    @Override
    public void setPageTitle(@Nullable String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.pageTitle);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 only reaches the include, in the 0x14000 block. Nothing in this layout reads the
     * account view model directly.
     */
    @Override
    public void setAccountViewModel(@Nullable AccountManagementViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.accountViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is included in every view-model mask. A new view model therefore makes the next
     * pass re-read all twelve LiveData, move their observers to the new instances, and re-point
     * every cached listener adapter.
     */
    @Override
    public void setViewModel(@Nullable PremiumAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData observers follow the lifecycle owner, so the owner is passed down to the include
     * too. Without that, the include's LiveData would not be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, so slot N here must match registration N
     * there. It returns true when a dirty bit was set, which tells the caller to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one slot to the handler that sets bit 1 << slot, for example slot 5 to
        // 0x20. The casts match the types registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCommunicationMainBrandEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAccountDetailsActionInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPinActionInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailProvider((androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingForEmailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsClearSearchHistoryActionInProgress((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelManagePinDevicesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPinActionTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 9 :
                return onChangeViewModelIsResendInstructionsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPinManagementSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsClearWatchHistoryActionInProgress((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0–11 sets no bit, and no rebind is requested.
        return false;
    }
    /**
     * Slot 0: marks the main-brand switch state (0x1) as stale. That bit drives setSwitchChecked
     * in the 0x18001 block.
     */
    private boolean onChangeViewModelIsCommunicationMainBrandEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCommunicationMainBrandEnabled, int fieldId) {
        // LiveData reports its changes with BR._all. Any other field id is ignored and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the caller schedule a rebind, and the new value is read during
            // that pass.
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 refreshes the spinner on the main-brand switch row.
     */
    private boolean onChangeViewModelIsAccountDetailsActionInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAccountDetailsActionInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 refreshes the pin-action spinner, including its null-to-false conversion.
     */
    private boolean onChangeViewModelPinActionInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPinActionInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 refreshes the label of the change-email row.
     */
    private boolean onChangeViewModelEmailProvider(androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> ViewModelEmailProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 refreshes the visibility of the progress overlay.
     */
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 refreshes the label spinner on the change-email row.
     */
    private boolean onChangeViewModelLoadingForEmailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingForEmailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 refreshes the action spinner on the search-history row.
     */
    private boolean onChangeViewModelIsClearSearchHistoryActionInProgress(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelIsClearSearchHistoryActionInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 refreshes the visibility of the pin-devices row.
     */
    private boolean onChangeViewModelManagePinDevicesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelManagePinDevicesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 refreshes the action title of the pin row.
     */
    private boolean onChangeViewModelPinActionTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelPinActionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200 refreshes the visibility of the resend-instructions row.
     */
    private boolean onChangeViewModelIsResendInstructionsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsResendInstructionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: bit 0x400 refreshes the visibility of the pin settings group.
     */
    private boolean onChangeViewModelPinManagementSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPinManagementSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: bit 0x800 refreshes the action spinner on the watch-history row.
     */
    private boolean onChangeViewModelIsClearWatchHistoryActionInProgress(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelIsClearWatchHistoryActionInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. It first reads the values each set bit needs and
     * registers observers, then writes to the views, then runs the include. Example: if
     * emailProvider emits, only 0x8 is set, so only the blocks masked 0x18008 run, and only the
     * email label is updated.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together under the lock. A change that arrives while the pass
        // runs sets a fresh bit and leads to another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let the whole pass work on one consistent set of variables, even if a
        // setter runs on another thread in the meantime.
        com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate errorViewModel = mErrorViewModel;
        java.lang.String pageTitle = mPageTitle;
        com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel accountViewModel = mAccountViewModel;
        com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel viewModel = mViewModel;
        // Every value starts as null or false. When the view model is null, the views therefore
        // get null or false, and the observers are moved to null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCommunicationMainBrandEnabled = null;
        java.lang.Boolean viewModelIsCommunicationMainBrandEnabledGetValue1 = null;
        boolean viewModelIsCommunicationMainBrandEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAccountDetailsActionInProgress = null;
        java.lang.Boolean viewModelIsAccountDetailsActionInProgressGetValue1 = null;
        boolean viewModelIsAccountDetailsActionInProgressGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPinActionInProgress = null;
        java.lang.Boolean viewModelPinActionInProgressGetValue = null;
        boolean viewModelPinActionInProgressGetValueJavaLangObjectNull = false;
        boolean viewModelPinActionInProgressGetBoolean = false;
        androidx.lifecycle.MutableLiveData<com.sybenia.shared.android.util.text.IText> viewModelEmailProvider = null;
        com.sybenia.shared.android.util.text.IText viewModelEmailProviderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressVisible = null;
        java.lang.Boolean viewModelProgressVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingForEmailVisible = null;
        java.lang.Boolean viewModelLoadingForEmailVisibleGetValue = null;
        boolean viewModelLoadingForEmailVisibleGetValue1 = false;
        BindingActionImpl viewModelOnPinActionClickedComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = null;
        BindingActionImpl1 viewModelOnEditEmailComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = null;
        BooleanBindingConsumerImpl viewModelOnCommunicationMainBrandChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumerSetValueViewModelAndroidDatabindingBooleanBindingConsumer = null;
        BindingActionImpl2 viewModelOnClearWatchHistoryClickComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = null;
        BindingActionImpl3 viewModelOnClearSearchHistoryClickComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = null;
        BindingActionImpl4 viewModelOnEditPasswordComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = null;
        BindingActionImpl5 viewModelOnResendInstructionsComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = null;
        BindingActionImpl6 viewModelOnManagePinDevicesActionClickedComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.util.text.IText viewModelCommunicationDescriptionGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelIsClearSearchHistoryActionInProgress = null;
        java.lang.Boolean viewModelIsClearSearchHistoryActionInProgressGetValue = null;
        boolean viewModelIsClearSearchHistoryActionInProgressGetBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelManagePinDevicesVisible = null;
        java.lang.Boolean viewModelManagePinDevicesVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelPinActionTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelPinActionTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsResendInstructionsVisible = null;
        java.lang.Boolean viewModelIsResendInstructionsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPinManagementSectionVisible = null;
        java.lang.Boolean viewModelPinManagementSectionVisibleGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelIsClearWatchHistoryActionInProgress = null;
        java.lang.Boolean viewModelIsClearWatchHistoryActionInProgressGetValue = null;
        boolean viewModelIsClearWatchHistoryActionInProgressGetBoolean = false;

        // 0x18fff covers the twelve LiveData bits, the view model (0x8000) and a full rebind
        // (0x10000). Changes to only the title, error or account variables skip every read below.
        if ((dirtyFlags & 0x18fffL) != 0) {


            // Runs when the LiveData itself emitted (0x1), when the view model was replaced
            // (0x8000), or on a full rebind (0x10000). The same pattern is repeated for each slot
            // below.
            if ((dirtyFlags & 0x18001L) != 0) {

                // With no view model, the LiveData reference stays null.
                if (viewModel != null) {
                    // read viewModel.isCommunicationMainBrandEnabled()
                    viewModelIsCommunicationMainBrandEnabled = viewModel.isCommunicationMainBrandEnabled();
                }
                // Moves the slot-0 observer onto the current LiveData. Passing null drops the
                // observer of the previous instance, so a replaced view model no longer drives
                // these views.
                updateLiveDataRegistration(0, viewModelIsCommunicationMainBrandEnabled);


                // A null LiveData leaves the boxed value null. safeUnbox below then turns that
                // into false, so the switch shows unchecked.
                if (viewModelIsCommunicationMainBrandEnabled != null) {
                    // read viewModel.isCommunicationMainBrandEnabled().getValue()
                    viewModelIsCommunicationMainBrandEnabledGetValue1 = viewModelIsCommunicationMainBrandEnabled.getValue();
                }


                // read safeUnbox(viewModel.isCommunicationMainBrandEnabled().getValue())
                viewModelIsCommunicationMainBrandEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCommunicationMainBrandEnabledGetValue1);
            }
            // Reads the account-details progress flag (slot 1). A null value becomes false and
            // hides the switch row's spinner.
            if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAccountDetailsActionInProgress()
                    viewModelIsAccountDetailsActionInProgress = viewModel.isAccountDetailsActionInProgress();
                }
                updateLiveDataRegistration(1, viewModelIsAccountDetailsActionInProgress);


                if (viewModelIsAccountDetailsActionInProgress != null) {
                    // read viewModel.isAccountDetailsActionInProgress().getValue()
                    viewModelIsAccountDetailsActionInProgressGetValue1 = viewModelIsAccountDetailsActionInProgress.getValue();
                }


                // read safeUnbox(viewModel.isAccountDetailsActionInProgress().getValue())
                viewModelIsAccountDetailsActionInProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAccountDetailsActionInProgressGetValue1);
            }
            // Pin progress (slot 2) keeps the boxed value and a separate null test instead of
            // using safeUnbox. The final boolean is computed after this batch, at the 0x18004
            // check.
            if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPinActionInProgress()
                    viewModelPinActionInProgress = viewModel.getPinActionInProgress();
                }
                // Registration slot 2 must match the case 2 cast in onFieldChange: a
                // MutableLiveData of Boolean.
                updateLiveDataRegistration(2, viewModelPinActionInProgress);


                // getValue is only called on a non-null LiveData. A missing view model leaves the
                // value null, and the null test below is then true.
                if (viewModelPinActionInProgress != null) {
                    // read viewModel.getPinActionInProgress().getValue()
                    viewModelPinActionInProgressGetValue = viewModelPinActionInProgress.getValue();
                }


                // read viewModel.getPinActionInProgress().getValue() == null
                viewModelPinActionInProgressGetValueJavaLangObjectNull = (viewModelPinActionInProgressGetValue) == (null);
                // Records the null result as bit 17 or 18 in the local copy of the flags only.
                // mDirtyFlags is not touched.
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModelPinActionInProgressGetValueJavaLangObjectNull) {
                            // Bit 0x40000 marks a null value. The 0x18004 block below then uses
                            // false.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            // Bit 0x20000 marks a non-null value, whose booleanValue is used.
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Reads the email provider text (slot 3). It is passed to setLabel as it is, so a null
            // value reaches the label as null.
            if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmailProvider()
                    viewModelEmailProvider = viewModel.getEmailProvider();
                }
                // Slot 3 must match the MutableLiveData of IText cast in onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelEmailProvider);


                if (viewModelEmailProvider != null) {
                    // read viewModel.getEmailProvider().getValue()
                    viewModelEmailProviderGetValue = viewModelEmailProvider.getValue();
                }
            }
            // Reads the overlay visibility (slot 4) as a boxed Boolean. setVisibleOrGone receives
            // it as it is, without unboxing.
            if ((dirtyFlags & 0x18010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProgressVisible()
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(4, viewModelProgressVisible);


                if (viewModelProgressVisible != null) {
                    // read viewModel.getProgressVisible().getValue()
                    viewModelProgressVisibleGetValue = viewModelProgressVisible.getValue();
                }
            }
            // Reads the email loading flag (slot 5). safeUnbox turns a null value into false, so
            // the email label spinner is hidden.
            if ((dirtyFlags & 0x18020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingForEmailVisible()
                    viewModelLoadingForEmailVisible = viewModel.getLoadingForEmailVisible();
                }
                updateLiveDataRegistration(5, viewModelLoadingForEmailVisible);


                if (viewModelLoadingForEmailVisible != null) {
                    // read viewModel.getLoadingForEmailVisible().getValue()
                    viewModelLoadingForEmailVisibleGetValue = viewModelLoadingForEmailVisible.getValue();
                }


                // read safeUnbox(viewModel.getLoadingForEmailVisible().getValue())
                viewModelLoadingForEmailVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingForEmailVisibleGetValue);
            }
            // Runs only when the view model changed or on a full rebind. The listeners and the
            // communication description do not depend on any LiveData bit.
            if ((dirtyFlags & 0x18000L) != 0) {

                // Each adapter is created once and then re-pointed at the current view model.
                // setValue returns the adapter itself here, because the view model is known to be
                // non-null inside this branch.
                if (viewModel != null) {
                    // read viewModel::onPinActionClicked
                    viewModelOnPinActionClickedComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = (((mViewModelOnPinActionClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnPinActionClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnPinActionClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onEditEmail
                    viewModelOnEditEmailComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = (((mViewModelOnEditEmailComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnEditEmailComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnEditEmailComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onCommunicationMainBrandChanged
                    viewModelOnCommunicationMainBrandChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumerSetValueViewModelAndroidDatabindingBooleanBindingConsumer = (((mViewModelOnCommunicationMainBrandChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer == null) ? (mViewModelOnCommunicationMainBrandChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer = new BooleanBindingConsumerImpl()) : mViewModelOnCommunicationMainBrandChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer).setValue(viewModel));
                    // read viewModel::onClearWatchHistoryClick
                    viewModelOnClearWatchHistoryClickComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = (((mViewModelOnClearWatchHistoryClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnClearWatchHistoryClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2()) : mViewModelOnClearWatchHistoryClickComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onClearSearchHistoryClick
                    viewModelOnClearSearchHistoryClickComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = (((mViewModelOnClearSearchHistoryClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnClearSearchHistoryClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl3()) : mViewModelOnClearSearchHistoryClickComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onEditPassword
                    viewModelOnEditPasswordComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = (((mViewModelOnEditPasswordComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnEditPasswordComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl4()) : mViewModelOnEditPasswordComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel.getCommunicationDescription()
                    viewModelCommunicationDescriptionGetValue = viewModel.getCommunicationDescription();
                    // read viewModel::onResendInstructions
                    viewModelOnResendInstructionsComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = (((mViewModelOnResendInstructionsComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnResendInstructionsComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl5()) : mViewModelOnResendInstructionsComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onManagePinDevicesActionClicked
                    viewModelOnManagePinDevicesActionClickedComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction = (((mViewModelOnManagePinDevicesActionClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnManagePinDevicesActionClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl6()) : mViewModelOnManagePinDevicesActionClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                }
            }
            // Reads the search-history progress flag (slot 6). A null value becomes false.
            if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isClearSearchHistoryActionInProgress()
                    viewModelIsClearSearchHistoryActionInProgress = viewModel.isClearSearchHistoryActionInProgress();
                }
                updateLiveDataRegistration(6, viewModelIsClearSearchHistoryActionInProgress);


                if (viewModelIsClearSearchHistoryActionInProgress != null) {
                    // read viewModel.isClearSearchHistoryActionInProgress().getValue()
                    viewModelIsClearSearchHistoryActionInProgressGetValue = viewModelIsClearSearchHistoryActionInProgress.getValue();
                }


                // read safeUnbox(viewModel.isClearSearchHistoryActionInProgress().getValue())
                viewModelIsClearSearchHistoryActionInProgressGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClearSearchHistoryActionInProgressGetValue);
            }
            // Reads the visibility of the pin-devices row (slot 7) as a boxed Boolean, which is
            // passed on to setVisibleOrGone.
            if ((dirtyFlags & 0x18080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getManagePinDevicesVisible()
                    viewModelManagePinDevicesVisible = viewModel.getManagePinDevicesVisible();
                }
                updateLiveDataRegistration(7, viewModelManagePinDevicesVisible);


                if (viewModelManagePinDevicesVisible != null) {
                    // read viewModel.getManagePinDevicesVisible().getValue()
                    viewModelManagePinDevicesVisibleGetValue = viewModelManagePinDevicesVisible.getValue();
                }
            }
            // Reads the title of the pin action (slot 8). It is applied in the 0x18100 block.
            if ((dirtyFlags & 0x18100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPinActionTitle()
                    viewModelPinActionTitle = viewModel.getPinActionTitle();
                }
                updateLiveDataRegistration(8, viewModelPinActionTitle);


                if (viewModelPinActionTitle != null) {
                    // read viewModel.getPinActionTitle().getValue()
                    viewModelPinActionTitleGetValue = viewModelPinActionTitle.getValue();
                }
            }
            // Reads the visibility of the resend-instructions row (slot 9).
            if ((dirtyFlags & 0x18200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isResendInstructionsVisible()
                    viewModelIsResendInstructionsVisible = viewModel.isResendInstructionsVisible();
                }
                updateLiveDataRegistration(9, viewModelIsResendInstructionsVisible);


                if (viewModelIsResendInstructionsVisible != null) {
                    // read viewModel.isResendInstructionsVisible().getValue()
                    viewModelIsResendInstructionsVisibleGetValue = viewModelIsResendInstructionsVisible.getValue();
                }
            }
            // Reads the visibility of the pin settings group (slot 10). It is applied to
            // groupPinSettingsSection, a ConstraintLayout Group.
            if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPinManagementSectionVisible()
                    viewModelPinManagementSectionVisible = viewModel.getPinManagementSectionVisible();
                }
                updateLiveDataRegistration(10, viewModelPinManagementSectionVisible);


                if (viewModelPinManagementSectionVisible != null) {
                    // read viewModel.getPinManagementSectionVisible().getValue()
                    viewModelPinManagementSectionVisibleGetValue = viewModelPinManagementSectionVisible.getValue();
                }
            }
            // Reads the watch-history progress flag (slot 11). A null value becomes false.
            if ((dirtyFlags & 0x18800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isClearWatchHistoryActionInProgress()
                    viewModelIsClearWatchHistoryActionInProgress = viewModel.isClearWatchHistoryActionInProgress();
                }
                updateLiveDataRegistration(11, viewModelIsClearWatchHistoryActionInProgress);


                if (viewModelIsClearWatchHistoryActionInProgress != null) {
                    // read viewModel.isClearWatchHistoryActionInProgress().getValue()
                    viewModelIsClearWatchHistoryActionInProgressGetValue = viewModelIsClearWatchHistoryActionInProgress.getValue();
                }


                // read safeUnbox(viewModel.isClearWatchHistoryActionInProgress().getValue())
                viewModelIsClearWatchHistoryActionInProgressGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClearWatchHistoryActionInProgressGetValue);
            }
        }

        // A null pin-progress value gives false, and any other value gives its booleanValue. For
        // example, a Boolean of TRUE shows the spinner, and a LiveData that has never been set
        // hides it.
        if ((dirtyFlags & 0x18004L) != 0) {

                // read viewModel.getPinActionInProgress().getValue() == null ? false : viewModel.getPinActionInProgress().getValue()
                viewModelPinActionInProgressGetBoolean = ((viewModelPinActionInProgressGetValueJavaLangObjectNull) ? (false) : (viewModelPinActionInProgressGetValue.booleanValue()));
        }
        // batch finished
        if ((dirtyFlags & 0x18400L) != 0) {
            // api target 1

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.groupPinSettingsSection, viewModelPinManagementSectionVisibleGetValue, false);
        }
        // 0x14000 means the account view model changed or a full rebind is running. The include
        // receives the account view model, and its own bindings run at the end of this pass.
        if ((dirtyFlags & 0x14000L) != 0) {
            // api target 1

            this.mboundView11.setAccountViewModel(accountViewModel);
        }
        // 0x11000 forwards the error delegate to the include, which is the only consumer of it.
        if ((dirtyFlags & 0x11000L) != 0) {
            // api target 1

            this.mboundView11.setErrorViewModel(errorViewModel);
        }
        // The include receives the same premium view model. Each row listener gets its cached
        // adapter, or null when there is no view model, which detaches the earlier listener.
        if ((dirtyFlags & 0x18000L) != 0) {
            // api target 1

            this.mboundView11.setViewModel(viewModel);
            this.premiumSettingsAccountChangeEmail.setActionOnClickListener(viewModelOnEditEmailComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction);
            this.premiumSettingsAccountChangePassword.setActionOnClickListener(viewModelOnEditPasswordComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction);
            this.premiumSettingsAccountResendInstructions.setActionOnClickListener(viewModelOnResendInstructionsComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction);
            this.premiumSettingsAccountSearchHistory.setActionOnClickListener(viewModelOnClearSearchHistoryClickComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction);
            this.premiumSettingsAccountWatchHistory.setActionOnClickListener(viewModelOnClearWatchHistoryClickComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction);
            // The communication description is a plain getter, not a LiveData, so it refreshes
            // only when the view model is replaced or on a full rebind.
            this.premiumSettingsCommunication.setDescription(viewModelCommunicationDescriptionGetValue);
            // The switch listener takes a boolean, which the adapter passes on to
            // onCommunicationMainBrandChanged.
            this.premiumSettingsCommunicationMainBrand.setSwitchClickedListener(viewModelOnCommunicationMainBrandChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumerSetValueViewModelAndroidDatabindingBooleanBindingConsumer);
            this.premiumSettingsPinAction.setActionOnClickListener(viewModelOnPinActionClickedComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction);
            this.premiumSettingsPinDevices.setActionOnClickListener(viewModelOnManagePinDevicesActionClickedComSybeniaSharedAndroidDatabindingBindingActionSetValueViewModelAndroidDatabindingBindingAction);
        }
        // Runs only on a full rebind (invalidateAll). These labels and titles do not depend on any
        // variable, so they are set once from string resources.
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            this.paladinToolbar.setBackButtonVisible(true);
            // The toolbar's navigation click goes through mCallback3 to _internalCallbackOnClick,
            // which reads the current view model at click time.
            this.paladinToolbar.setNavigationOnClickListener(mCallback3);
            // Each string is resolved from the resources of the view it is set on and wrapped with
            // Text.of, because these item setters take an IText.
            this.premiumSettingsAccountActivityHeader.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountActivityHeader.getResources().getString(R.string.premium_settings_account_activity)));
            this.premiumSettingsAccountChangeEmail.setActionTitle(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountChangeEmail.getResources().getString(R.string.premium_settings_edit)));
            this.premiumSettingsAccountChangePassword.setActionTitle(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountChangePassword.getResources().getString(R.string.premium_settings_edit)));
            this.premiumSettingsAccountChangePassword.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountChangePassword.getResources().getString(R.string.premium_settings_masked_password)));
            this.premiumSettingsAccountDetailsHeader.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountDetailsHeader.getResources().getString(R.string.premium_settings_account_details)));
            this.premiumSettingsAccountResendInstructions.setActionTitle(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountResendInstructions.getResources().getString(R.string.premium_settings_resend_instructions)));
            this.premiumSettingsAccountResendInstructions.setError(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountResendInstructions.getResources().getString(R.string.premium_settings_email_not_verified)));
            this.premiumSettingsAccountSearchHistory.setActionTitle(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountSearchHistory.getResources().getString(R.string.premium_settings_clear)));
            this.premiumSettingsAccountSearchHistory.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountSearchHistory.getResources().getString(R.string.premium_settings_search_history)));
            this.premiumSettingsAccountWatchHistory.setActionTitle(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountWatchHistory.getResources().getString(R.string.premium_settings_clear)));
            this.premiumSettingsAccountWatchHistory.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccountWatchHistory.getResources().getString(R.string.premium_settings_watch_history)));
            this.premiumSettingsCommunication.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsCommunication.getResources().getString(R.string.premium_settings_communication_settings)));
            this.premiumSettingsCommunicationMainBrand.setDescription(com.sybenia.shared.android.util.text.Text.of(premiumSettingsCommunicationMainBrand.getResources().getString(R.string.premium_settings_communication_main_brand_desc)));
            this.premiumSettingsCommunicationMainBrand.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsCommunicationMainBrand.getResources().getString(R.string.premium_settings_communication_main_brand)));
            this.premiumSettingsConsentSettingsHeader.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsConsentSettingsHeader.getResources().getString(R.string.premium_settings_consent_settings)));
            this.premiumSettingsParentalSettingsHeader.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsParentalSettingsHeader.getResources().getString(R.string.premium_settings_parental_settings)));
            this.premiumSettingsPinAction.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsPinAction.getResources().getString(R.string.premium_settings_pin)));
            this.premiumSettingsPinDevices.setActionTitle(com.sybenia.shared.android.util.text.Text.of(premiumSettingsPinDevices.getResources().getString(R.string.premium_settings_manage)));
            this.premiumSettingsPinDevices.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsPinDevices.getResources().getString(R.string.premium_settings_pin_devices)));
        }
        // 0x12000 updates the toolbar title when pageTitle changes or on a full rebind. A null
        // title is passed on as null.
        if ((dirtyFlags & 0x12000L) != 0) {
            // api target 1

            this.paladinToolbar.setTitle(pageTitle);
        }
        // The email label comes straight from emailProvider, so it can be null before the LiveData
        // holds a value.
        if ((dirtyFlags & 0x18008L) != 0) {
            // api target 1

            this.premiumSettingsAccountChangeEmail.setLabel(viewModelEmailProviderGetValue);
        }
        // Uses the unboxed value, so a missing view model or an empty LiveData hides the label
        // spinner.
        if ((dirtyFlags & 0x18020L) != 0) {
            // api target 1

            this.premiumSettingsAccountChangeEmail.setLabelSpinnerVisible(viewModelLoadingForEmailVisibleGetValue1);
        }
        // The third argument to setVisibleOrGone is the same false constant for all four
        // visibility bindings in this method.
        if ((dirtyFlags & 0x18200L) != 0) {
            // api target 1

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsAccountResendInstructions, viewModelIsResendInstructionsVisibleGetValue, false);
        }
        // Spinner on the search-history row, driven by slot 6. It updates independently of the
        // watch-history row.
        if ((dirtyFlags & 0x18040L) != 0) {
            // api target 1

            this.premiumSettingsAccountSearchHistory.setActionSpinnerVisible(viewModelIsClearSearchHistoryActionInProgressGetBoolean);
        }
        // Spinner on the watch-history row, driven by slot 11.
        if ((dirtyFlags & 0x18800L) != 0) {
            // api target 1

            this.premiumSettingsAccountWatchHistory.setActionSpinnerVisible(viewModelIsClearWatchHistoryActionInProgressGetBoolean);
        }
        // The main-brand switch row reuses the account-details progress flag for its spinner.
        if ((dirtyFlags & 0x18002L) != 0) {
            // api target 1

            this.premiumSettingsCommunicationMainBrand.setActionSpinnerVisible(viewModelIsAccountDetailsActionInProgressGetValue);
        }
        // The checked state comes from slot 0. Changing it here does not call the switch listener,
        // which is only set in the 0x18000 block.
        if ((dirtyFlags & 0x18001L) != 0) {
            // api target 1

            this.premiumSettingsCommunicationMainBrand.setSwitchChecked(viewModelIsCommunicationMainBrandEnabledGetValue);
        }
        // Uses the boolean computed after the batch, where a null value was already turned into
        // false.
        if ((dirtyFlags & 0x18004L) != 0) {
            // api target 1

            this.premiumSettingsPinAction.setActionSpinnerVisible(viewModelPinActionInProgressGetBoolean);
        }
        // The title of the pin action can be null until slot 8 holds a value.
        if ((dirtyFlags & 0x18100L) != 0) {
            // api target 1

            this.premiumSettingsPinAction.setActionTitle(viewModelPinActionTitleGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // api target 1

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsPinDevices, viewModelManagePinDevicesVisibleGetValue, false);
        }
        // The progress overlay covers the screen area according to slot 4's value, which is passed
        // on as a boxed Boolean.
        if ((dirtyFlags & 0x18010L) != 0) {
            // api target 1

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelProgressVisibleGetValue, false);
        }
        // Runs last, so that the include's pending bindings see the view models pushed into it
        // during this pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Despite the variable's name, it is true when a view model is present.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, the back-button click does nothing.
        if (viewModelJavaLangObjectNull) {

            // sourceId is not checked, because mCallback3 is the only callback, and it was created
            // with id 1.
            viewModel.onBackPressed();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isCommunicationMainBrandEnabled()
        flag 1 (0x2L): viewModel.isAccountDetailsActionInProgress()
        flag 2 (0x4L): viewModel.pinActionInProgress
        flag 3 (0x8L): viewModel.emailProvider
        flag 4 (0x10L): viewModel.progressVisible
        flag 5 (0x20L): viewModel.loadingForEmailVisible
        flag 6 (0x40L): viewModel.isClearSearchHistoryActionInProgress()
        flag 7 (0x80L): viewModel.managePinDevicesVisible
        flag 8 (0x100L): viewModel.pinActionTitle
        flag 9 (0x200L): viewModel.isResendInstructionsVisible()
        flag 10 (0x400L): viewModel.pinManagementSectionVisible
        flag 11 (0x800L): viewModel.isClearWatchHistoryActionInProgress()
        flag 12 (0x1000L): errorViewModel
        flag 13 (0x2000L): pageTitle
        flag 14 (0x4000L): accountViewModel
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.pinActionInProgress.getValue() != null
        flag 18 (0x40000L): viewModel.pinActionInProgress.getValue() == null
    flag mapping end*/

    public static class BooleanBindingConsumerImpl implements com.sybenia.shared.android.databinding.BooleanBindingConsumer{
        /**
         * View model the switch listener forwards to. It is replaced on each view model change
         * through setValue.
         */
        private com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value;
        /**
         * Returns null for a null view model, so the caller can set a null listener instead of one
         * that would fail. In this class it is only called with a non-null view model.
         */
        public BooleanBindingConsumerImpl setValue(com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(boolean isChecked){
            // Forwards the new switch state to the view model. It assumes setValue was given a
            // non-null view model before the listener was attached.
            value.onCommunicationMainBrandChanged(isChecked);
        }
    }
    /**
     * Forwards the change-email row's action click to onEditEmail on the stored view model.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value) {
            this.value = value;
            // The same null-to-null rule as the other adapters: with no view model, no listener
            // object is handed out.
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            value.onEditEmail();
        }
    }
    /**
     * Forwards the watch-history row's action click to onClearWatchHistoryClick.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value;
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            value.onClearWatchHistoryClick();
        }
    }
    /**
     * Forwards the search-history row's action click to onClearSearchHistoryClick.
     */
    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value;
        public BindingActionImpl3 setValue(com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            value.onClearSearchHistoryClick();
        }
    }
    /**
     * Forwards the change-password row's action click to onEditPassword.
     */
    public static class BindingActionImpl4 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value;
        public BindingActionImpl4 setValue(com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            value.onEditPassword();
        }
    }
    /**
     * Forwards the resend-instructions row's action click to onResendInstructions.
     */
    public static class BindingActionImpl5 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value;
        public BindingActionImpl5 setValue(com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            value.onResendInstructions();
        }
    }
    /**
     * Forwards the pin-devices row's action click to onManagePinDevicesActionClicked.
     */
    public static class BindingActionImpl6 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value;
        public BindingActionImpl6 setValue(com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            value.onManagePinDevicesActionClicked();
        }
    }
    /**
     * Forwards the pin row's action click to onPinActionClicked. It is cached in
     * mViewModelOnPinActionClicked… and re-pointed on each view model change.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.settings.premium.internal.account.PremiumAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            // Calls the view model stored by the last setValue, so a click after a view model swap
            // goes to the new instance.
            value.onPinActionClicked();
        }
    }
}
