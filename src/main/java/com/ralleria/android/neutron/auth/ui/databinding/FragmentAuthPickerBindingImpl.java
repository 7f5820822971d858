/*
 * Keeps a layout's views in step with eight settable variables, seven view models and one
 * navigation flag, by recording what changed in a single dirty bit mask and then applying only the
 * view updates that depend on those bits. Setters and LiveData observers set bits under this
 * object's lock and ask for a rebind. executeBindings later takes and clears the mask, re-reads
 * each changed source, re-subscribes to the LiveData it finds, and pushes the values into dialogs,
 * texts, visibilities, margins and a purchase list. An included picker layout is driven as a child
 * binding. Clicks on the toolbar navigation and the restore button come back through two callback
 * objects that call whichever view model is set at click time.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.auth.ui.BR;

/**
 * The two callback objects built in the constructor receive this instance as their listener, and
 * their events arrive in _internalCallbackInvoke and _internalCallbackOnClick, each tagged with
 * the source id the object was created with.
 */
public class FragmentAuthPickerBindingImpl extends FragmentAuthPickerBinding implements com.ralleria.android.neutron.auth.ui.generated.callback.BindingAction.Listener, com.ralleria.android.neutron.auth.ui.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slot of the 28-slot binding array hosts an included layout, so the
     * included layout's own binding is created and stored in a slot of its own instead of being
     * treated as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding tag; mapBindings looks them up by id and stores them at
     * the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the slot count, the same number the public constructor passes to mapBindings; the
        // highest slot used anywhere below is 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 11, the ConstraintLayout kept in mboundView11, hosts the include tagged
        // mvpd_picker, and its binding goes to slot 26, which the constructor casts to
        // MvpdPickerBinding. The tag, slot and layout arrays are parallel, one entry per include,
        // so they must stay the same length.
        sIncludes.setIncludes(11, 
            new String[] {"mvpd_picker"},
            new int[] {26},
            new int[] {com.ralleria.android.neutron.auth.ui.R.layout.mvpd_picker});
        // Built once per class load and shared by every instance, like sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll container carries no binding expressions, so it is found by id and stored in
        // slot 27. Its id is also handed to paladinToolbar as the scrolling id when enhanced
        // navigation is on.
        sViewsWithIds.put(com.ralleria.android.neutron.auth.ui.R.id.scroll_container, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows the sign-out confirmation: its config and dialog view model come from
     * authFlowViewModel as plain reads, and its visibility follows the
     * isSignOutConfirmationVisible LiveData.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView1;
    /**
     * Hosts the included picker; executeBindings enables or disables it together with all its
     * children from authPickerViewModel's notLoading LiveData.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Receives only a horizontal screen-fraction margin, and only in the full-rebind pass.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Shows authFlowViewModel's error dialog: the view model is the errorViewModel delegate, the
     * config comes from its dialogConfig LiveData, and visibility from its showErrorDialog
     * LiveData.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView2;
    /**
     * Shows the in-app purchase error dialog, wired the same way as mboundView2 but from
     * inAppPurchaseViewModel's errorViewModelDelegate.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView3;
    /**
     * Shows the error dialog of mvpdLoginViewModel's error delegate, with config and visibility
     * from that delegate's LiveData.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView4;
    /**
     * Shows the account-hold dialog: config and view model are plain reads from authFlowViewModel,
     * and visibility follows isAccountHoldRoadBlockVisible.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView5;
    /**
     * Shows the error dialog of topMvpdViewModel's error delegate, with config and visibility from
     * that delegate's LiveData.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView6;
    /**
     * Plain toolbar shown only while enhancedNavigationEnabled is false; paladinToolbar is shown
     * in its place when the flag is true.
     */
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView7;
    /**
     * Restore-button action with source id 2. It is attached only in the full-rebind pass, but
     * because it reads mInAppPurchaseViewModel when clicked, later calls to
     * setInAppPurchaseViewModel take effect without re-attaching it.
     */
    @NonNull
    private final com.sybenia.shared.android.databinding.BindingAction mCallback7;
    /**
     * Toolbar navigation listener with source id 1. Like mCallback7 it is attached once and
     * resolves authFlowViewModel at click time.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    // listeners
    private BindingActionImpl1 mAuthFlowViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * Lazily created holders that are reused on every rebind. Each pass only swaps the target view
     * model through setValue, so the same listener instance stays attached to its view until the
     * view model becomes null.
     */
    private BindingActionImpl mAuthFlowViewModelOnSkipForNowClickedComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * mapBindings walks the view tree under root and returns one object per slot, 28 in all. The
     * indexes read in the private constructor must agree with that numbering and with sIncludes
     * and sViewsWithIds.
     */
    public FragmentAuthPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array and assigns every view field from it, then wires callbacks and
     * schedules the first full bind. The order matters: views must be assigned before
     * invalidateAll requests a rebind that touches them.
     */
    private FragmentAuthPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable slots, local field ids 0 to 20, which onFieldChange
        // dispatches on and updateLiveDataRegistration fills. Adding another observed LiveData
        // means raising this count. Each cast picks a fixed slot, so renumbering the layout's
        // slots means changing these indexes too.
        super(bindingComponent, root, 21
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (com.sybenia.shared.android.ui.LinkTextView) bindings[21]
            , (android.widget.ProgressBar) bindings[23]
            , (com.ralleria.android.neutron.auth.ui.databinding.MvpdPickerBinding) bindings[26]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.Button) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.view.View) bindings[22]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            );
        // Clears the binding tag that mapBindings used to find this view. The scroll container in
        // slot 27 was found by id instead, so it has no such tag to clear.
        this.back.setTag(null);
        this.barrier.setTag(null);
        this.bodyText.setTag(null);
        this.errorHeader.setTag(null);
        this.googlePlayError.setTag(null);
        this.googlePlayErrorGroup.setTag(null);
        this.headerTitle.setTag(null);
        this.legalText.setTag(null);
        // Slot 0 is the root FrameLayout. Apart from its tag being cleared, nothing in this class
        // binds to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.Toolbar) bindings[7];
        this.mboundView7.setTag(null);
        this.mvpdListLoader.setTag(null);
        // The included picker gets no tag clearing. Instead it is linked to this binding as its
        // parent, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn
        // each pass their work on to it.
        setContainedBinding(this.mvpdProviders);
        this.paladinToolbar.setTag(null);
        this.purchaseProducts.setTag(null);
        this.purchaseProductsLoader.setTag(null);
        this.restoreButton.setTag(null);
        this.separator.setTag(null);
        this.skipForNow.setTag(null);
        this.subscriptionDetailsGroup.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.ralleria.android.neutron.auth.ui.generated.callback.BindingAction(this, 2);
        mCallback6 = new com.ralleria.android.neutron.auth.ui.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass applies every value, including
        // the static margins and click wiring that only the full-rebind flag triggers.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly bit 29 (0x20000000), discarding any other pending bits. That is
     * enough because every mask tested in executeBindings includes bit 29, so a full pass runs
     * every group. The child binding is invalidated before the rebind request so both are dirty
     * when the pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        mvpdProviders.invalidateAll();
        requestRebind();
    }

    /**
     * Holds the lock only while reading this binding's own mask; the child is asked outside the
     * lock. The result is true if either one has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mvpdProviders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id and casts the value to the matching setter's type. A value of the
     * wrong type throws ClassCastException. An unrecognised id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.authPickerViewModel == variableId) {
            setAuthPickerViewModel((com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel) variable);
        }
        else if (BR.authPickerTextsViewModel == variableId) {
            setAuthPickerTextsViewModel((com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel) variable);
        }
        else if (BR.authFlowViewModel == variableId) {
            setAuthFlowViewModel((com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel) variable);
        }
        else if (BR.inAppPurchaseViewModel == variableId) {
            setInAppPurchaseViewModel((com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel) variable);
        }
        else if (BR.enhancedNavigationEnabled == variableId) {
            // The Boolean is unboxed into setEnhancedNavigationEnabled's boolean parameter, so a
            // null value throws NullPointerException here rather than being stored.
            setEnhancedNavigationEnabled((java.lang.Boolean) variable);
        }
        else if (BR.topMvpdViewModel == variableId) {
            setTopMvpdViewModel((com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel) variable);
        }
        else if (BR.mvpdLoginViewModel == variableId) {
            setMvpdLoginViewModel((com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies property observers
     * and requests a rebind. Here bit 0x200000 passes the masks 0x20244102, 0x20200002,
     * 0x20240000, 0x20200100 and 0x20204000. All four of authPickerViewModel's LiveData are
     * therefore re-read and re-registered, and the included picker receives the new view model.
     */
    public void setAuthPickerViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel AuthPickerViewModel) {
        this.mAuthPickerViewModel = AuthPickerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.authPickerViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 re-reads the headerText and subHeaderText LiveData and the plain
     * googlePlayErrorText. That text is not observed, so it only refreshes through this setter or
     * a full invalidation.
     */
    public void setAuthPickerTextsViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel AuthPickerTextsViewModel) {
        this.mAuthPickerTextsViewModel = AuthPickerTextsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.authPickerTextsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 refreshes everything derived from authFlowViewModel: the back and skip-for-now
     * actions, the plain dialog configs and dialog view models for mboundView1, 2 and 5, and all
     * five of its observed LiveData.
     */
    public void setAuthFlowViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel AuthFlowViewModel) {
        this.mAuthFlowViewModel = AuthFlowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.authFlowViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 re-reads the error delegate, its two LiveData, and the storeErrorVisible and
     * loading LiveData.
     */
    public void setInAppPurchaseViewModel(@Nullable com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel InAppPurchaseViewModel) {
        this.mInAppPurchaseViewModel = InAppPurchaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.inAppPurchaseViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 drives only the mask 0x22000000 group, which swaps which toolbar is shown and
     * sets paladinToolbar's scrolling id.
     */
    public void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled) {
        this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 re-reads topMvpdViewModel's error delegate and both of its LiveData for
     * mboundView6.
     */
    public void setTopMvpdViewModel(@Nullable com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel topMvpdViewModel) {
        this.mTopMvpdViewModel = topMvpdViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.topMvpdViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 re-reads mvpdLoginViewModel's loading LiveData and its error delegate's
     * LiveData for mboundView4 and mvpdListLoader.
     */
    public void setMvpdLoginViewModel(@Nullable com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel MvpdLoginViewModel) {
        this.mMvpdLoginViewModel = MvpdLoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.mvpdLoginViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 re-reads legalText. That is a plain value, not LiveData, so a change inside
     * the view model shows only after this setter runs again or after a full invalidation.
     */
    public void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so LiveData observed by the included picker follows the same lifecycle
     * as this binding's own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mvpdProviders.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object registered under localFieldId reports a change. The ids match
     * the first argument of each updateLiveDataRegistration call and bits 0 to 20 of the flag
     * mapping. Returning true requests a rebind; any id outside 0 to 20 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthFlowViewModelErrorViewModelDialogConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 1 :
                return onChangeAuthPickerViewModelIsSeparatorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMvpdLoginViewModelErrorViewModelDelegateDialogConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 3 :
                return onChangeAuthFlowViewModelIsSignOutConfirmationVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAuthPickerTextsViewModelHeaderText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangeInAppPurchaseViewModelStoreErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAuthFlowViewModelErrorViewModelShowErrorDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAuthFlowViewModelIsSkipForNowVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAuthPickerViewModelNotLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMvpdLoginViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAuthPickerTextsViewModelSubHeaderText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 11 :
                return onChangeInAppPurchaseViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeInAppPurchaseViewModelErrorViewModelDelegateShowErrorDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeTopMvpdViewModelErrorViewModelDelegateDialogConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 14 :
                return onChangeAuthPickerViewModelSubscriptionsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeMvpdLoginViewModelErrorViewModelDelegateShowErrorDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeAuthFlowViewModelIsAccountHoldRoadBlockVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeTopMvpdViewModelErrorViewModelDelegateShowErrorDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeAuthPickerViewModelSkuItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem>>) object, fieldId);
            case 19 :
                return onChangeInAppPurchaseViewModelErrorViewModelDelegateDialogConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 20 :
                return onChangeMvpdProviders((com.ralleria.android.neutron.auth.ui.databinding.MvpdPickerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its bit only for BR._all, the id a LiveData change reports, and
     * ignores any other fieldId. For example, a new dialogConfig value sets 0x1, which passes the
     * masks 0x20800041 and 0x20800001, so the config is re-read and mboundView2.setDialogConfig
     * runs.
     */
    private boolean onChangeAuthFlowViewModelErrorViewModelDialogConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> AuthFlowViewModelErrorViewModelDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthPickerViewModelIsSeparatorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> AuthPickerViewModelIsSeparatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvpdLoginViewModelErrorViewModelDelegateDialogConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> MvpdLoginViewModelErrorViewModelDelegateDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * NonNullMutableLiveData is handled the same way; bit 0x8 leads to mboundView1's visibility
     * update under mask 0x20800008.
     */
    private boolean onChangeAuthFlowViewModelIsSignOutConfirmationVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> AuthFlowViewModelIsSignOutConfirmationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthPickerTextsViewModelHeaderText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> AuthPickerTextsViewModelHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppPurchaseViewModelStoreErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> InAppPurchaseViewModelStoreErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthFlowViewModelErrorViewModelShowErrorDialog(androidx.lifecycle.LiveData<java.lang.Boolean> AuthFlowViewModelErrorViewModelShowErrorDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthFlowViewModelIsSkipForNowVisible(androidx.lifecycle.LiveData<java.lang.Boolean> AuthFlowViewModelIsSkipForNowVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-enables or disables mboundView11 and its children under mask 0x20200100.
     */
    private boolean onChangeAuthPickerViewModelNotLoading(androidx.lifecycle.LiveData<java.lang.Boolean> AuthPickerViewModelNotLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvpdLoginViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> MvpdLoginViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthPickerTextsViewModelSubHeaderText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> AuthPickerTextsViewModelSubHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppPurchaseViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> InAppPurchaseViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppPurchaseViewModelErrorViewModelDelegateShowErrorDialog(androidx.lifecycle.LiveData<java.lang.Boolean> InAppPurchaseViewModelErrorViewModelDelegateShowErrorDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopMvpdViewModelErrorViewModelDelegateDialogConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> TopMvpdViewModelErrorViewModelDelegateDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthPickerViewModelSubscriptionsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> AuthPickerViewModelSubscriptionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvpdLoginViewModelErrorViewModelDelegateShowErrorDialog(androidx.lifecycle.LiveData<java.lang.Boolean> MvpdLoginViewModelErrorViewModelDelegateShowErrorDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthFlowViewModelIsAccountHoldRoadBlockVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> AuthFlowViewModelIsAccountHoldRoadBlockVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopMvpdViewModelErrorViewModelDelegateShowErrorDialog(androidx.lifecycle.LiveData<java.lang.Boolean> TopMvpdViewModelErrorViewModelDelegateShowErrorDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-runs the purchase list bind with the current binder and item list under mask
     * 0x20240000.
     */
    private boolean onChangeAuthPickerViewModelSkuItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem>> AuthPickerViewModelSkuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAppPurchaseViewModelErrorViewModelDelegateDialogConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> InAppPurchaseViewModelErrorViewModelDelegateDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x100000, so setting it only requests a rebind. The
     * included picker's own bindings run through executeBindingsOn at the end of every pass.
     */
    private boolean onChangeMvpdProviders(com.ralleria.android.neutron.auth.ui.databinding.MvpdPickerBinding MvpdProviders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads values for every group whose mask meets the dirty bits,
     * re-registering LiveData observers as it goes. Then it writes those values to views under
     * masks that are each covered by the mask the value was read under, so a view is only written
     * with a value computed in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock. A setter or observer that fires while this
        // pass runs sets bits for a later pass instead of being lost, and bits taken here are not
        // seen twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works from one set of view models even if
        // a setter replaces one meanwhile.
        com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel authPickerViewModel = mAuthPickerViewModel;
        com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel authPickerTextsViewModel = mAuthPickerTextsViewModel;
        com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel authFlowViewModel = mAuthFlowViewModel;
        com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel inAppPurchaseViewModel = mInAppPurchaseViewModel;
        boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel topMvpdViewModel = mTopMvpdViewModel;
        com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel mvpdLoginViewModel = mMvpdLoginViewModel;
        com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel viewModel = mViewModel;
        java.lang.Boolean authPickerViewModelIsSeparatorVisibleGetValue = null;
        java.util.List<com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem> authPickerViewModelSkuItemsGetValue = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder authPickerViewModelSkuBinder = null;
        java.lang.Boolean authPickerViewModelNotLoadingGetValue = null;
        java.lang.Boolean authPickerViewModelSubscriptionsVisibleGetValue = null;
        com.sybenia.shared.android.util.text.IText authPickerTextsViewModelGooglePlayErrorText = null;
        com.sybenia.shared.android.util.text.IText authPickerTextsViewModelHeaderTextGetValue = null;
        com.sybenia.shared.android.util.text.IText authPickerTextsViewModelSubHeaderTextGetValue = null;
        BindingActionImpl authFlowViewModelOnSkipForNowClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingActionImpl1 authFlowViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig authFlowViewModelConfirmationDialogConfig = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig authFlowViewModelAccountHoldDialogConfig = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel authFlowViewModelConfirmationDialogViewModel = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel authFlowViewModelAccountHoldDialogViewModel = null;
        java.lang.Boolean authFlowViewModelIsSignOutConfirmationVisibleGetValue = null;
        java.lang.Boolean authFlowViewModelIsSkipForNowVisibleGetValue = null;
        com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate authFlowViewModelErrorViewModel = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig authFlowViewModelErrorViewModelDialogConfigGetValue = null;
        java.lang.Boolean authFlowViewModelErrorViewModelShowErrorDialogGetValue = null;
        java.lang.Boolean authFlowViewModelIsAccountHoldRoadBlockVisibleGetValue = null;
        com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate inAppPurchaseViewModelErrorViewModelDelegate = null;
        java.lang.Boolean inAppPurchaseViewModelErrorViewModelDelegateShowErrorDialogGetValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig inAppPurchaseViewModelErrorViewModelDelegateDialogConfigGetValue = null;
        java.lang.Boolean inAppPurchaseViewModelStoreErrorVisibleGetValue = null;
        java.lang.Boolean inAppPurchaseViewModelLoadingGetValue = null;
        boolean enhancedNavigationDisabled = false;
        int enhancedNavigationEnabledViewScrollingIdViewScrollViewContainer = 0;
        com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate topMvpdViewModelErrorViewModelDelegate = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig topMvpdViewModelErrorViewModelDelegateDialogConfigGetValue = null;
        java.lang.Boolean topMvpdViewModelErrorViewModelDelegateShowErrorDialogGetValue = null;
        java.lang.Boolean mvpdLoginViewModelLoadingGetValue = null;
        com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate mvpdLoginViewModelErrorViewModelDelegate = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig mvpdLoginViewModelErrorViewModelDelegateDialogConfigGetValue = null;
        java.lang.Boolean mvpdLoginViewModelErrorViewModelDelegateShowErrorDialogGetValue = null;
        java.lang.CharSequence viewModelLegalText = null;

        // 0x20244102 combines the full-rebind bit, authPickerViewModel (0x200000) and its four
        // LiveData bits: skuItems 0x40000, subscriptionsVisible 0x4000, notLoading 0x100 and
        // isSeparatorVisible 0x2.
        if (((dirtyFlags & 0x20244102L) != 0)) {
            if (((dirtyFlags & 0x20200002L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> authPickerViewModelIsSeparatorVisible = null;
                if (authPickerViewModel != null) {
                    // read authPickerViewModel.isSeparatorVisible()
                    authPickerViewModelIsSeparatorVisible = authPickerViewModel.isSeparatorVisible();
                }
                // Re-points observer slot 1 at the current LiveData. Passing null when there is no
                // view model drops the old subscription, so a replaced view model's LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(1, authPickerViewModelIsSeparatorVisible);
                if (authPickerViewModelIsSeparatorVisible != null) {
                    // read authPickerViewModel.isSeparatorVisible().getValue()
                    authPickerViewModelIsSeparatorVisibleGetValue = authPickerViewModelIsSeparatorVisible.getValue();
                }
            }
            // The binder is a plain read that happens together with skuItems, so it refreshes
            // whenever skuItems emits or the view model changes, and is null when the view model
            // is null.
            if (((dirtyFlags & 0x20240000L) != 0)) {
                androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem>> authPickerViewModelSkuItems = null;
                if (authPickerViewModel != null) {
                    // read authPickerViewModel.skuBinder
                    authPickerViewModelSkuBinder = authPickerViewModel.getSkuBinder();
                    // read authPickerViewModel.skuItems
                    authPickerViewModelSkuItems = authPickerViewModel.getSkuItems();
                }
                updateLiveDataRegistration(18, authPickerViewModelSkuItems);
                if (authPickerViewModelSkuItems != null) {
                    // read authPickerViewModel.skuItems.getValue()
                    authPickerViewModelSkuItemsGetValue = authPickerViewModelSkuItems.getValue();
                }
            }
            if (((dirtyFlags & 0x20200100L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> authPickerViewModelNotLoading = null;
                if (authPickerViewModel != null) {
                    // read authPickerViewModel.notLoading
                    authPickerViewModelNotLoading = authPickerViewModel.getNotLoading();
                }
                updateLiveDataRegistration(8, authPickerViewModelNotLoading);
                if (authPickerViewModelNotLoading != null) {
                    // read authPickerViewModel.notLoading.getValue()
                    authPickerViewModelNotLoadingGetValue = authPickerViewModelNotLoading.getValue();
                }
            }
            if (((dirtyFlags & 0x20204000L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> authPickerViewModelSubscriptionsVisible = null;
                if (authPickerViewModel != null) {
                    // read authPickerViewModel.subscriptionsVisible
                    authPickerViewModelSubscriptionsVisible = authPickerViewModel.getSubscriptionsVisible();
                }
                updateLiveDataRegistration(14, authPickerViewModelSubscriptionsVisible);
                if (authPickerViewModelSubscriptionsVisible != null) {
                    // read authPickerViewModel.subscriptionsVisible.getValue()
                    authPickerViewModelSubscriptionsVisibleGetValue = authPickerViewModelSubscriptionsVisible.getValue();
                }
            }
        }
        // 0x20400410 combines authPickerTextsViewModel (0x400000) with its headerText (0x10) and
        // subHeaderText (0x400) LiveData bits.
        if (((dirtyFlags & 0x20400410L) != 0)) {
            // Only the view-model bit or a full rebind reaches this read; no observer exists for
            // the Google Play error text.
            if (((dirtyFlags & 0x20400000L) != 0) && authPickerTextsViewModel != null) {
                // read authPickerTextsViewModel.googlePlayErrorText
                authPickerTextsViewModelGooglePlayErrorText = authPickerTextsViewModel.getGooglePlayErrorText();
            }
            if (((dirtyFlags & 0x20400010L) != 0)) {
                androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> authPickerTextsViewModelHeaderText = null;
                if (authPickerTextsViewModel != null) {
                    // read authPickerTextsViewModel.headerText
                    authPickerTextsViewModelHeaderText = authPickerTextsViewModel.getHeaderText();
                }
                updateLiveDataRegistration(4, authPickerTextsViewModelHeaderText);
                if (authPickerTextsViewModelHeaderText != null) {
                    // read authPickerTextsViewModel.headerText.getValue()
                    authPickerTextsViewModelHeaderTextGetValue = authPickerTextsViewModelHeaderText.getValue();
                }
            }
            if (((dirtyFlags & 0x20400400L) != 0)) {
                androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> authPickerTextsViewModelSubHeaderText = null;
                if (authPickerTextsViewModel != null) {
                    // read authPickerTextsViewModel.subHeaderText
                    authPickerTextsViewModelSubHeaderText = authPickerTextsViewModel.getSubHeaderText();
                }
                updateLiveDataRegistration(10, authPickerTextsViewModelSubHeaderText);
                if (authPickerTextsViewModelSubHeaderText != null) {
                    // read authPickerTextsViewModel.subHeaderText.getValue()
                    authPickerTextsViewModelSubHeaderTextGetValue = authPickerTextsViewModelSubHeaderText.getValue();
                }
            }
        }
        // 0x208100c9 combines authFlowViewModel (0x800000) with its LiveData bits: dialogConfig
        // 0x1, isSignOutConfirmationVisible 0x8, showErrorDialog 0x40, isSkipForNowVisible 0x80
        // and isAccountHoldRoadBlockVisible 0x10000.
        if (((dirtyFlags & 0x208100c9L) != 0)) {
            // Plain reads and action targets refresh only when authFlowViewModel itself is set or
            // everything is invalidated. With a null view model they stay null, and the back and
            // skip buttons are then given no action.
            if (((dirtyFlags & 0x20800000L) != 0) && authFlowViewModel != null) {
                if (mAuthFlowViewModelOnSkipForNowClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    mAuthFlowViewModelOnSkipForNowClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                }
                // read authFlowViewModel::onSkipForNowClicked
                authFlowViewModelOnSkipForNowClickedComSybeniaSharedAndroidDatabindingBindingAction = mAuthFlowViewModelOnSkipForNowClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(authFlowViewModel);
                // read authFlowViewModel.confirmationDialogConfig
                authFlowViewModelConfirmationDialogConfig = authFlowViewModel.getConfirmationDialogConfig();
                // read authFlowViewModel.accountHoldDialogConfig
                authFlowViewModelAccountHoldDialogConfig = authFlowViewModel.getAccountHoldDialogConfig();
                // read authFlowViewModel.confirmationDialogViewModel
                authFlowViewModelConfirmationDialogViewModel = authFlowViewModel.getConfirmationDialogViewModel();
                // read authFlowViewModel.accountHoldDialogViewModel
                authFlowViewModelAccountHoldDialogViewModel = authFlowViewModel.getAccountHoldDialogViewModel();
                if (mAuthFlowViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    mAuthFlowViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1();
                }
                // read authFlowViewModel::onBackClicked
                authFlowViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction = mAuthFlowViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(authFlowViewModel);
            }
            if (((dirtyFlags & 0x20800008L) != 0)) {
                com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> authFlowViewModelIsSignOutConfirmationVisible = null;
                if (authFlowViewModel != null) {
                    // read authFlowViewModel.isSignOutConfirmationVisible()
                    authFlowViewModelIsSignOutConfirmationVisible = authFlowViewModel.isSignOutConfirmationVisible();
                }
                updateLiveDataRegistration(3, authFlowViewModelIsSignOutConfirmationVisible);
                if (authFlowViewModelIsSignOutConfirmationVisible != null) {
                    // read authFlowViewModel.isSignOutConfirmationVisible().getValue()
                    authFlowViewModelIsSignOutConfirmationVisibleGetValue = authFlowViewModelIsSignOutConfirmationVisible.getValue();
                }
            }
            if (((dirtyFlags & 0x20800080L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> authFlowViewModelIsSkipForNowVisible = null;
                if (authFlowViewModel != null) {
                    // read authFlowViewModel.isSkipForNowVisible()
                    authFlowViewModelIsSkipForNowVisible = authFlowViewModel.isSkipForNowVisible();
                }
                updateLiveDataRegistration(7, authFlowViewModelIsSkipForNowVisible);
                if (authFlowViewModelIsSkipForNowVisible != null) {
                    // read authFlowViewModel.isSkipForNowVisible().getValue()
                    authFlowViewModelIsSkipForNowVisibleGetValue = authFlowViewModelIsSkipForNowVisible.getValue();
                }
            }
            // The error delegate is read whenever either of its two LiveData bits is set, because
            // both LiveData are reached through it.
            if (((dirtyFlags & 0x20800041L) != 0)) {
                if (authFlowViewModel != null) {
                    // read authFlowViewModel.errorViewModel
                    authFlowViewModelErrorViewModel = authFlowViewModel.getErrorViewModel();
                }
                if (((dirtyFlags & 0x20800001L) != 0)) {
                    androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> authFlowViewModelErrorViewModelDialogConfig = null;
                    if (authFlowViewModelErrorViewModel != null) {
                        // read authFlowViewModel.errorViewModel::dialogConfig
                        authFlowViewModelErrorViewModelDialogConfig = authFlowViewModelErrorViewModel.getDialogConfig();
                    }
                    updateLiveDataRegistration(0, authFlowViewModelErrorViewModelDialogConfig);
                    if (authFlowViewModelErrorViewModelDialogConfig != null) {
                        // read authFlowViewModel.errorViewModel::dialogConfig.getValue()
                        authFlowViewModelErrorViewModelDialogConfigGetValue = authFlowViewModelErrorViewModelDialogConfig.getValue();
                    }
                }
                if (((dirtyFlags & 0x20800040L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> authFlowViewModelErrorViewModelShowErrorDialog = null;
                    if (authFlowViewModelErrorViewModel != null) {
                        // read authFlowViewModel.errorViewModel::showErrorDialog
                        authFlowViewModelErrorViewModelShowErrorDialog = authFlowViewModelErrorViewModel.getShowErrorDialog();
                    }
                    updateLiveDataRegistration(6, authFlowViewModelErrorViewModelShowErrorDialog);
                    if (authFlowViewModelErrorViewModelShowErrorDialog != null) {
                        // read authFlowViewModel.errorViewModel::showErrorDialog.getValue()
                        authFlowViewModelErrorViewModelShowErrorDialogGetValue = authFlowViewModelErrorViewModelShowErrorDialog.getValue();
                    }
                }
            }
            if (((dirtyFlags & 0x20810000L) != 0)) {
                com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> authFlowViewModelIsAccountHoldRoadBlockVisible = null;
                if (authFlowViewModel != null) {
                    // read authFlowViewModel.isAccountHoldRoadBlockVisible()
                    authFlowViewModelIsAccountHoldRoadBlockVisible = authFlowViewModel.isAccountHoldRoadBlockVisible();
                }
                updateLiveDataRegistration(16, authFlowViewModelIsAccountHoldRoadBlockVisible);
                if (authFlowViewModelIsAccountHoldRoadBlockVisible != null) {
                    // read authFlowViewModel.isAccountHoldRoadBlockVisible().getValue()
                    authFlowViewModelIsAccountHoldRoadBlockVisibleGetValue = authFlowViewModelIsAccountHoldRoadBlockVisible.getValue();
                }
            }
        }
        // 0x21081820 combines inAppPurchaseViewModel (0x1000000) with storeErrorVisible 0x20,
        // loading 0x800, the delegate's showErrorDialog 0x1000 and dialogConfig 0x80000.
        if (((dirtyFlags & 0x21081820L) != 0)) {
            if (((dirtyFlags & 0x21081000L) != 0)) {
                if (inAppPurchaseViewModel != null) {
                    // read inAppPurchaseViewModel.errorViewModelDelegate
                    inAppPurchaseViewModelErrorViewModelDelegate = inAppPurchaseViewModel.getErrorViewModelDelegate();
                }
                if (((dirtyFlags & 0x21001000L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> inAppPurchaseViewModelErrorViewModelDelegateShowErrorDialog = null;
                    if (inAppPurchaseViewModelErrorViewModelDelegate != null) {
                        // read inAppPurchaseViewModelErrorViewModelDelegate::showErrorDialog
                        inAppPurchaseViewModelErrorViewModelDelegateShowErrorDialog = inAppPurchaseViewModelErrorViewModelDelegate.getShowErrorDialog();
                    }
                    updateLiveDataRegistration(12, inAppPurchaseViewModelErrorViewModelDelegateShowErrorDialog);
                    if (inAppPurchaseViewModelErrorViewModelDelegateShowErrorDialog != null) {
                        // read inAppPurchaseViewModelErrorViewModelDelegate::showErrorDialog.getValue()
                        inAppPurchaseViewModelErrorViewModelDelegateShowErrorDialogGetValue = inAppPurchaseViewModelErrorViewModelDelegateShowErrorDialog.getValue();
                    }
                }
                if (((dirtyFlags & 0x21080000L) != 0)) {
                    androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> inAppPurchaseViewModelErrorViewModelDelegateDialogConfig = null;
                    if (inAppPurchaseViewModelErrorViewModelDelegate != null) {
                        // read inAppPurchaseViewModelErrorViewModelDelegate::dialogConfig
                        inAppPurchaseViewModelErrorViewModelDelegateDialogConfig = inAppPurchaseViewModelErrorViewModelDelegate.getDialogConfig();
                    }
                    updateLiveDataRegistration(19, inAppPurchaseViewModelErrorViewModelDelegateDialogConfig);
                    if (inAppPurchaseViewModelErrorViewModelDelegateDialogConfig != null) {
                        // read inAppPurchaseViewModelErrorViewModelDelegate::dialogConfig.getValue()
                        inAppPurchaseViewModelErrorViewModelDelegateDialogConfigGetValue = inAppPurchaseViewModelErrorViewModelDelegateDialogConfig.getValue();
                    }
                }
            }
            if (((dirtyFlags & 0x21000020L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> inAppPurchaseViewModelStoreErrorVisible = null;
                if (inAppPurchaseViewModel != null) {
                    // read inAppPurchaseViewModel.storeErrorVisible
                    inAppPurchaseViewModelStoreErrorVisible = inAppPurchaseViewModel.getStoreErrorVisible();
                }
                updateLiveDataRegistration(5, inAppPurchaseViewModelStoreErrorVisible);
                if (inAppPurchaseViewModelStoreErrorVisible != null) {
                    // read inAppPurchaseViewModel.storeErrorVisible.getValue()
                    inAppPurchaseViewModelStoreErrorVisibleGetValue = inAppPurchaseViewModelStoreErrorVisible.getValue();
                }
            }
            if (((dirtyFlags & 0x21000800L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> inAppPurchaseViewModelGetLoading = null;
                if (inAppPurchaseViewModel != null) {
                    // read inAppPurchaseViewModel.loading
                    inAppPurchaseViewModelGetLoading = inAppPurchaseViewModel.getLoading();
                }
                updateLiveDataRegistration(11, inAppPurchaseViewModelGetLoading);
                if (inAppPurchaseViewModelGetLoading != null) {
                    // read inAppPurchaseViewModel.loading.getValue()
                    inAppPurchaseViewModelLoadingGetValue = inAppPurchaseViewModelGetLoading.getValue();
                }
            }
        }
        // Runs on a full rebind or when setEnhancedNavigationEnabled was called. It computes the
        // inverse flag for mboundView7 and the scrolling id for paladinToolbar.
        if (((dirtyFlags & 0x22000000L) != 0)) {
            if (((dirtyFlags & 0x22000000L) != 0)) {
                // remember which branch of enhancedNavigationEnabled was taken
                if (enhancedNavigationEnabled) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            enhancedNavigationDisabled = !enhancedNavigationEnabled;
            // With the flag true, paladinToolbar is shown with scroll_container as its scrolling
            // id and mboundView7 is hidden. With it false, mboundView7 is shown, paladinToolbar is
            // hidden and the scrolling id is 0.
            if (enhancedNavigationEnabled) {
                enhancedNavigationEnabledViewScrollingIdViewScrollViewContainer = com.ralleria.android.neutron.auth.ui.R.id.scroll_container;
            } else {
                // safeUnbox turns a null Integer into 0, so the disabled case passes scrolling id
                // 0.
                enhancedNavigationEnabledViewScrollingIdViewScrollViewContainer = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) null);
            }
        }
        // 0x24022000 combines topMvpdViewModel (0x4000000) with its delegate's dialogConfig 0x2000
        // and showErrorDialog 0x20000 bits. The delegate is read first because both LiveData hang
        // off it.
        if (((dirtyFlags & 0x24022000L) != 0)) {
            if (topMvpdViewModel != null) {
                // read topMvpdViewModel.errorViewModelDelegate
                topMvpdViewModelErrorViewModelDelegate = topMvpdViewModel.getErrorViewModelDelegate();
            }
            if (((dirtyFlags & 0x24002000L) != 0)) {
                androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> topMvpdViewModelErrorViewModelDelegateDialogConfig = null;
                if (topMvpdViewModelErrorViewModelDelegate != null) {
                    // read topMvpdViewModelErrorViewModelDelegate::dialogConfig
                    topMvpdViewModelErrorViewModelDelegateDialogConfig = topMvpdViewModelErrorViewModelDelegate.getDialogConfig();
                }
                updateLiveDataRegistration(13, topMvpdViewModelErrorViewModelDelegateDialogConfig);
                if (topMvpdViewModelErrorViewModelDelegateDialogConfig != null) {
                    // read topMvpdViewModelErrorViewModelDelegate::dialogConfig.getValue()
                    topMvpdViewModelErrorViewModelDelegateDialogConfigGetValue = topMvpdViewModelErrorViewModelDelegateDialogConfig.getValue();
                }
            }
            if (((dirtyFlags & 0x24020000L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> topMvpdViewModelErrorViewModelDelegateShowErrorDialog = null;
                if (topMvpdViewModelErrorViewModelDelegate != null) {
                    // read topMvpdViewModelErrorViewModelDelegate::showErrorDialog
                    topMvpdViewModelErrorViewModelDelegateShowErrorDialog = topMvpdViewModelErrorViewModelDelegate.getShowErrorDialog();
                }
                updateLiveDataRegistration(17, topMvpdViewModelErrorViewModelDelegateShowErrorDialog);
                if (topMvpdViewModelErrorViewModelDelegateShowErrorDialog != null) {
                    // read topMvpdViewModelErrorViewModelDelegate::showErrorDialog.getValue()
                    topMvpdViewModelErrorViewModelDelegateShowErrorDialogGetValue = topMvpdViewModelErrorViewModelDelegateShowErrorDialog.getValue();
                }
            }
        }
        // 0x28008204 combines mvpdLoginViewModel (0x8000000) with loading 0x200 and the delegate's
        // dialogConfig 0x4 and showErrorDialog 0x8000 bits.
        if (((dirtyFlags & 0x28008204L) != 0)) {
            if (((dirtyFlags & 0x28000200L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> mvpdLoginViewModelLoading = null;
                if (mvpdLoginViewModel != null) {
                    // read mvpdLoginViewModel.loading
                    mvpdLoginViewModelLoading = mvpdLoginViewModel.getLoading();
                }
                updateLiveDataRegistration(9, mvpdLoginViewModelLoading);
                if (mvpdLoginViewModelLoading != null) {
                    // read mvpdLoginViewModel.loading.getValue()
                    mvpdLoginViewModelLoadingGetValue = mvpdLoginViewModelLoading.getValue();
                }
            }
            if (((dirtyFlags & 0x28008004L) != 0)) {
                if (mvpdLoginViewModel != null) {
                    // read mvpdLoginViewModel.getErrorViewModelDelegate()
                    mvpdLoginViewModelErrorViewModelDelegate = mvpdLoginViewModel.getErrorViewModelDelegate();
                }
                if (((dirtyFlags & 0x28000004L) != 0)) {
                    androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> mvpdLoginViewModelErrorViewModelDelegateDialogConfig = null;
                    if (mvpdLoginViewModelErrorViewModelDelegate != null) {
                        // read mvpdLoginViewModel.getErrorViewModelDelegate()::dialogConfig
                        mvpdLoginViewModelErrorViewModelDelegateDialogConfig = mvpdLoginViewModelErrorViewModelDelegate.getDialogConfig();
                    }
                    updateLiveDataRegistration(2, mvpdLoginViewModelErrorViewModelDelegateDialogConfig);
                    if (mvpdLoginViewModelErrorViewModelDelegateDialogConfig != null) {
                        // read mvpdLoginViewModel.getErrorViewModelDelegate()::dialogConfig.getValue()
                        mvpdLoginViewModelErrorViewModelDelegateDialogConfigGetValue = mvpdLoginViewModelErrorViewModelDelegateDialogConfig.getValue();
                    }
                }
                if (((dirtyFlags & 0x28008000L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> mvpdLoginViewModelErrorViewModelDelegateShowErrorDialog = null;
                    if (mvpdLoginViewModelErrorViewModelDelegate != null) {
                        // read mvpdLoginViewModel.getErrorViewModelDelegate()::showErrorDialog
                        mvpdLoginViewModelErrorViewModelDelegateShowErrorDialog = mvpdLoginViewModelErrorViewModelDelegate.getShowErrorDialog();
                    }
                    updateLiveDataRegistration(15, mvpdLoginViewModelErrorViewModelDelegateShowErrorDialog);
                    if (mvpdLoginViewModelErrorViewModelDelegateShowErrorDialog != null) {
                        // read mvpdLoginViewModel.getErrorViewModelDelegate()::showErrorDialog.getValue()
                        mvpdLoginViewModelErrorViewModelDelegateShowErrorDialogGetValue = mvpdLoginViewModelErrorViewModelDelegateShowErrorDialog.getValue();
                    }
                }
            }
        }
        // The legal text is a CharSequence read directly from the view model; it stays null, and
        // is written as null, when the view model is null.
        if (((dirtyFlags & 0x30000000L) != 0) && viewModel != null) {
            // read viewModel.legalText
            viewModelLegalText = viewModel.getLegalText();
        }
        // Only the full-rebind bit reaches this block, so these margins, paddings and click
        // wirings are applied on the first pass and after each invalidateAll, never on ordinary
        // setter or LiveData changes. getFraction with base 1 and parent base 1 returns the
        // resource's fraction unscaled; for example, 5% becomes 0.05.
        if ((dirtyFlags & 0x20000000L) != 0) {
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.back, this.back.getResources().getFraction(com.ralleria.android.neutron.commons.R.fraction.commons_toolbar_icon_margin_end, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.barrier, this.barrier.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.bodyText, this.bodyText.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.TextViewBindingAdaptersKt._nonBreakingSlash(this.bodyText, true);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.bodyText, this.bodyText.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_body_text_margin_top, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.errorHeader, this.errorHeader.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.errorHeader, this.errorHeader.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_header_title_margin_top, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.googlePlayError, this.googlePlayError.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingBottomScreenFraction(this.googlePlayError, this.googlePlayError.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_google_play_error_vertical_padding, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingTopScreenFraction(this.googlePlayError, this.googlePlayError.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_google_play_error_vertical_padding, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.googlePlayError, this.googlePlayError.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_google_play_error_margin_top, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingEndScreenFraction(this.googlePlayError, this.googlePlayError.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_google_play_error_horizontal_padding, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingStartScreenFraction(this.googlePlayError, this.googlePlayError.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_google_play_error_horizontal_padding, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.googlePlayErrorGroup, this.googlePlayErrorGroup.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_separator_margin_top, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.headerTitle, this.headerTitle.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.headerTitle, this.headerTitle.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_header_title_margin_top, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.legalText, this.legalText.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.legalText, this.legalText.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_legal_text_margin_top, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.mboundView15, this.mboundView15.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.mvpdListLoader, this.mvpdListLoader.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_separator_margin_top, 1, 1), 0.0f);
                            // Shows the back button and routes navigation clicks through
                            // mCallback6 to authFlowViewModel.onBackClicked.
                            this.paladinToolbar.setBackButtonVisible(true);
                            this.paladinToolbar.setNavigationOnClickListener(this.mCallback6);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.purchaseProducts, this.purchaseProducts.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            // Sets the gap between purchase list items from a fraction resource;
                            // the two null arguments leave the other spacing options unset.
                            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._itemsVerticalGapAndMargins(this.purchaseProducts, this.purchaseProducts.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_d2c_buttons_list_inner_spacing, 1, 1), null, null);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.purchaseProducts, this.purchaseProducts.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_purchase_products_margin_top, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.purchaseProductsLoader, this.purchaseProductsLoader.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.restoreButton, this.restoreButton.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingBottomScreenFraction(this.restoreButton, this.restoreButton.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_restore_button_margin_or_padding, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingTopScreenFraction(this.restoreButton, this.restoreButton.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_restore_button_margin_or_padding, 1, 1));
                            // Wires the restore button through mCallback7, which calls
                            // inAppPurchaseViewModel.onRestorePurchaseClick if one is set at click
                            // time.
                            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.restoreButton, null, this.mCallback7, null);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.restoreButton, this.restoreButton.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_restore_button_margin_or_padding, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.separator, this.separator.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_horizontal_margin, 1, 1));
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.separator, this.separator.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_separator_margin_top, 1, 1), 0.0f);
                            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.subscriptionDetailsGroup, this.subscriptionDetailsGroup.getResources().getFraction(com.ralleria.android.neutron.auth.ui.R.fraction.auth_picker_separator_margin_top, 1, 1), 0.0f);
        }
        // Values read only from authFlowViewModel itself. The back view gets the
        // BindingActionImpl1 holder, so both it and the toolbar navigation end in onBackClicked.
        if ((dirtyFlags & 0x20800000L) != 0) {
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.back, null, authFlowViewModelOnBackClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            this.mboundView1.setDialogConfig(authFlowViewModelConfirmationDialogConfig);
            this.mboundView1.setDialogViewModel(authFlowViewModelConfirmationDialogViewModel);
            this.mboundView2.setDialogViewModel(authFlowViewModelErrorViewModel);
            this.mboundView5.setDialogConfig(authFlowViewModelAccountHoldDialogConfig);
            this.mboundView5.setDialogViewModel(authFlowViewModelAccountHoldDialogViewModel);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.skipForNow, null, authFlowViewModelOnSkipForNowClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        // The header and sub-header texts are IText values passed to a shared adapter; the legal
        // text below uses the platform TextView adapter because it is a CharSequence.
        if ((dirtyFlags & 0x20400400L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.bodyText, authPickerTextsViewModelSubHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x20400000L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.googlePlayError, authPickerTextsViewModelGooglePlayErrorText);
        }
        // The store error group's visibility follows storeErrorVisible, while the text inside it
        // comes separately from authPickerTextsViewModel.
        if ((dirtyFlags & 0x21000020L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.googlePlayErrorGroup, inAppPurchaseViewModelStoreErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x20400010L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.headerTitle, authPickerTextsViewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x30000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalText, viewModelLegalText);
        }
        if ((dirtyFlags & 0x20800008L) != 0) {
            // The DialogShowingView fields use visible-or-invisible, except mboundView2, which
            // uses visible-or-gone at its own step below.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView1, authFlowViewModelIsSignOutConfirmationVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x20200100L) != 0) {
            // The notLoading value is applied to mboundView11 and every child inside it.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt.setEnabledToViewAndItsChildren(this.mboundView11, authPickerViewModelNotLoadingGetValue);
        }
        if ((dirtyFlags & 0x20800001L) != 0) {
            this.mboundView2.setDialogConfig(authFlowViewModelErrorViewModelDialogConfigGetValue);
        }
        if ((dirtyFlags & 0x20800040L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, authFlowViewModelErrorViewModelShowErrorDialogGetValue, false);
        }
        // Dialog config and dialog view model are applied under different masks. The config
        // follows its LiveData bit, while the delegate is applied only when the owning view model
        // changes or on a full rebind.
        if ((dirtyFlags & 0x21080000L) != 0) {
            this.mboundView3.setDialogConfig(inAppPurchaseViewModelErrorViewModelDelegateDialogConfigGetValue);
        }
        if ((dirtyFlags & 0x21000000L) != 0) {
            this.mboundView3.setDialogViewModel(inAppPurchaseViewModelErrorViewModelDelegate);
        }
        if ((dirtyFlags & 0x21001000L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView3, inAppPurchaseViewModelErrorViewModelDelegateShowErrorDialogGetValue, false);
        }
        if ((dirtyFlags & 0x28000004L) != 0) {
            this.mboundView4.setDialogConfig(mvpdLoginViewModelErrorViewModelDelegateDialogConfigGetValue);
        }
        if ((dirtyFlags & 0x28000000L) != 0) {
            this.mboundView4.setDialogViewModel(mvpdLoginViewModelErrorViewModelDelegate);
        }
        if ((dirtyFlags & 0x28008000L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView4, mvpdLoginViewModelErrorViewModelDelegateShowErrorDialogGetValue, false);
        }
        if ((dirtyFlags & 0x20810000L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView5, authFlowViewModelIsAccountHoldRoadBlockVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x24002000L) != 0) {
            this.mboundView6.setDialogConfig(topMvpdViewModelErrorViewModelDelegateDialogConfigGetValue);
        }
        if ((dirtyFlags & 0x24000000L) != 0) {
            this.mboundView6.setDialogViewModel(topMvpdViewModelErrorViewModelDelegate);
        }
        if ((dirtyFlags & 0x24020000L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView6, topMvpdViewModelErrorViewModelDelegateShowErrorDialogGetValue, false);
        }
        // Both toolbars switch together so exactly one of them is shown for any flag value.
        if ((dirtyFlags & 0x22000000L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView7, java.lang.Boolean.valueOf(enhancedNavigationDisabled), false);
            this.paladinToolbar.setScrollingId(enhancedNavigationEnabledViewScrollingIdViewScrollViewContainer);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, java.lang.Boolean.valueOf(enhancedNavigationEnabled), false);
        }
        if ((dirtyFlags & 0x28000200L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mvpdListLoader, mvpdLoginViewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {
            // The included picker receives the same AuthPickerViewModel as this binding, before
            // its own bindings run at the end of the pass.
            this.mvpdProviders.setViewModel(authPickerViewModel);
        }
        if ((dirtyFlags & 0x20240000L) != 0) {
            // Hands the purchase list its item binder and the current item list; both are null
            // when authPickerViewModel is null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.purchaseProducts, authPickerViewModelSkuBinder, authPickerViewModelSkuItemsGetValue, null, null);
        }
        if ((dirtyFlags & 0x21000800L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.purchaseProductsLoader, inAppPurchaseViewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x20200002L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.separator, authPickerViewModelIsSeparatorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x20800080L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.skipForNow, authFlowViewModelIsSkipForNowVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x20204000L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionDetailsGroup, authPickerViewModelSubscriptionsVisibleGetValue, false);
        }
        // Runs last so the included picker binds with the view model set just above in this same
        // pass.
        executeBindingsOn(mvpdProviders);
    }
    /**
     * Handles mCallback7, the only BindingAction callback here, so sourceId is not consulted. The
     * field is read once into a local so a concurrent setter cannot null it between the check and
     * the call; with no view model set, the click does nothing.
     */
    public final void _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // inAppPurchaseViewModel
        com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel inAppPurchaseViewModel = mInAppPurchaseViewModel;
        // inAppPurchaseViewModel != null
        boolean inAppPurchaseViewModelIsInAppPurchaseViewModelInAppPurchaseViewModel = (inAppPurchaseViewModel) != (null);




        if (inAppPurchaseViewModelIsInAppPurchaseViewModelInAppPurchaseViewModel) {







            inAppPurchaseViewModel.onRestorePurchaseClick();
        }
    }
    /**
     * Handles mCallback6, the toolbar navigation listener; sourceId and the clicked view are not
     * used. The view model is read once into a local as above, and a null view model makes the
     * click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // authFlowViewModel
        com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel authFlowViewModel = mAuthFlowViewModel;
        // authFlowViewModel != null
        boolean authFlowViewModelIsAuthFlowViewModelInAuthFlowViewModel = (authFlowViewModel) != (null);




        if (authFlowViewModelIsAuthFlowViewModelInAuthFlowViewModel) {






            authFlowViewModel.onBackClicked();
        }
    }

    /**
     * Adapts authFlowViewModel.onSkipForNowClicked to a BindingAction. One instance is reused
     * across passes by retargeting it.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel value;

        /**
         * Returns null for a null view model, so the adapter receives no action instead of a
         * holder whose invoke would dereference null.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Uses the view model most recently passed to setValue, which may differ from the one
            // current when the action was first attached.
            this.value.onSkipForNowClicked();
        }
    }

    /**
     * Same shape as BindingActionImpl but forwards to onBackClicked; it is attached to the back
     * view, not to the toolbar navigation.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel value;

        public BindingActionImpl1 setValue(com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel value) {
            this.value = value;
            // Null in, null out, so the back view is left without an action while
            // authFlowViewModel is null.
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Reaches onBackClicked on the stored view model, the same method the toolbar path
            // reaches through _internalCallbackOnClick.
            this.value.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authFlowViewModel.errorViewModel::dialogConfig
        flag 1 (0x2L): authPickerViewModel.isSeparatorVisible
        flag 2 (0x4L): mvpdLoginViewModel.getErrorViewModelDelegate()::dialogConfig
        flag 3 (0x8L): authFlowViewModel.isSignOutConfirmationVisible
        flag 4 (0x10L): authPickerTextsViewModel.headerText
        flag 5 (0x20L): inAppPurchaseViewModel.storeErrorVisible
        flag 6 (0x40L): authFlowViewModel.errorViewModel::showErrorDialog
        flag 7 (0x80L): authFlowViewModel.isSkipForNowVisible
        flag 8 (0x100L): authPickerViewModel.notLoading
        flag 9 (0x200L): mvpdLoginViewModel.loading
        flag 10 (0x400L): authPickerTextsViewModel.subHeaderText
        flag 11 (0x800L): inAppPurchaseViewModel.loading
        flag 12 (0x1000L): inAppPurchaseViewModel.errorViewModelDelegate::showErrorDialog
        flag 13 (0x2000L): topMvpdViewModel.errorViewModelDelegate::dialogConfig
        flag 14 (0x4000L): authPickerViewModel.subscriptionsVisible
        flag 15 (0x8000L): mvpdLoginViewModel.getErrorViewModelDelegate()::showErrorDialog
        flag 16 (0x10000L): authFlowViewModel.isAccountHoldRoadBlockVisible
        flag 17 (0x20000L): topMvpdViewModel.errorViewModelDelegate::showErrorDialog
        flag 18 (0x40000L): authPickerViewModel.skuItems
        flag 19 (0x80000L): inAppPurchaseViewModel.errorViewModelDelegate::dialogConfig
        flag 20 (0x100000L): mvpdProviders
        flag 21 (0x200000L): authPickerViewModel
        flag 22 (0x400000L): authPickerTextsViewModel
        flag 23 (0x800000L): authFlowViewModel
        flag 24 (0x1000000L): inAppPurchaseViewModel
        flag 25 (0x2000000L): enhancedNavigationEnabled
        flag 26 (0x4000000L): topMvpdViewModel
        flag 27 (0x8000000L): mvpdLoginViewModel
        flag 28 (0x10000000L): viewModel
        flag 29 (0x20000000L): null
        flag 30 (0x40000000L): enhancedNavigationEnabled == false
        flag 31 (0x80000000L): enhancedNavigationEnabled == true
    flag mapping end*/
}
