/*
 * Binds the account details screen. It takes up to ten variables (view models, an error handler, a
 * toast signal and a navigation flag), watches the LiveData they expose, and pushes their values
 * into dialog hosts, toast views, buttons, two toolbars and eight included sub-layout bindings.
 * Each setter and each observed LiveData change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, reads only the values whose bits are set, and updates
 * only the views that depend on them. Bit 26 is set by invalidateAll and is part of every mask, so
 * a full invalidation refreshes everything, while clicks flow back through small holder classes
 * that forward to the account details view model or the error handler.
 */
package com.ralleria.android.neutron.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.sybenia.shared.livedata.SingleLiveEvent;
import com.ralleria.android.neutron.account.BR;
import com.ralleria.android.neutron.account.internal.details.AccountDetailsErrorHandler;
import com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel;
import com.ralleria.android.neutron.account.internal.details.UserSignInState;
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel;

/**
 * Concrete binding for the account details layout; it also receives click callbacks by source id
 * through the Listener interface, which here carries only the toolbar navigation click.
 */
public class AccountFragmentDetailsBindingImpl extends AccountFragmentDetailsBinding implements com.ralleria.android.neutron.account.generated.callback.OnClickListener.Listener {

    /**
     * Records which layouts are included in which parent view; mapBindings uses it to place each
     * included binding at a known slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total number of slots, 0 to 24; every index used below and in the constructor
        // must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The parent at slot 6 holds the commons toolbar, whose binding is stored at slot 16 and
        // later cast to mboundView6.
        sIncludes.setIncludes(6, 
            new String[] {"commons_toolbar"},
            new int[] {16},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        // Slot 10 holds three includes whose bindings go to slots 17, 22 and 23; the constructor
        // casts those slots to account management, PIN management and the loading indicator in
        // that order, so the name, slot and layout arrays must stay aligned element by element.
        sIncludes.setIncludes(10, 
            new String[] {"account_fragment_details_account_management", "account_fragment_details_pin_management", "account_commons_loading_indicator"},
            new int[] {17, 22, 23},
            new int[] {com.ralleria.android.neutron.account.R.layout.account_fragment_details_account_management, com.ralleria.android.neutron.account.R.layout.account_fragment_details_pin_management, com.ralleria.android.neutron.account.commons.R.layout.account_commons_loading_indicator});
        // Auth section include, with its binding at slot 18, read back as mboundView12.
        sIncludes.setIncludes(12, 
            new String[] {"account_details_auth_section"},
            new int[] {18},
            new int[] {com.ralleria.android.neutron.account.R.layout.account_details_auth_section});
        // The subscription container at slot 13 holds the header, subscription and partner
        // subscription bindings at slots 19, 20 and 21, matching the casts passed to the
        // superclass.
        sIncludes.setIncludes(13, 
            new String[] {"account_fragment_details_subscription_header", "account_fragment_details_subscription", "account_fragment_details_partner_subscription"},
            new int[] {19, 20, 21},
            new int[] {com.ralleria.android.neutron.account.R.layout.account_fragment_details_subscription_header, com.ralleria.android.neutron.account.R.layout.account_fragment_details_subscription, com.ralleria.android.neutron.account.R.layout.account_fragment_details_partner_subscription});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll container has no binding expression and is found only through this entry;
        // slot 24 is handed to the superclass as the scroll view.
        sViewsWithIds.put(com.ralleria.android.neutron.account.R.id.scroll_container, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Error dialog host; its config, dialog view model and visibility all come from
     * errorViewModel, each under its own mask.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Loading indicator include; its visibleOrGone variable is set to false on full invalidation
     * and is not touched otherwise.
     */
    @NonNull
    private final com.ralleria.android.neutron.account.commons.databinding.AccountCommonsLoadingIndicatorBinding mboundView101;
    /**
     * Auth section include; it receives providerSectionViewModel and a fixed color.
     */
    @NonNull
    private final com.ralleria.android.neutron.account.databinding.AccountDetailsAuthSectionBinding mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Dialog host for the sent instructions information, visible while
     * isSentInstructionsInformationVisible holds true.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView2;
    /**
     * Dialog host for the email changed information, tied to isChangeEmailInformationVisible.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView3;
    /**
     * Dialog host for the sign out confirmation, tied to isConfirmationVisible.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView4;
    /**
     * Shows the successful password change toast signal from successViewModel.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.ToastView mboundView5;
    /**
     * Commons toolbar include, shown only while enhanced navigation is off.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView6;
    /**
     * Shows toastDisplaySignal and is also bound to toastViewModel with toastViewModelBindingId.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.ToastView mboundView8;
    /**
     * Shows the subscription change success toast signal from successViewModel.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.ToastView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Cached holders reused across rebinds: each is created once, then only retargeted with
     * setValue, so repeated passes hand the same listener object to the views.
     */
    private ClickListenerImpl mAccountDetailsErrorHandlerRetryComSybeniaAndroidNeutronDs20UiCommonClickListener;
    private BindingActionImpl2 mAccountDetailsViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl mAccountDetailsViewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl1 mAccountDetailsViewModelOnSignInSignOutClickedComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * Public entry point: mapBindings walks the root view and fills a 25-slot array using
     * sIncludes and sViewsWithIds before the private constructor casts the slots.
     */
    public AccountFragmentDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AccountFragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local field ids this binding can observe, matching cases 0 to 16 of
        // onFieldChange; the other arguments are slot lookups whose indices must agree with
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 17
            , (com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsAccountManagementBinding) bindings[17]
            , (com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPartnerSubscriptionBinding) bindings[21]
            , (com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPinManagementBinding) bindings[22]
            , (com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionBinding) bindings[20]
            , (com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionHeaderBinding) bindings[19]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[11]
            , (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[15]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[14]
            );
        // Marks each included binding as contained in this one, so it is tied to this parent
        // binding.
        setContainedBinding(this.accountDetailsManagement);
        setContainedBinding(this.accountDetailsPartnerSubscription);
        setContainedBinding(this.accountDetailsPinManagement);
        setContainedBinding(this.accountDetailsSubscription);
        setContainedBinding(this.accountDetailsSubscriptionsHeader);
        // Clearing a tag removes the marker mapBindings used to locate the view, which leaves the
        // tag free for other use.
        this.accountDetailsToolbar.setTag(null);
        this.authFlowContainer.setTag(null);
        this.createAccountButton.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.ralleria.android.neutron.account.commons.databinding.AccountCommonsLoadingIndicatorBinding) bindings[23];
        setContainedBinding(this.mboundView101);
        this.mboundView12 = (com.ralleria.android.neutron.account.databinding.AccountDetailsAuthSectionBinding) bindings[18];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralleria.android.neutron.commons.ui.ToastView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[16];
        setContainedBinding(this.mboundView6);
        this.mboundView8 = (com.ralleria.android.neutron.commons.ui.ToastView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ralleria.android.neutron.commons.ui.ToastView) bindings[9];
        this.mboundView9.setTag(null);
        this.paladinToolbar.setTag(null);
        this.signOutButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralleria.android.neutron.account.generated.callback.OnClickListener(this, 1);
        // Starts with every value stale, so the first executeBindings pass writes all views.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them, leaving only bit 26 set. Because every block
     * mask in executeBindings contains 0x4000000, that single bit makes the next pass read and
     * apply everything. It then invalidates each included binding and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Included bindings keep their own dirty flags, so each one must be invalidated
        // separately.
        mboundView6.invalidateAll();
        accountDetailsManagement.invalidateAll();
        mboundView12.invalidateAll();
        accountDetailsSubscriptionsHeader.invalidateAll();
        accountDetailsSubscription.invalidateAll();
        accountDetailsPartnerSubscription.invalidateAll();
        accountDetailsPinManagement.invalidateAll();
        mboundView101.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or any included binding has
     * pending work of its own; the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (accountDetailsManagement.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (accountDetailsSubscriptionsHeader.hasPendingBindings()) {
            return true;
        }
        if (accountDetailsSubscription.hasPendingBindings()) {
            return true;
        }
        if (accountDetailsPartnerSubscription.hasPendingBindings()) {
            return true;
        }
        if (accountDetailsPinManagement.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id to the typed setter and returns false for ids this layout
     * does not declare, leaving state untouched. The int and boolean variables are unboxed, so
     * null for them throws NullPointerException, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toastViewModelBindingId == variableId) {
            setToastViewModelBindingId((int) variable);
        }
        else if (BR.toastViewModel == variableId) {
            setToastViewModel((com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel) variable);
        }
        else if (BR.providerSectionViewModel == variableId) {
            setProviderSectionViewModel((com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel) variable);
        }
        else if (BR.accountDetailsViewModel == variableId) {
            setAccountDetailsViewModel((com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel) variable);
        }
        else if (BR.accountDetailsErrorHandler == variableId) {
            setAccountDetailsErrorHandler((com.ralleria.android.neutron.account.internal.details.AccountDetailsErrorHandler) variable);
        }
        else if (BR.errorViewModel == variableId) {
            setErrorViewModel((com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate) variable);
        }
        else if (BR.subscriptionViewModel == variableId) {
            setSubscriptionViewModel((com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel) variable);
        }
        else if (BR.successViewModel == variableId) {
            setSuccessViewModel((com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel) variable);
        }
        else if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((boolean) variable);
        }
        else if (BR.toastDisplaySignal == variableId) {
            setToastDisplaySignal((com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit under the lock executeBindings uses to
     * take and clear the flags, notifies property observers and schedules a rebind. Here that is
     * bit 17 (0x20000), which feeds the toast binding block with mask 0x4060000.
     */
    public void setToastViewModelBindingId(int ToastViewModelBindingId) {
        this.mToastViewModelBindingId = ToastViewModelBindingId;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.toastViewModelBindingId);
        super.requestRebind();
    }
    /**
     * Bit 18 shares the 0x4060000 block with the binding id, so changing either one rebinds the
     * toast view model with both values.
     */
    public void setToastViewModel(@Nullable com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel ToastViewModel) {
        this.mToastViewModel = ToastViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.toastViewModel);
        super.requestRebind();
    }
    /**
     * Bit 19 triggers only the auth section update, under mask 0x4080000.
     */
    public void setProviderSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel ProviderSectionViewModel) {
        this.mProviderSectionViewModel = ProviderSectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.providerSectionViewModel);
        super.requestRebind();
    }
    /**
     * Bit 20 is in every account details mask, so a new view model rereads all its LiveData, click
     * actions and dialog configs.
     */
    public void setAccountDetailsViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel AccountDetailsViewModel) {
        this.mAccountDetailsViewModel = AccountDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.accountDetailsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 21 rebinds both the retry listener and the error visibility.
     */
    public void setAccountDetailsErrorHandler(@Nullable com.ralleria.android.neutron.account.internal.details.AccountDetailsErrorHandler AccountDetailsErrorHandler) {
        this.mAccountDetailsErrorHandler = AccountDetailsErrorHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.accountDetailsErrorHandler);
        super.requestRebind();
    }
    /**
     * Bit 22 rereads both error LiveData values and resets the dialog view model on the error
     * host.
     */
    public void setErrorViewModel(@Nullable com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate ErrorViewModel) {
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.errorViewModel);
        super.requestRebind();
    }
    /**
     * Bit 23 forwards the view model to the three subscription includes.
     */
    public void setSubscriptionViewModel(@Nullable com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel SubscriptionViewModel) {
        this.mSubscriptionViewModel = SubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.subscriptionViewModel);
        super.requestRebind();
    }
    /**
     * Bit 24 rereads both success toast events.
     */
    public void setSuccessViewModel(@Nullable com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel SuccessViewModel) {
        this.mSuccessViewModel = SuccessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.successViewModel);
        super.requestRebind();
    }
    /**
     * Bit 25 drives the toolbar choice and the scrolling id under mask 0x6000000.
     */
    public void setEnhancedNavigationEnabled(boolean EnhancedNavigationEnabled) {
        this.mEnhancedNavigationEnabled = EnhancedNavigationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    /**
     * Unlike the other variables, this one is itself LiveData, so it is registered right away
     * under local field 12. A later value change calls onChangeToastDisplaySignal, which sets the
     * same bit 12 (0x1000) that this setter sets.
     */
    public void setToastDisplaySignal(@Nullable com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> ToastDisplaySignal) {
        updateLiveDataRegistration(12, ToastDisplaySignal);
        this.mToastDisplaySignal = ToastDisplaySignal;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.toastDisplaySignal);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding too, because LiveData registrations observe
     * through this owner, and an include left without one would not react to LiveData changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        accountDetailsManagement.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        accountDetailsSubscriptionsHeader.setLifecycleOwner(lifecycleOwner);
        accountDetailsSubscription.setLifecycleOwner(lifecycleOwner);
        accountDetailsPartnerSubscription.setLifecycleOwner(lifecycleOwner);
        accountDetailsPinManagement.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on an observed local field id, as registered through
     * updateLiveDataRegistration, to a handler that sets the matching dirty bit; returning true
     * makes the library request a rebind. Ids outside 0 to 16 return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountDetailsSubscription((com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionBinding) object, fieldId);
            case 1 :
                return onChangeAccountDetailsPinManagement((com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPinManagementBinding) object, fieldId);
            case 2 :
                return onChangeAccountDetailsViewModelIsChangeEmailInformationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAccountDetailsSubscriptionsHeader((com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionHeaderBinding) object, fieldId);
            case 4 :
                return onChangeErrorViewModelShowErrorDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAccountDetailsErrorHandlerShowError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeErrorViewModelDialogConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 7 :
                return onChangeAccountDetailsViewModelIsConfirmationVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAccountDetailsViewModelPinManagementSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSuccessViewModelShowSubscriptionChangeSuccessToastEvent((com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) object, fieldId);
            case 10 :
                return onChangeAccountDetailsViewModelUserSignedInState((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.account.internal.details.UserSignInState>) object, fieldId);
            case 11 :
                return onChangeAccountDetailsViewModelIsSentInstructionsInformationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeToastDisplaySignal((com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) object, fieldId);
            case 13 :
                return onChangeAccountDetailsPartnerSubscription((com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPartnerSubscriptionBinding) object, fieldId);
            case 14 :
                return onChangeAccountDetailsManagement((com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsAccountManagementBinding) object, fieldId);
            case 15 :
                return onChangeSuccessViewModelShowSuccessfulChangePasswordEvent((com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) object, fieldId);
            case 16 :
                return onChangeAccountDetailsViewModelSignInSignOutText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: only a whole-object change (BR._all) marks the bit,
     * here bit 0; a change to a single property returns false and is ignored.
     */
    private boolean onChangeAccountDetailsSubscription(com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionBinding AccountDetailsSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsPinManagement(com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPinManagementBinding AccountDetailsPinManagement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so each new value on field 2 sets bit 2 (0x4).
     */
    private boolean onChangeAccountDetailsViewModelIsChangeEmailInformationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AccountDetailsViewModelIsChangeEmailInformationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsSubscriptionsHeader(com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsSubscriptionHeaderBinding AccountDetailsSubscriptionsHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelShowErrorDialog(androidx.lifecycle.LiveData<java.lang.Boolean> ErrorViewModelShowErrorDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsErrorHandlerShowError(androidx.lifecycle.LiveData<java.lang.Boolean> AccountDetailsErrorHandlerShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelDialogConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> ErrorViewModelDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsViewModelIsConfirmationVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> AccountDetailsViewModelIsConfirmationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsViewModelPinManagementSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> AccountDetailsViewModelPinManagementSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessViewModelShowSubscriptionChangeSuccessToastEvent(com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> SuccessViewModelShowSubscriptionChangeSuccessToastEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) reruns the sign-in state read and both visibility updates, for account
     * management and for the create account button.
     */
    private boolean onChangeAccountDetailsViewModelUserSignedInState(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.account.internal.details.UserSignInState> AccountDetailsViewModelUserSignedInState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsViewModelIsSentInstructionsInformationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AccountDetailsViewModelIsSentInstructionsInformationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 is the same bit that setToastDisplaySignal sets, so a replaced signal and a new value
     * on the current signal take the same path.
     */
    private boolean onChangeToastDisplaySignal(com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> ToastDisplaySignal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsPartnerSubscription(com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsPartnerSubscriptionBinding AccountDetailsPartnerSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsManagement(com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsAccountManagementBinding AccountDetailsManagement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessViewModelShowSuccessfulChangePasswordEvent(com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> SuccessViewModelShowSuccessfulChangePasswordEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 refreshes only the sign out button text.
     */
    private boolean onChangeAccountDetailsViewModelSignInSignOutText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> AccountDetailsViewModelSignInSignOutText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock first, so a change arriving during this pass sets
     * fresh bits and triggers another pass instead of being lost. It then copies each variable
     * into a local, runs groups of reads guarded by bit masks, and finally applies values to
     * views, each write guarded by the mask of the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep one consistent set of values for the whole pass, even if a setter runs
        // meanwhile.
        int toastViewModelBindingId = mToastViewModelBindingId;
        SuccessfulAuthMessageViewModel toastViewModel = mToastViewModel;
        ProviderSectionViewModel providerSectionViewModel = mProviderSectionViewModel;
        AccountDetailsViewModel accountDetailsViewModel = mAccountDetailsViewModel;
        AccountDetailsErrorHandler accountDetailsErrorHandler = mAccountDetailsErrorHandler;
        ErrorViewModelDelegate errorViewModel = mErrorViewModel;
        SubscriptionViewModel subscriptionViewModel = mSubscriptionViewModel;
        AccountDetailsSuccessesViewModel successViewModel = mSuccessViewModel;
        boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal = mToastDisplaySignal;
        // Every derived value starts as null, false or 0; a value whose read is skipped, or whose
        // source is null, is applied in that default state.
        BindingActionImpl onCreateAccountClickedAction = null;
        BindingActionImpl1 onSignInSignOutClickedAction = null;
        BindingActionImpl2 onBackPressedAction = null;
        DialogUiConfig signOutDialogConfig = null;
        DialogUiConfig emailChangedDialogConfig = null;
        DialogUiConfig sentInstructionsInformationDialogConfig = null;
        SimpleDialogViewModel signOutDialogViewModel = null;
        SimpleDialogViewModel emailChangedDialogViewModel = null;
        SimpleDialogViewModel sentInstructionsInformationDialogViewModel = null;
        Boolean isChangeEmailInformationVisibleValue = null;
        Boolean isConfirmationVisibleValue = null;
        Boolean pinManagementSectionVisibleValue = null;
        Boolean isSentInstructionsInformationVisibleValue = null;
        boolean createAccountButtonVisibility = false;
        boolean accountManagementVisible = false;
        IText signInSignOutTextValue = null;
        ClickListenerImpl retryClickListenerImpl = null;
        Boolean showErrorValue = null;
        Boolean showErrorDialogValue = null;
        DialogUiConfig errorDialogConfigValue = null;
        ToastDisplaySignal subscriptionChangeSuccessToastValue = null;
        ToastDisplaySignal successfulChangePasswordValue = null;
        boolean commonsToolbarVisible = false;
        int scrollingId = 0;

        // 0x4110d84 is the union of bits 2, 7, 8, 10, 11, 16, 20 and 26, which are all the bits
        // tied to accountDetailsViewModel, so this group is skipped when none of them is set.
        if ((dirtyFlags & 0x4110d84L) != 0) {
            // Actions and dialog configs come from plain getters, not LiveData, so they are read
            // only when the view model itself changes (bit 20) or on full invalidation (bit 26).
            // With a null view model all of them stay null.
            if ((dirtyFlags & 0x4100000L) != 0 && accountDetailsViewModel != null) {
                // read accountDetailsViewModel::onCreateAccountClicked
                if (mAccountDetailsViewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    // Created on the first non-null view model and reused afterwards.
                    mAccountDetailsViewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                }
                // setValue returns the holder itself here, because this branch runs only with a
                // non-null view model.
                onCreateAccountClickedAction = mAccountDetailsViewModelOnCreateAccountClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(accountDetailsViewModel);
                signOutDialogConfig = accountDetailsViewModel.getSignOutDialogConfig();
                emailChangedDialogViewModel = accountDetailsViewModel.getEmailChangedDialogViewModel();
                signOutDialogViewModel = accountDetailsViewModel.getSignOutDialogViewModel();
                sentInstructionsInformationDialogConfig = accountDetailsViewModel.getSentInstructionsInformationDialogConfig();
                // read accountDetailsViewModel::onSignInSignOutClicked
                if (mAccountDetailsViewModelOnSignInSignOutClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    mAccountDetailsViewModelOnSignInSignOutClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1();
                }
                onSignInSignOutClickedAction = mAccountDetailsViewModelOnSignInSignOutClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(accountDetailsViewModel);
                emailChangedDialogConfig = accountDetailsViewModel.getEmailChangedDialogConfig();
                // read accountDetailsViewModel::onBackPressed
                if (mAccountDetailsViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    mAccountDetailsViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2();
                }
                onBackPressedAction = mAccountDetailsViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(accountDetailsViewModel);
                sentInstructionsInformationDialogViewModel = accountDetailsViewModel.getSentInstructionsInformationDialogViewModel();
            }
            if ((dirtyFlags & 0x4100004L) != 0) {
                // read accountDetailsViewModel.isChangeEmailInformationVisible()
                MutableLiveData<Boolean> isChangeEmailInformationVisible = accountDetailsViewModel != null ? accountDetailsViewModel.isChangeEmailInformationVisible() : null;
                // Registering under field 2 replaces any earlier observation on that field, or
                // drops it when null, so later values call back into onFieldChange case 2.
                updateLiveDataRegistration(2, isChangeEmailInformationVisible);
                if (isChangeEmailInformationVisible != null) {
                    // LiveData returns null until a value is set, so the visibility input can
                    // still be null here.
                    isChangeEmailInformationVisibleValue = isChangeEmailInformationVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x4100080L) != 0) {
                // read accountDetailsViewModel.isConfirmationVisible()
                NonNullMutableLiveData<Boolean> isConfirmationVisible = accountDetailsViewModel != null ? accountDetailsViewModel.isConfirmationVisible() : null;
                // Same pattern for field 7; a null view model leaves the value null.
                updateLiveDataRegistration(7, isConfirmationVisible);
                if (isConfirmationVisible != null) {
                    isConfirmationVisibleValue = isConfirmationVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x4100100L) != 0) {
                // read accountDetailsViewModel.pinManagementSectionVisible
                LiveData<Boolean> pinManagementSectionVisible = accountDetailsViewModel != null ? accountDetailsViewModel.getPinManagementSectionVisible() : null;
                // Same pattern for field 8.
                updateLiveDataRegistration(8, pinManagementSectionVisible);
                if (pinManagementSectionVisible != null) {
                    pinManagementSectionVisibleValue = pinManagementSectionVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x4100400L) != 0) {
                // read accountDetailsViewModel.userSignedInState
                MutableLiveData<UserSignInState> userSignedInState = accountDetailsViewModel != null ? accountDetailsViewModel.getUserSignedInState() : null;
                // Same pattern for field 10; the sign-in state decides both visibilities below.
                updateLiveDataRegistration(10, userSignedInState);
                UserSignInState userSignedInStateValue = userSignedInState != null ? userSignedInState.getValue() : null;
                // Example: a state whose create account flag is true gives
                // createAccountButtonVisibility true and accountManagementVisible false. A missing
                // state leaves the button flag false, so account management becomes visible.
                if (userSignedInStateValue != null) {
                    createAccountButtonVisibility = userSignedInStateValue.getCreateAccountButtonVisibility();
                }
                // the account management section is shown when the create account button is not
                accountManagementVisible = !createAccountButtonVisibility;
            }
            if ((dirtyFlags & 0x4100800L) != 0) {
                // read accountDetailsViewModel.isSentInstructionsInformationVisible()
                MutableLiveData<Boolean> isSentInstructionsInformationVisible = accountDetailsViewModel != null ? accountDetailsViewModel.isSentInstructionsInformationVisible() : null;
                // Same pattern for field 11.
                updateLiveDataRegistration(11, isSentInstructionsInformationVisible);
                if (isSentInstructionsInformationVisible != null) {
                    isSentInstructionsInformationVisibleValue = isSentInstructionsInformationVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x4110000L) != 0) {
                // read accountDetailsViewModel.signInSignOutText
                LiveData<IText> signInSignOutText = accountDetailsViewModel != null ? accountDetailsViewModel.getSignInSignOutText() : null;
                // Same pattern for field 16; the text value stays null when nothing has been set.
                updateLiveDataRegistration(16, signInSignOutText);
                if (signInSignOutText != null) {
                    signInSignOutTextValue = signInSignOutText.getValue();
                }
            }
        }
        // 0x4200020 covers bits 5, 21 and 26, the bits for the error handler.
        if ((dirtyFlags & 0x4200020L) != 0) {
            // The retry listener depends only on the handler object, so a new showError value
            // alone (bit 5) does not rebuild it.
            if ((dirtyFlags & 0x4200000L) != 0 && accountDetailsErrorHandler != null) {
                // read accountDetailsErrorHandler::retry
                if (mAccountDetailsErrorHandlerRetryComSybeniaAndroidNeutronDs20UiCommonClickListener == null) {
                    mAccountDetailsErrorHandlerRetryComSybeniaAndroidNeutronDs20UiCommonClickListener = new ClickListenerImpl();
                }
                retryClickListenerImpl = mAccountDetailsErrorHandlerRetryComSybeniaAndroidNeutronDs20UiCommonClickListener.setValue(accountDetailsErrorHandler);
            }
            // read accountDetailsErrorHandler.showError
            LiveData<Boolean> showError = accountDetailsErrorHandler != null ? accountDetailsErrorHandler.getShowError() : null;
            // Same registration pattern for field 5.
            updateLiveDataRegistration(5, showError);
            if (showError != null) {
                showErrorValue = showError.getValue();
            }
        }
        // 0x4400050 covers bits 4, 6, 22 and 26, the bits for the error view model.
        if ((dirtyFlags & 0x4400050L) != 0) {
            if ((dirtyFlags & 0x4400010L) != 0) {
                // read errorViewModel.showErrorDialog
                LiveData<Boolean> showErrorDialog = errorViewModel != null ? errorViewModel.getShowErrorDialog() : null;
                // Same registration pattern for field 4.
                updateLiveDataRegistration(4, showErrorDialog);
                if (showErrorDialog != null) {
                    showErrorDialogValue = showErrorDialog.getValue();
                }
            }
            if ((dirtyFlags & 0x4400040L) != 0) {
                // read errorViewModel.dialogConfig
                LiveData<DialogUiConfig> dialogConfig = errorViewModel != null ? errorViewModel.getDialogConfig() : null;
                // Same registration pattern for field 6.
                updateLiveDataRegistration(6, dialogConfig);
                if (dialogConfig != null) {
                    errorDialogConfigValue = dialogConfig.getValue();
                }
            }
        }
        // 0x5008200 covers bits 9, 15, 24 and 26, the bits for the success view model.
        if ((dirtyFlags & 0x5008200L) != 0) {
            if ((dirtyFlags & 0x5000200L) != 0) {
                // read successViewModel.showSubscriptionChangeSuccessToastEvent
                SingleLiveEvent<ToastDisplaySignal> showSubscriptionChangeSuccessToastEvent = successViewModel != null ? successViewModel.getShowSubscriptionChangeSuccessToastEvent() : null;
                // Same registration pattern for field 9.
                updateLiveDataRegistration(9, showSubscriptionChangeSuccessToastEvent);
                if (showSubscriptionChangeSuccessToastEvent != null) {
                    subscriptionChangeSuccessToastValue = showSubscriptionChangeSuccessToastEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x5008000L) != 0) {
                // read successViewModel.showSuccessfulChangePasswordEvent
                SingleLiveEvent<ToastDisplaySignal> showSuccessfulChangePasswordEvent = successViewModel != null ? successViewModel.getShowSuccessfulChangePasswordEvent() : null;
                // Same registration pattern for field 15.
                updateLiveDataRegistration(15, showSuccessfulChangePasswordEvent);
                if (showSuccessfulChangePasswordEvent != null) {
                    successfulChangePasswordValue = showSuccessfulChangePasswordEvent.getValue();
                }
            }
        }
        // Bit 25 or bit 26 recomputes both toolbar values from enhancedNavigationEnabled.
        if ((dirtyFlags & 0x6000000L) != 0) {
            dirtyFlags |= enhancedNavigationEnabled ? 0x10000000L : 0x8000000L;
            commonsToolbarVisible = !enhancedNavigationEnabled;
            // Example: with the flag true, the scrolling id is the scroll_container id; with it
            // false, safeUnbox of a null Integer yields 0.
            scrollingId = enhancedNavigationEnabled ? com.ralleria.android.neutron.account.R.id.scroll_container : ViewDataBinding.safeUnbox((Integer) null);
        }
        // Bit 12 or bit 26; the signal value is read only then, and the same mask guards the write
        // to mboundView8 below.
        long toastDisplaySignalDirty = dirtyFlags & 0x4001000L;
        ToastDisplaySignal toastDisplaySignalGetValue = toastDisplaySignalDirty != 0 && toastDisplaySignal != null ? toastDisplaySignal.getValue() : null;

        // batch finished
        if ((dirtyFlags & 0x4100000L) != 0) {
            // api target 1

            this.accountDetailsManagement.setViewModel(accountDetailsViewModel);
            // Under bit 20 or bit 26, forwards the view model to two includes and wires the create
            // account and sign out click actions, the three information dialogs and the commons
            // toolbar back action. All of these receive null when the view model is null.
            this.accountDetailsPinManagement.setViewModel(accountDetailsViewModel);
            BindingAdaptersKt._setOnClickSound(this.createAccountButton, null, onCreateAccountClickedAction, null);
            this.mboundView2.setDialogConfig(sentInstructionsInformationDialogConfig);
            this.mboundView2.setDialogViewModel(sentInstructionsInformationDialogViewModel);
            this.mboundView3.setDialogConfig(emailChangedDialogConfig);
            this.mboundView3.setDialogViewModel(emailChangedDialogViewModel);
            this.mboundView4.setDialogConfig(signOutDialogConfig);
            this.mboundView4.setDialogViewModel(signOutDialogViewModel);
            // The commons toolbar back action and the paladinToolbar navigation click both end in
            // onBackPressed on the account details view model.
            this.mboundView6.setOnBackPressed(onBackPressedAction);
            BindingAdaptersKt._setOnClickSound(this.signOutButton, null, onSignInSignOutClickedAction, null);
        }
        if ((dirtyFlags & 0x4100400L) != 0) {
            // api target 1

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.accountDetailsManagement.getRoot(), Boolean.valueOf(accountManagementVisible));
            // Both views take their visibility from one sign-in state read, so they always update
            // together and stay opposite.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.createAccountButton, Boolean.valueOf(createAccountButtonVisibility), false);
        }
        // The same subscription view model reaches all three subscription includes.
        if ((dirtyFlags & 0x4800000L) != 0) {
            // api target 1

            this.accountDetailsPartnerSubscription.setSubscriptionViewModel(subscriptionViewModel);
            this.accountDetailsSubscription.setSubscriptionViewModel(subscriptionViewModel);
            this.accountDetailsSubscriptionsHeader.setSubscriptionViewModel(subscriptionViewModel);
        }
        // The value passed may be null when the LiveData holds no value or the view model is
        // missing.
        if ((dirtyFlags & 0x4100100L) != 0) {
            // api target 1

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.accountDetailsPinManagement.getRoot(), pinManagementSectionVisibleValue);
        }
        // The retry listener is rebound only when the handler object changes, not when showError
        // changes.
        if ((dirtyFlags & 0x4200000L) != 0) {
            // api target 1

            this.error.setOnRetryClickListener(retryClickListenerImpl);
        }
        if ((dirtyFlags & 0x4200020L) != 0) {
            // api target 1

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.error, showErrorValue, false);
        }
        // The error host's config, dialog view model and visibility are updated under separate
        // masks, so each one changes only with its own source.
        if ((dirtyFlags & 0x4400040L) != 0) {
            // api target 1

            this.mboundView1.setDialogConfig(errorDialogConfigValue);
        }
        if ((dirtyFlags & 0x4400000L) != 0) {
            // api target 1

            this.mboundView1.setDialogViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x4400010L) != 0) {
            // api target 1

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, showErrorDialogValue, false);
        }
        // Fixed values, set only on full invalidation: the loading indicator flag, two colors,
        // both titles, the toolbar back button and its click callback.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // api target 1

            this.mboundView101.setVisibleOrGone(false);
            this.mboundView12.setColor(getColorFromResource(getRoot(), R.color.colorUI04));
            this.mboundView6.setColor(getColorFromResource(getRoot(), com.ralleria.android.neutron.commons.R.color.colorUI03));
            this.mboundView6.setTitle(getRoot().getResources().getString(com.ralleria.android.neutron.account.R.string.account_details_title));
            this.paladinToolbar.setBackButtonVisible(true);
            // mCallback6 forwards to _internalCallbackOnClick, which calls onBackPressed on
            // whichever view model is current at click time.
            this.paladinToolbar.setNavigationOnClickListener(mCallback6);
            this.paladinToolbar.setTitle(paladinToolbar.getResources().getString(com.ralleria.android.neutron.account.R.string.account_details_title));
        }
        if ((dirtyFlags & 0x4080000L) != 0) {
            // api target 1

            this.mboundView12.setProviderSectionViewModel(providerSectionViewModel);
        }
        if ((dirtyFlags & 0x4100800L) != 0) {
            // api target 1

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, isSentInstructionsInformationVisibleValue, false);
        }
        if ((dirtyFlags & 0x4100004L) != 0) {
            // api target 1

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, isChangeEmailInformationVisibleValue, false);
        }
        if ((dirtyFlags & 0x4100080L) != 0) {
            // api target 1

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView4, isConfirmationVisibleValue, false);
        }
        // Mask 0x5008000 covers bits 15, 24 and 26.
        if ((dirtyFlags & 0x5008000L) != 0) {
            // api target 1

            com.ralleria.android.neutron.commons.ui.ToastViewKt.show(this.mboundView5, successfulChangePasswordValue);
        }
        // One flag switches the two toolbars in opposite ways: enhanced navigation shows
        // paladinToolbar and hides the commons toolbar include; otherwise the include shows and
        // the scrolling id is 0.
        if ((dirtyFlags & 0x6000000L) != 0) {
            // api target 1

            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView6.getRoot(), Boolean.valueOf(commonsToolbarVisible));
            this.paladinToolbar.setScrollingId(scrollingId);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, Boolean.valueOf(enhancedNavigationEnabled), false);
        }
        // Reuses the mask computed at the read, so the read and the write cannot drift apart.
        if (toastDisplaySignalDirty != 0) {
            // api target 1

            com.ralleria.android.neutron.commons.ui.ToastViewKt.show(this.mboundView8, toastDisplaySignalGetValue);
        }
        // On bit 17, bit 18 or bit 26, a change to either the id or the toast view model rebinds
        // both together.
        if ((dirtyFlags & 0x4060000L) != 0) {
            // api target 1

            com.ralleria.android.neutron.commons.ui.ToastViewKt.bindViewModel(this.mboundView8, toastViewModelBindingId, toastViewModel);
        }
        if ((dirtyFlags & 0x5000200L) != 0) {
            // api target 1

            com.ralleria.android.neutron.commons.ui.ToastViewKt.show(this.mboundView9, subscriptionChangeSuccessToastValue);
        }
        // On bit 16 or bit 26.
        if ((dirtyFlags & 0x4110000L) != 0) {
            // api target 1

            this.signOutButton.setText(signInSignOutTextValue);
        }
        // Included bindings run after this binding has set their variables above, so they apply
        // the new values in the same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(accountDetailsManagement);
        executeBindingsOn(mboundView12);
        executeBindingsOn(accountDetailsSubscriptionsHeader);
        executeBindingsOn(accountDetailsSubscription);
        executeBindingsOn(accountDetailsPartnerSubscription);
        executeBindingsOn(accountDetailsPinManagement);
        executeBindingsOn(mboundView101);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // accountDetailsViewModel
        com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel accountDetailsViewModel = mAccountDetailsViewModel;
        // sourceId is not checked because mCallback6, created with id 1, is the only callback
        // routed here; a null view model turns the click into a no-op.
        if (accountDetailsViewModel != null) {
            accountDetailsViewModel.onBackPressed();
        }
    }
    // Binding Impl Setters
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction  {
        /**
         * Holder that turns a view model into a BindingAction calling onCreateAccountClicked.
         */
        private com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel value;
        /**
         * Returns null for a null view model, so the view gets no action at all rather than one
         * that would fail when invoked.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        /**
         * invoke relies on value being non-null; the holder is handed out only when setValue
         * received a non-null value.
         */
        @Override
        public void invoke()
        { value.onCreateAccountClicked(); }
    }
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction  {
        /**
         * Same pattern, calling onSignInSignOutClicked for the sign out button.
         */
        private com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke()
        { value.onSignInSignOutClicked(); }
    }
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction  {
        /**
         * Same pattern, calling onBackPressed; used for the commons toolbar back action.
         */
        private com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel value;
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void invoke()
        { value.onBackPressed(); }
    }
    public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener  {
        /**
         * Same pattern for the error layout's retry click, calling retry on the handler.
         */
        private com.ralleria.android.neutron.account.internal.details.AccountDetailsErrorHandler value;
        public ClickListenerImpl setValue(com.ralleria.android.neutron.account.internal.details.AccountDetailsErrorHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick()
        { value.retry(); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountDetailsSubscription
        flag 1 (0x2L): accountDetailsPinManagement
        flag 2 (0x4L): accountDetailsViewModel.isChangeEmailInformationVisible
        flag 3 (0x8L): accountDetailsSubscriptionsHeader
        flag 4 (0x10L): errorViewModel.showErrorDialog
        flag 5 (0x20L): accountDetailsErrorHandler.showError
        flag 6 (0x40L): errorViewModel.dialogConfig
        flag 7 (0x80L): accountDetailsViewModel.isConfirmationVisible
        flag 8 (0x100L): accountDetailsViewModel.pinManagementSectionVisible
        flag 9 (0x200L): successViewModel.showSubscriptionChangeSuccessToastEvent
        flag 10 (0x400L): accountDetailsViewModel.userSignedInState
        flag 11 (0x800L): accountDetailsViewModel.isSentInstructionsInformationVisible
        flag 12 (0x1000L): toastDisplaySignal
        flag 13 (0x2000L): accountDetailsPartnerSubscription
        flag 14 (0x4000L): accountDetailsManagement
        flag 15 (0x8000L): successViewModel.showSuccessfulChangePasswordEvent
        flag 16 (0x10000L): accountDetailsViewModel.signInSignOutText
        flag 17 (0x20000L): toastViewModelBindingId
        flag 18 (0x40000L): toastViewModel
        flag 19 (0x80000L): providerSectionViewModel
        flag 20 (0x100000L): accountDetailsViewModel
        flag 21 (0x200000L): accountDetailsErrorHandler
        flag 22 (0x400000L): errorViewModel
        flag 23 (0x800000L): subscriptionViewModel
        flag 24 (0x1000000L): successViewModel
        flag 25 (0x2000000L): enhancedNavigationEnabled
        flag 26 (0x4000000L): null
        flag 27 (0x8000000L): enhancedNavigationEnabled is false
        flag 28 (0x10000000L): enhancedNavigationEnabled is true
    flag mapping end*/
}
