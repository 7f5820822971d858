/*
 * Binds the fragment_settings_grownups layout to eleven variables set from outside, and writes two
 * of them into views: the toolbar's visibility and the version text. Each setter stores its value,
 * marks every dirty bit, notifies Observable listeners and requests a rebind, so the views catch
 * up on the next executeBindings. The dirty flags are shared with hasPendingBindings,
 * invalidateAll and onFieldChange and are always guarded by synchronized(this). The profile info
 * section starts as a ViewStub wrapped in a ViewStubProxy, so its views exist only after the stub
 * is inflated.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.settings.grownups.BR;
import com.ralleria.android.neutron.R;

/**
 * Binds the fragment_settings_grownups layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class FragmentSettingsGrownupsBindingImpl extends FragmentSettingsGrownupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 1 to 6 become slots 1 to 6 of the mapped array; slot 0 is the root, hence the size 7
        // passed to mapBindings.
        sViewsWithIds.put(R.id.mvpd_logo, 1);
        sViewsWithIds.put(R.id.paladin_toolbar, 2);
        sViewsWithIds.put(R.id.profile_info_section, 3);
        sViewsWithIds.put(R.id.scrolling_container, 4);
        sViewsWithIds.put(R.id.sections_container, 5);
        sViewsWithIds.put(R.id.version, 6);
    }

    /**
     * Each bit would mark one changed input, but every writer sets -1L (all bits) and
     * executeBindings does not test the bits, so only zero versus non-zero matters.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsGrownupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts each view whose id appears in
        // sViewsWithIds into its slot; the private constructor then casts the slots by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsGrownupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots set in the static block: 1 logo, 2 toolbar, 3 the stub
        // wrapped in a ViewStubProxy, 4 scroll container, 5 sections container, 6 version text.
        // Reordering the ids without changing these casts would throw ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[2], new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3]), (androidx.core.widget.NestedScrollView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Gives the proxy its parent binding, so a layout inflated from the stub later is linked
        // to this binding.
        this.profileInfoSection.setContainingBinding(this);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets every dirty bit and schedules the first executeBindings, so the toolbar and version
        // are written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use, so a setter running on another
            // thread is either fully seen or not at all.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each branch routes a generic id to its typed setter and returns true. Any unknown id
        // returns false without touching the binding, so a caller can use the result to see
        // whether this layout declares that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel) variable);
            return true;
        }
        if (BR.providerSectionViewModel == variableId) {
            setProviderSectionViewModel((com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel) variable);
            return true;
        }
        if (BR.soundSectionViewModel == variableId) {
            setSoundSectionViewModel((com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel) variable);
            return true;
        }
        if (BR.toastDisplaySignal == variableId) {
            // The unchecked cast is not verified at runtime; a SingleLiveEvent holding another
            // payload type passes here.
            setToastDisplaySignal((com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) variable);
            return true;
        }
        if (BR.toastViewModelBindingId == variableId) {
            // The cast unboxes an Integer: a null value throws NullPointerException, and a
            // non-Integer throws ClassCastException.
            setToastViewModelBindingId((int) variable);
            return true;
        }
        if (BR.toastViewModel == variableId) {
            setToastViewModel((com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel) variable);
            return true;
        }
        if (BR.policyTitlesViewModel == variableId) {
            setPolicyTitlesViewModel((com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel) variable);
            return true;
        }
        if (BR.accountDetailsSectionViewModel == variableId) {
            setAccountDetailsSectionViewModel((com.ralleria.android.neutron.settings.grownups.internal.account.AccountDetailsSectionViewModel) variable);
            return true;
        }
        if (BR.mvpdBrandingViewModel == variableId) {
            setMvpdBrandingViewModel((com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel) variable);
            return true;
        }
        if (BR.viewLifecycleOwner == variableId) {
            setViewLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
            return true;
        }
        if (BR.enhancedNavigationEnabled == variableId) {
            // Unboxes a Boolean the same way; null throws NullPointerException, so a caller must
            // pass true or false.
            setEnhancedNavigationEnabled((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel viewModel) {
        // The field is written before the flags are set, so the rebind scheduled below reads the
        // new value. The same four steps appear in every setter that follows.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Notifies listeners that observe this binding as an Observable, separately from the view
        // update.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it, so several setters called in a row lead
        // to a single pass once the rebind runs.
        super.requestRebind();
    }

    @Override
    public void setProviderSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel providerSectionViewModel) {
        this.mProviderSectionViewModel = providerSectionViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.providerSectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setSoundSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel soundSectionViewModel) {
        this.mSoundSectionViewModel = soundSectionViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.soundSectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setToastDisplaySignal(@Nullable com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> toastDisplaySignal) {
        this.mToastDisplaySignal = toastDisplaySignal;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.toastDisplaySignal);
        super.requestRebind();
    }

    @Override
    public void setToastViewModelBindingId(@Nullable int toastViewModelBindingId) {
        // Despite the @Nullable mark the parameter is a primitive int, so it can never be null
        // here.
        this.mToastViewModelBindingId = toastViewModelBindingId;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.toastViewModelBindingId);
        super.requestRebind();
    }

    @Override
    public void setToastViewModel(@Nullable com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel toastViewModel) {
        this.mToastViewModel = toastViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.toastViewModel);
        super.requestRebind();
    }

    @Override
    public void setPolicyTitlesViewModel(@Nullable com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel policyTitlesViewModel) {
        this.mPolicyTitlesViewModel = policyTitlesViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.policyTitlesViewModel);
        super.requestRebind();
    }

    @Override
    public void setAccountDetailsSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.internal.account.AccountDetailsSectionViewModel accountDetailsSectionViewModel) {
        this.mAccountDetailsSectionViewModel = accountDetailsSectionViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.accountDetailsSectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setMvpdBrandingViewModel(@Nullable com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel mvpdBrandingViewModel) {
        this.mMvpdBrandingViewModel = mvpdBrandingViewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.mvpdBrandingViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner viewLifecycleOwner) {
        this.mViewLifecycleOwner = viewLifecycleOwner;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewLifecycleOwner);
        super.requestRebind();
    }

    @Override
    public void setEnhancedNavigationEnabled(@Nullable boolean enhancedNavigationEnabled) {
        // A primitive boolean, so it is always true or false; executeBindings turns it straight
        // into the toolbar's visibility.
        this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all means every property of a watched object changed, so all bits are set. Any other
        // field id is ignored and returns false, and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = -1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the fields are read. A setter that runs during this
            // pass sets them again, so its change is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // Every variable is copied into a local before the views are written, so one pass uses one
        // consistent set of values.
        com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel v_viewModel = mViewModel;
        com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel v_providerSectionViewModel = mProviderSectionViewModel;
        com.ralleria.android.neutron.settings.grownups.internal.sound.SoundSectionViewModel v_soundSectionViewModel = mSoundSectionViewModel;
        com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> v_toastDisplaySignal = mToastDisplaySignal;
        int v_toastViewModelBindingId = mToastViewModelBindingId;
        com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel v_toastViewModel = mToastViewModel;
        com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel v_policyTitlesViewModel = mPolicyTitlesViewModel;
        com.ralleria.android.neutron.settings.grownups.internal.account.AccountDetailsSectionViewModel v_accountDetailsSectionViewModel = mAccountDetailsSectionViewModel;
        com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel v_mvpdBrandingViewModel = mMvpdBrandingViewModel;
        androidx.lifecycle.LifecycleOwner v_viewLifecycleOwner = mViewLifecycleOwner;
        boolean v_enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        // Every pass writes the toolbar visibility: true makes it VISIBLE and false makes it GONE.
        paladinToolbar.setVisibility(v_enhancedNavigationEnabled ? View.VISIBLE : View.GONE);
        // The version text comes from the view model using the root's Resources; with no view
        // model the text is set to null and the view shows nothing.
        version.setText(v_viewModel != null ? v_viewModel.getVersionNameAndCode().get(getRoot().getResources()) : null);
    }
}
