/*
 * Binds a legal settings section: a header TextView and a LinearLayout holding twelve included
 * settings_button layouts, each driven through its own SettingsButtonBinding. Two variables feed
 * it. A PolicyInfoViewModel supplies nine LiveData titles that become button labels, and a
 * SettingsGrownupsViewModel supplies visibility, separator visibility and a click action for each
 * button. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, pushes only the values whose bits are set,
 * then runs every child binding. Cached BindingActionImpl objects route button clicks back to the
 * SettingsGrownupsViewModel.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.android.util.text.Text;
import com.ralleria.android.neutron.commons.ui.grownup.R;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel;
import com.ralleria.android.neutron.settings.grownups.BR;
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel;

/**
 * Dirty-bit map used throughout: local field id n sets bit 1 << n, so ids 0 to 20 use 0x1 to
 * 0x100000. Setting policyTitlesViewModel sets 0x200000, setting viewModel sets 0x400000, and
 * invalidateAll sets 0x800000. Every mask tested in executeBindings contains 0x800000, so a full
 * invalidate refreshes every block. Label masks also contain 0x200000, and visibility or click
 * masks contain 0x400000.
 */
public class LegalSectionBindingImpl extends LegalSectionBinding  {

    /**
     * Layout include table for mapBindings. Slot 1, the container, holds twelve included
     * settings_button layouts that become child bindings in slots 2 to 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count: slot 0 is the header, slot 1 is the container, and slots 2
        // to 13 are the includes. It must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The three arrays run in parallel: each include name pairs with the slot index at the
        // same position and with the layout resource at the same position. Twelve entries give
        // twelve buttons.
        sIncludes.setIncludes(1, 
            new String[] {"settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button", "settings_button"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.settings_button,
                R.layout.settings_button, R.layout.settings_button, R.layout.settings_button,
                R.layout.settings_button, R.layout.settings_button, R.layout.settings_button,
                R.layout.settings_button, R.layout.settings_button, R.layout.settings_button,
                R.layout.settings_button, R.layout.settings_button});
        // Null means no view is looked up by plain id; every view reached here comes from a tagged
        // slot or an include.
        sViewsWithIds = null;
    }
    // cached click actions, reused between rebinds
    private BindingActionImpl10 mViewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * One cached click action per button, all built lazily in executeBindings. On later passes
     * setValue only repoints each action at the current view model, so no new object is allocated
     * per rebind.
     */
    private BindingActionImpl7 mViewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl8 mViewModelOnCaliforniaNoticePressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl9 mViewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl1 mViewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl5 mViewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl6 mViewModelOnGdprPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl mViewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl4 mViewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl3 mViewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl11 mViewModelOnThirdPartySoftwarePressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl2 mViewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * mapBindings walks the inflated views and fills a 14-slot array, using sIncludes to turn the
     * twelve includes into SettingsButtonBinding objects. That array then feeds the private
     * constructor.
     */
    public LegalSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 14, sIncludes, sViewsWithIds));
    }
    private LegalSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // 21 is the number of observable slots, matching the local field ids 0 to 20 handled in
        // onFieldChange. Slot 0 is cast to the header TextView, slot 1 to the container
        // LinearLayout, and the other twelve slots to child button bindings, in the order the
        // parent constructor takes them.
        super(bindingComponent, views[0], 21
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[9]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[7]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[12]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[8]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[3]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[5]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[4]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[6]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[2]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[13]
            , (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[10]
            );
        // Links each child button binding to this one so the child's rebind requests are handled
        // through this binding. All twelve children are linked before the first invalidateAll.
        setContainedBinding(this.adChoices);
        setContainedBinding(this.arbitrationFaq);
        setContainedBinding(this.californiaNotices);
        setContainedBinding(this.closedCaption);
        setContainedBinding(this.cookiePolicy);
        setContainedBinding(this.copyrightNotice);
        setContainedBinding(this.gdpr);
        // mapBindings found these two views by their layout tags. Clearing the tags here leaves
        // only the child bindings and the root tag in place.
        this.legalSectionButtonsContainer.setTag(null);
        this.legalSettingsHeader.setTag(null);
        setContainedBinding(this.privacyPolicy);
        setContainedBinding(this.privacyPolicyChanges);
        setContainedBinding(this.termsOfUse);
        setContainedBinding(this.thirdPartySoftware);
        setContainedBinding(this.tvRating);
        // Attaches this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(views);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800000 and invalidates every
        // child, so the first executeBindings is a full pass.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and of all twelve children, then schedules a
     * rebind. Use it when every bound value may be stale.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so any pending bits are dropped. Nothing is lost,
                // because 0x800000 alone passes every mask in executeBindings, so each label,
                // visibility, click-action and constant block runs on the next pass.
                mDirtyFlags = 0x800000L;
        }
        // Children hold their own dirty state. Invalidating them here makes their
        // executeBindingsOn calls at the end of executeBindings repaint fully, not just pick up
        // the values this binding pushes.
        termsOfUse.invalidateAll();
        cookiePolicy.invalidateAll();
        privacyPolicy.invalidateAll();
        copyrightNotice.invalidateAll();
        privacyPolicyChanges.invalidateAll();
        arbitrationFaq.invalidateAll();
        closedCaption.invalidateAll();
        adChoices.invalidateAll();
        tvRating.invalidateAll();
        gdpr.invalidateAll();
        californiaNotices.invalidateAll();
        thirdPartySoftware.invalidateAll();
        // Schedules executeBindings rather than running it now. Several invalidations before the
        // frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is owed. It is true if this binding has any dirty bit or if any
     * child has pending work, and it returns on the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by every writer of mDirtyFlags, so the read sees the
        // latest bits set by setters or change callbacks on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can be dirty while this binding's own flags are zero, for example after the
        // child's own data changed. The children are therefore checked one by one.
        if (termsOfUse.hasPendingBindings()) {
            return true;
        }
        if (cookiePolicy.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (copyrightNotice.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicyChanges.hasPendingBindings()) {
            return true;
        }
        if (arbitrationFaq.hasPendingBindings()) {
            return true;
        }
        if (closedCaption.hasPendingBindings()) {
            return true;
        }
        if (adChoices.hasPendingBindings()) {
            return true;
        }
        if (tvRating.hasPendingBindings()) {
            return true;
        }
        if (gdpr.hasPendingBindings()) {
            return true;
        }
        if (californiaNotices.hasPendingBindings()) {
            return true;
        }
        if (thirdPartySoftware.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry used by layout inflation and include propagation. It routes a BR id to the
     * typed setter and returns false for any id this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a caller passes the wrong type for a known id. A
        // null value passes the cast and clears the variable.
        if (BR.policyTitlesViewModel == variableId) {
            setPolicyTitlesViewModel((PolicyInfoViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingsGrownupsViewModel) variable);
        }
        else {
            // Unknown ids are not an error. Returning false lets the caller know the variable was
            // not consumed here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title source, marks bit 0x200000 and schedules a rebind. The stored field is read
     * only inside executeBindings, so assigning it before setting the flag means the next pass
     * always sees the new object.
     */
    @Override
    public void setPolicyTitlesViewModel(@Nullable PolicyInfoViewModel policyTitlesViewModel) {
        this.mPolicyTitlesViewModel = policyTitlesViewModel;
        synchronized(this) {
            // Example: with only 0x200000 set, 0x200000 & 0xa278d4 is non-zero and each of the
            // nine title masks contains 0x200000. All nine LiveData titles are re-read and
            // re-registered, while the 0xc00000 and 0x800000 blocks are skipped.
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that the policyTitlesViewModel property changed. This is
        // separate from the rebind of this binding's own views.
        notifyPropertyChanged(BR.policyTitlesViewModel);
        super.requestRebind();
    }
    /**
     * Stores the settings view model, marks bit 0x400000 and schedules a rebind. On the next pass
     * only the 0xc00000 blocks run, re-reading every visibility flag and rebinding every click
     * action.
     */
    @Override
    public void setViewModel(@Nullable SettingsGrownupsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: with only 0x400000 set, 0x400000 & 0xc00000 is non-zero but 0x400000 &
            // 0xa278d4 is zero. Labels stay as they are and only visibility, separators and click
            // actions are re-applied.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData titles are observed through this owner, and each child is given the same owner so
     * its own LiveData bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        termsOfUse.setLifecycleOwner(lifecycleOwner);
        cookiePolicy.setLifecycleOwner(lifecycleOwner);
        privacyPolicy.setLifecycleOwner(lifecycleOwner);
        copyrightNotice.setLifecycleOwner(lifecycleOwner);
        privacyPolicyChanges.setLifecycleOwner(lifecycleOwner);
        arbitrationFaq.setLifecycleOwner(lifecycleOwner);
        closedCaption.setLifecycleOwner(lifecycleOwner);
        adChoices.setLifecycleOwner(lifecycleOwner);
        tvRating.setLifecycleOwner(lifecycleOwner);
        gdpr.setLifecycleOwner(lifecycleOwner);
        californiaNotices.setLifecycleOwner(lifecycleOwner);
        thirdPartySoftware.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Callback for a change in an observed slot. It maps the slot id to a typed handler, and the
     * handler sets that slot's dirty bit. The result is true only when the change affects this
     * binding, which then schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2, 4, 6, 7, 11, 12, 13, 14 and 17 are the LiveData titles registered in
        // executeBindings with the same numbers. The other twelve ids are the child button
        // bindings. An id outside 0 to 20 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCookiePolicy((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 1 :
                return onChangeTvRating((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 2 :
                return onChangePolicyTitlesViewModelTermsOfUseTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 3 :
                return onChangeArbitrationFaq((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 4 :
                return onChangePolicyTitlesViewModelTvRatingTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangePrivacyPolicyChanges((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 6 :
                return onChangePolicyTitlesViewModelPrivacyPolicyChangesTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 7 :
                return onChangePolicyTitlesViewModelPrivacyPolicyTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 8 :
                return onChangeCopyrightNotice((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 9 :
                return onChangeGdpr((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 10 :
                return onChangeTermsOfUse((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 11 :
                return onChangePolicyTitlesViewModelCopyrightNoticeTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 12 :
                return onChangePolicyTitlesViewModelArbitrationFaqTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 13 :
                return onChangePolicyTitlesViewModelCookiePrivacyPolicyTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 14 :
                return onChangePolicyTitlesViewModelClosedCaptionTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 15 :
                return onChangeCaliforniaNotices((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 16 :
                return onChangeAdChoices((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 17 :
                return onChangePolicyTitlesViewModelAdChoicesTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 18 :
                return onChangePrivacyPolicy((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 19 :
                return onChangeClosedCaption((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
            case 20 :
                return onChangeThirdPartySoftware((com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the cookiePolicy child, sets bit 0x1. No block in executeBindings tests this bit; it
     * only makes mDirtyFlags non-zero, so a pass runs and calls executeBindingsOn on the children.
     */
    private boolean onChangeCookiePolicy(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding CookiePolicy, int fieldId) {
        // Only a whole-object change, BR._all, counts. A change to a single property id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the tvRating child, sets bit 0x2. Like the other child-binding bits, it triggers a
     * pass but selects no label or visibility block.
     */
    private boolean onChangeTvRating(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding TvRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the terms-of-use title LiveData, sets bit 0x4. Example: 0x4 passes 0xa278d4 and
     * 0xa00004 but no other title mask. Only the termsOfUse title is re-read, and only the
     * termsOfUse label is set.
     */
    private boolean onChangePolicyTitlesViewModelTermsOfUseTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelTermsOfUseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the arbitrationFaq child, sets bit 0x8. This bit triggers a pass without selecting
     * any block of its own.
     */
    private boolean onChangeArbitrationFaq(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding ArbitrationFaq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the TV rating title LiveData, sets bit 0x10. That bit passes mask 0xa00010, so only
     * the tvRating label is refreshed.
     */
    private boolean onChangePolicyTitlesViewModelTvRatingTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelTvRatingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the privacyPolicyChanges child, sets bit 0x20. No block tests this bit.
     */
    private boolean onChangePrivacyPolicyChanges(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding PrivacyPolicyChanges, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the privacy-policy-changes title LiveData, sets bit 0x40. That bit matches mask
     * 0xa00040, which re-reads the title and sets the privacyPolicyChanges label.
     */
    private boolean onChangePolicyTitlesViewModelPrivacyPolicyChangesTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelPrivacyPolicyChangesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the privacy policy title LiveData, sets bit 0x80. That bit matches mask 0xa00080,
     * which drives the privacyPolicy label.
     */
    private boolean onChangePolicyTitlesViewModelPrivacyPolicyTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelPrivacyPolicyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCopyrightNotice(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding CopyrightNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the gdpr child, sets bit 0x200. The gdpr label is a fixed string resource, so the
     * bit only triggers a pass.
     */
    private boolean onChangeGdpr(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding Gdpr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the termsOfUse child, sets bit 0x400. No executeBindings mask includes it.
     */
    private boolean onChangeTermsOfUse(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding TermsOfUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyTitlesViewModelCopyrightNoticeTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelCopyrightNoticeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, the arbitration FAQ title LiveData, sets bit 0x1000. That bit matches mask 0xa01000
     * for the arbitrationFaq label.
     */
    private boolean onChangePolicyTitlesViewModelArbitrationFaqTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelArbitrationFaqTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, the cookie privacy policy title LiveData, sets bit 0x2000. That bit matches mask
     * 0xa02000 for the cookiePolicy label.
     */
    private boolean onChangePolicyTitlesViewModelCookiePrivacyPolicyTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelCookiePrivacyPolicyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, the closed caption title LiveData, sets bit 0x4000. That bit matches mask 0xa04000
     * for the closedCaption label.
     */
    private boolean onChangePolicyTitlesViewModelClosedCaptionTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelClosedCaptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, the californiaNotices child, sets bit 0x8000. That button's label comes from a
     * string resource, not from LiveData.
     */
    private boolean onChangeCaliforniaNotices(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding CaliforniaNotices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, the adChoices child, sets bit 0x10000. This bit triggers a pass only.
     */
    private boolean onChangeAdChoices(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding AdChoices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, the ad choices title LiveData, sets bit 0x20000. That bit matches mask 0xa20000 for
     * the adChoices label.
     */
    private boolean onChangePolicyTitlesViewModelAdChoicesTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> PolicyTitlesViewModelAdChoicesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, the privacyPolicy child, sets bit 0x40000. No block tests this bit.
     */
    private boolean onChangePrivacyPolicy(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding PrivacyPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, the closedCaption child, sets bit 0x80000. This bit triggers a pass only.
     */
    private boolean onChangeClosedCaption(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding ClosedCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, the thirdPartySoftware child, sets bit 0x100000. It is the highest child-binding
     * bit, just below the policyTitlesViewModel bit 0x200000.
     */
    private boolean onChangeThirdPartySoftware(com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding ThirdPartySoftware, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. It takes the dirty bits, reads only the sources whose bits are set,
     * pushes labels, visibility, separators and click actions into the matching child bindings,
     * and then lets each child apply its own pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. Any setter or LiveData change that
            // fires during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once. Every block in this pass then works from the same pair,
        // even if a setter replaces one of them meanwhile.
        PolicyInfoViewModel policyTitlesViewModel = mPolicyTitlesViewModel;
        SettingsGrownupsViewModel viewModel = mViewModel;
        // The title locals start null. When policyTitlesViewModel is null, a refreshed block
        // registers null and pushes a null label.
        LiveData<IText> policyTitlesViewModelTermsOfUseTitle = null;
        LiveData<IText> policyTitlesViewModelTvRatingTitle = null;
        LiveData<IText> policyTitlesViewModelPrivacyPolicyChangesTitle = null;
        LiveData<IText> policyTitlesViewModelPrivacyPolicyTitle = null;
        LiveData<IText> policyTitlesViewModelCopyrightNoticeTitle = null;
        LiveData<IText> policyTitlesViewModelArbitrationFaqTitle = null;
        LiveData<IText> policyTitlesViewModelCookiePrivacyPolicyTitle = null;
        LiveData<IText> policyTitlesViewModelClosedCaptionTitle = null;
        LiveData<IText> policyTitlesViewModelAdChoicesTitle = null;
        IText policyTitlesViewModelTermsOfUseTitleGet = null;
        IText policyTitlesViewModelTvRatingTitleGet = null;
        IText policyTitlesViewModelPrivacyPolicyChangesTitleGet = null;
        IText policyTitlesViewModelPrivacyPolicyTitleGet = null;
        IText policyTitlesViewModelCopyrightNoticeTitleGet = null;
        IText policyTitlesViewModelArbitrationFaqTitleGet = null;
        IText policyTitlesViewModelCookiePrivacyPolicyTitleGet = null;
        IText policyTitlesViewModelClosedCaptionTitleGet = null;
        IText policyTitlesViewModelAdChoicesTitleGet = null;
        // The visibility locals start false. If viewModel is null while its block runs, every
        // button gets false for visibility and separator, and the header gets false.
        boolean viewModelCookiePrivacyPolicyVisible = false;
        boolean viewModelCaliforniaNoticeVisible = false;
        boolean viewModelArbitrationFaqVisible = false;
        boolean viewModelClosedCaptioningSeparatorVisible = false;
        boolean viewModelPrivacyCookiesPolicySeparatorVisible = false;
        boolean viewModelTvRatingVisible = false;
        boolean viewModelTvRatingSeparatorVisible = false;
        boolean viewModelCopyrightNoticeVisible = false;
        boolean viewModelAdChoicesVisible = false;
        boolean viewModelThirdPartySoftwareVisible = false;
        boolean viewModelCaliforniaNoticeSeparatorVisible = false;
        boolean viewModelClosedCaptioningVisible = false;
        boolean viewModelPrivacyPolicySeparatorVisible = false;
        boolean viewModelLegalUpdatesOverviewSeparatorVisible = false;
        boolean viewModelLegalSectionVisible = false;
        boolean viewModelCopyrightNoticeSeparatorVisible = false;
        boolean viewModelGdprVisible = false;
        boolean viewModelArbitrationFaqSeparatorVisible = false;
        boolean viewModelPrivacyPolicyVisible = false;
        boolean viewModelLegalUpdatesOverviewVisible = false;
        boolean viewModelTermsOfUseSeparatorVisible = false;
        boolean viewModelTermsOfUseVisible = false;
        boolean viewModelThirdPartySoftwareSeparatorVisible = false;
        boolean viewModelAdChoicesSeparatorVisible = false;
        boolean viewModelGdprSeparatorVisible = false;
        // The click-action locals start null. A null viewModel therefore leaves every button with
        // a null click action.
        BindingActionImpl viewModelOnLegalUpdatesOverviewPressed = null;
        BindingActionImpl1 viewModelOnCookiePrivacyPolicyPressed = null;
        BindingActionImpl2 viewModelOnTvRatingsPressed = null;
        BindingActionImpl3 viewModelOnTermsOfUsePressed = null;
        BindingActionImpl4 viewModelOnPrivacyPolicyPressed = null;
        BindingActionImpl5 viewModelOnCopyrightNoticePressed = null;
        BindingActionImpl6 viewModelOnGdprPressed = null;
        BindingActionImpl7 viewModelOnArbitrationFAQPressed = null;
        BindingActionImpl8 viewModelOnCaliforniaNoticePressed = null;
        BindingActionImpl9 viewModelOnClosedCaptioningPressed = null;
        BindingActionImpl10 viewModelOnAdChoicesPressed = null;
        BindingActionImpl11 viewModelOnThirdPartySoftwarePressed = null;

        // Outer gate: it is the union of the nine title masks, so all title reading is skipped
        // unless a title bit, the policyTitlesViewModel bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0xa278d4L) != 0) {
            // Each title block runs for its own LiveData bit, for a new policyTitlesViewModel
            // (0x200000) or for a full invalidate (0x800000).
            if ((dirtyFlags & 0xa00004L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.termsOfUseTitle
                    policyTitlesViewModelTermsOfUseTitle = policyTitlesViewModel.getTermsOfUseTitle();
                }
                // Id 2 matches case 2 in onFieldChange, so a later change to this LiveData sets
                // bit 0x4. Registering null after the view model is cleared drops any earlier
                // observation at this id.
                updateLiveDataRegistration(2, policyTitlesViewModelTermsOfUseTitle);


                // getValue returns null until the LiveData holds a value, and in that case the
                // termsOfUse label is set to null.
                if (policyTitlesViewModelTermsOfUseTitle != null) {
                    // read policyTitlesViewModel.termsOfUseTitle.getValue()
                    policyTitlesViewModelTermsOfUseTitleGet = policyTitlesViewModelTermsOfUseTitle.getValue();
                }
            }
            // Same pattern, observed at id 4. Its changes come back as bit 0x10.
            if ((dirtyFlags & 0xa00010L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.tvRatingTitle
                    policyTitlesViewModelTvRatingTitle = policyTitlesViewModel.getTvRatingTitle();
                }
                updateLiveDataRegistration(4, policyTitlesViewModelTvRatingTitle);


                if (policyTitlesViewModelTvRatingTitle != null) {
                    // read policyTitlesViewModel.tvRatingTitle.getValue()
                    policyTitlesViewModelTvRatingTitleGet = policyTitlesViewModelTvRatingTitle.getValue();
                }
            }
            // Same pattern, observed at id 6. Its changes come back as bit 0x40.
            if ((dirtyFlags & 0xa00040L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.privacyPolicyChangesTitle
                    policyTitlesViewModelPrivacyPolicyChangesTitle = policyTitlesViewModel.getPrivacyPolicyChangesTitle();
                }
                updateLiveDataRegistration(6, policyTitlesViewModelPrivacyPolicyChangesTitle);


                if (policyTitlesViewModelPrivacyPolicyChangesTitle != null) {
                    // read policyTitlesViewModel.privacyPolicyChangesTitle.getValue()
                    policyTitlesViewModelPrivacyPolicyChangesTitleGet = policyTitlesViewModelPrivacyPolicyChangesTitle.getValue();
                }
            }
            // Same pattern, observed at id 7. Its changes come back as bit 0x80.
            if ((dirtyFlags & 0xa00080L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.privacyPolicyTitle
                    policyTitlesViewModelPrivacyPolicyTitle = policyTitlesViewModel.getPrivacyPolicyTitle();
                }
                updateLiveDataRegistration(7, policyTitlesViewModelPrivacyPolicyTitle);


                if (policyTitlesViewModelPrivacyPolicyTitle != null) {
                    // read policyTitlesViewModel.privacyPolicyTitle.getValue()
                    policyTitlesViewModelPrivacyPolicyTitleGet = policyTitlesViewModelPrivacyPolicyTitle.getValue();
                }
            }
            // Same pattern, observed at id 11. Its changes come back as bit 0x800.
            if ((dirtyFlags & 0xa00800L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.copyrightNoticeTitle
                    policyTitlesViewModelCopyrightNoticeTitle = policyTitlesViewModel.getCopyrightNoticeTitle();
                }
                updateLiveDataRegistration(11, policyTitlesViewModelCopyrightNoticeTitle);


                if (policyTitlesViewModelCopyrightNoticeTitle != null) {
                    // read policyTitlesViewModel.copyrightNoticeTitle.getValue()
                    policyTitlesViewModelCopyrightNoticeTitleGet = policyTitlesViewModelCopyrightNoticeTitle.getValue();
                }
            }
            // Same pattern, observed at id 12. Its changes come back as bit 0x1000.
            if ((dirtyFlags & 0xa01000L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.arbitrationFaqTitle
                    policyTitlesViewModelArbitrationFaqTitle = policyTitlesViewModel.getArbitrationFaqTitle();
                }
                updateLiveDataRegistration(12, policyTitlesViewModelArbitrationFaqTitle);


                if (policyTitlesViewModelArbitrationFaqTitle != null) {
                    // read policyTitlesViewModel.arbitrationFaqTitle.getValue()
                    policyTitlesViewModelArbitrationFaqTitleGet = policyTitlesViewModelArbitrationFaqTitle.getValue();
                }
            }
            // Same pattern, observed at id 13. Its changes come back as bit 0x2000.
            if ((dirtyFlags & 0xa02000L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.cookiePrivacyPolicyTitle
                    policyTitlesViewModelCookiePrivacyPolicyTitle = policyTitlesViewModel.getCookiePrivacyPolicyTitle();
                }
                updateLiveDataRegistration(13, policyTitlesViewModelCookiePrivacyPolicyTitle);


                if (policyTitlesViewModelCookiePrivacyPolicyTitle != null) {
                    // read policyTitlesViewModel.cookiePrivacyPolicyTitle.getValue()
                    policyTitlesViewModelCookiePrivacyPolicyTitleGet = policyTitlesViewModelCookiePrivacyPolicyTitle.getValue();
                }
            }
            // Same pattern, observed at id 14. Its changes come back as bit 0x4000.
            if ((dirtyFlags & 0xa04000L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.closedCaptionTitle
                    policyTitlesViewModelClosedCaptionTitle = policyTitlesViewModel.getClosedCaptionTitle();
                }
                updateLiveDataRegistration(14, policyTitlesViewModelClosedCaptionTitle);


                if (policyTitlesViewModelClosedCaptionTitle != null) {
                    // read policyTitlesViewModel.closedCaptionTitle.getValue()
                    policyTitlesViewModelClosedCaptionTitleGet = policyTitlesViewModelClosedCaptionTitle.getValue();
                }
            }
            // Same pattern, observed at id 17. Its changes come back as bit 0x20000.
            if ((dirtyFlags & 0xa20000L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.adChoicesTitle
                    policyTitlesViewModelAdChoicesTitle = policyTitlesViewModel.getAdChoicesTitle();
                }
                updateLiveDataRegistration(17, policyTitlesViewModelAdChoicesTitle);


                if (policyTitlesViewModelAdChoicesTitle != null) {
                    // read policyTitlesViewModel.adChoicesTitle.getValue()
                    policyTitlesViewModelAdChoicesTitleGet = policyTitlesViewModelAdChoicesTitle.getValue();
                }
            }
        }

        // Runs for a new viewModel or a full invalidate. The viewModel getters are plain reads,
        // not observed here, so changes inside the view model reach the view only when
        // setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0xc00000L) != 0) {

            // When viewModel is null the whole read is skipped and the false and null defaults are
            // pushed.
            if (viewModel != null) {
                viewModelCookiePrivacyPolicyVisible = viewModel.getCookiePrivacyPolicyVisible();
                viewModelCaliforniaNoticeVisible = viewModel.getCaliforniaNoticeVisible();
                // Each action is built once per binding and then reused. setValue returns the same
                // instance while the view model is non-null.
                if (this.mViewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                }
                // The returned action carries the current viewModel. It is later attached to the
                // privacyPolicyChanges button, not to a button of a matching name.
                viewModelOnLegalUpdatesOverviewPressed = this.mViewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                viewModelArbitrationFaqVisible = viewModel.getArbitrationFaqVisible();
                viewModelClosedCaptioningSeparatorVisible = viewModel.getClosedCaptioningSeparatorVisible();
                if (this.mViewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1();
                }
                viewModelOnCookiePrivacyPolicyPressed = this.mViewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                viewModelPrivacyCookiesPolicySeparatorVisible = viewModel.getPrivacyCookiesPolicySeparatorVisible();
                viewModelTvRatingVisible = viewModel.getTvRatingVisible();
                viewModelTvRatingSeparatorVisible = viewModel.getTvRatingSeparatorVisible();
                viewModelCopyrightNoticeVisible = viewModel.getCopyrightNoticeVisible();
                viewModelAdChoicesVisible = viewModel.getAdChoicesVisible();
                viewModelThirdPartySoftwareVisible = viewModel.getThirdPartySoftwareVisible();
                viewModelCaliforniaNoticeSeparatorVisible = viewModel.getCaliforniaNoticeSeparatorVisible();
                viewModelClosedCaptioningVisible = viewModel.getClosedCaptioningVisible();
                viewModelPrivacyPolicySeparatorVisible = viewModel.getPrivacyPolicySeparatorVisible();
                viewModelLegalUpdatesOverviewSeparatorVisible = viewModel.getLegalUpdatesOverviewSeparatorVisible();
                if (this.mViewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2();
                }
                viewModelOnTvRatingsPressed = this.mViewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                if (this.mViewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl3();
                }
                viewModelOnTermsOfUsePressed = this.mViewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                // This flag is not used by any button. It drives only the header's visibility.
                viewModelLegalSectionVisible = viewModel.getLegalSectionVisible();
                viewModelCopyrightNoticeSeparatorVisible = viewModel.getCopyrightNoticeSeparatorVisible();
                viewModelGdprVisible = viewModel.getGdprVisible();
                if (this.mViewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl4();
                }
                viewModelOnPrivacyPolicyPressed = this.mViewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                viewModelArbitrationFaqSeparatorVisible = viewModel.getArbitrationFaqSeparatorVisible();
                if (this.mViewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl5();
                }
                viewModelOnCopyrightNoticePressed = this.mViewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                if (this.mViewModelOnGdprPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnGdprPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl6();
                }
                viewModelOnGdprPressed = this.mViewModelOnGdprPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                viewModelPrivacyPolicyVisible = viewModel.getPrivacyPolicyVisible();
                if (this.mViewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl7();
                }
                viewModelOnArbitrationFAQPressed = this.mViewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                viewModelLegalUpdatesOverviewVisible = viewModel.getLegalUpdatesOverviewVisible();
                viewModelTermsOfUseSeparatorVisible = viewModel.getTermsOfUseSeparatorVisible();
                if (this.mViewModelOnCaliforniaNoticePressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnCaliforniaNoticePressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl8();
                }
                viewModelOnCaliforniaNoticePressed = this.mViewModelOnCaliforniaNoticePressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                if (this.mViewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl9();
                }
                viewModelOnClosedCaptioningPressed = this.mViewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                viewModelTermsOfUseVisible = viewModel.getTermsOfUseVisible();
                viewModelThirdPartySoftwareSeparatorVisible = viewModel.getThirdPartySoftwareSeparatorVisible();
                viewModelAdChoicesSeparatorVisible = viewModel.getAdChoicesSeparatorVisible();
                viewModelGdprSeparatorVisible = viewModel.getGdprSeparatorVisible();
                if (this.mViewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl10();
                }
                viewModelOnAdChoicesPressed = this.mViewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
                if (this.mViewModelOnThirdPartySoftwarePressedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                    this.mViewModelOnThirdPartySoftwarePressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl11();
                }
                viewModelOnThirdPartySoftwarePressed = this.mViewModelOnThirdPartySoftwarePressedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
            }
        }
        // The adChoices label changes only when its title or the title source changed, or on a
        // full invalidate.
        if ((dirtyFlags & 0xa20000L) != 0) {

            this.adChoices.setButtonLabel(policyTitlesViewModelAdChoicesTitleGet);
        }
        // Uses the same mask as the read block above. All twelve buttons receive click action,
        // separator and visibility together, so a new viewModel never leaves part of the section
        // on old values.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.adChoices.setClickAction(viewModelOnAdChoicesPressed);
            this.adChoices.setSeparatorVisible(viewModelAdChoicesSeparatorVisible);
            this.adChoices.setVisibleOrGone(viewModelAdChoicesVisible);
            this.arbitrationFaq.setClickAction(viewModelOnArbitrationFAQPressed);
            this.arbitrationFaq.setSeparatorVisible(viewModelArbitrationFaqSeparatorVisible);
            this.arbitrationFaq.setVisibleOrGone(viewModelArbitrationFaqVisible);
            this.californiaNotices.setClickAction(viewModelOnCaliforniaNoticePressed);
            this.californiaNotices.setSeparatorVisible(viewModelCaliforniaNoticeSeparatorVisible);
            this.californiaNotices.setVisibleOrGone(viewModelCaliforniaNoticeVisible);
            this.closedCaption.setClickAction(viewModelOnClosedCaptioningPressed);
            this.closedCaption.setSeparatorVisible(viewModelClosedCaptioningSeparatorVisible);
            this.closedCaption.setVisibleOrGone(viewModelClosedCaptioningVisible);
            this.cookiePolicy.setClickAction(viewModelOnCookiePrivacyPolicyPressed);
            // cookiePolicy takes its separator from getPrivacyCookiesPolicySeparatorVisible, whose
            // name differs from the other separator getters.
            this.cookiePolicy.setSeparatorVisible(viewModelPrivacyCookiesPolicySeparatorVisible);
            this.cookiePolicy.setVisibleOrGone(viewModelCookiePrivacyPolicyVisible);
            this.copyrightNotice.setClickAction(viewModelOnCopyrightNoticePressed);
            this.copyrightNotice.setSeparatorVisible(viewModelCopyrightNoticeSeparatorVisible);
            this.copyrightNotice.setVisibleOrGone(viewModelCopyrightNoticeVisible);
            this.gdpr.setClickAction(viewModelOnGdprPressed);
            this.gdpr.setSeparatorVisible(viewModelGdprSeparatorVisible);
            this.gdpr.setVisibleOrGone(viewModelGdprVisible);
            // The header is a plain TextView, not a button binding, so its visibility goes through
            // the shared view-visibility adapter using the legal-section flag boxed as a Boolean.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.legalSettingsHeader, Boolean.valueOf(viewModelLegalSectionVisible), false);
            this.privacyPolicy.setClickAction(viewModelOnPrivacyPolicyPressed);
            this.privacyPolicy.setSeparatorVisible(viewModelPrivacyPolicySeparatorVisible);
            this.privacyPolicy.setVisibleOrGone(viewModelPrivacyPolicyVisible);
            // privacyPolicyChanges takes all three of its values from the legal-updates-overview
            // getters and action, so changing that getter moves this button.
            this.privacyPolicyChanges.setClickAction(viewModelOnLegalUpdatesOverviewPressed);
            this.privacyPolicyChanges.setSeparatorVisible(viewModelLegalUpdatesOverviewSeparatorVisible);
            this.privacyPolicyChanges.setVisibleOrGone(viewModelLegalUpdatesOverviewVisible);
            this.termsOfUse.setClickAction(viewModelOnTermsOfUsePressed);
            this.termsOfUse.setSeparatorVisible(viewModelTermsOfUseSeparatorVisible);
            this.termsOfUse.setVisibleOrGone(viewModelTermsOfUseVisible);
            this.thirdPartySoftware.setClickAction(viewModelOnThirdPartySoftwarePressed);
            this.thirdPartySoftware.setSeparatorVisible(viewModelThirdPartySoftwareSeparatorVisible);
            this.thirdPartySoftware.setVisibleOrGone(viewModelThirdPartySoftwareVisible);
            this.tvRating.setClickAction(viewModelOnTvRatingsPressed);
            this.tvRating.setSeparatorVisible(viewModelTvRatingSeparatorVisible);
            this.tvRating.setVisibleOrGone(viewModelTvRatingVisible);
        }
        // The arbitrationFaq label takes its LiveData title through mask 0xa01000.
        if ((dirtyFlags & 0xa01000L) != 0) {

            this.arbitrationFaq.setButtonLabel(policyTitlesViewModelArbitrationFaqTitleGet);
        }
        // Only a full invalidate sets 0x800000, so these fixed labels and header margins are
        // applied on the first pass and after later invalidateAll calls, never on variable
        // changes.
        if ((dirtyFlags & 0x800000L) != 0) {

            // Three buttons take fixed labels from string resources wrapped by Text.of, not from
            // LiveData: californiaNotices here, gdpr next, and thirdPartySoftware below.
            this.californiaNotices.setButtonLabel(Text.of(getRoot().getResources().getString(com.ralleria.android.neutron.settings.grownups.R.string.settings_california_notice)));
            this.gdpr.setButtonLabel(Text.of(getRoot().getResources().getString(com.ralleria.android.neutron.settings.grownups.R.string.settings_gdpr)));
            // getFraction with base 1 and pbase 1 returns the resource's fraction value unscaled.
            // That value is handed to the screen-fraction margin adapter for the header's start
            // margin.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.legalSettingsHeader, this.legalSettingsHeader.getResources().getFraction(com.ralleria.android.neutron.commons.ui.grownup.R.fraction.page_bleed, 1, 1));
            // The bottom and top margins follow the same pattern with their own fraction
            // resources. A change to these resources shows only after a full invalidate.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.legalSettingsHeader, this.legalSettingsHeader.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_header_margin_bottom, 1, 1), 0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.legalSettingsHeader, this.legalSettingsHeader.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_header_margin_top, 1, 1), 0f);
            this.thirdPartySoftware.setButtonLabel(Text.of(getRoot().getResources().getString(com.sybenia.android.neutron.legal.R.string.settings_label_third_party_software)));
        }
        // The closedCaption label takes its LiveData title through mask 0xa04000.
        if ((dirtyFlags & 0xa04000L) != 0) {

            this.closedCaption.setButtonLabel(policyTitlesViewModelClosedCaptionTitleGet);
        }
        // The cookiePolicy label takes the cookie privacy policy title through mask 0xa02000.
        if ((dirtyFlags & 0xa02000L) != 0) {

            this.cookiePolicy.setButtonLabel(policyTitlesViewModelCookiePrivacyPolicyTitleGet);
        }
        if ((dirtyFlags & 0xa00800L) != 0) {

            this.copyrightNotice.setButtonLabel(policyTitlesViewModelCopyrightNoticeTitleGet);
        }
        // The privacyPolicy label is refreshed through mask 0xa00080.
        if ((dirtyFlags & 0xa00080L) != 0) {

            this.privacyPolicy.setButtonLabel(policyTitlesViewModelPrivacyPolicyTitleGet);
        }
        // The privacyPolicyChanges label is refreshed through mask 0xa00040.
        if ((dirtyFlags & 0xa00040L) != 0) {

            this.privacyPolicyChanges.setButtonLabel(policyTitlesViewModelPrivacyPolicyChangesTitleGet);
        }
        // The termsOfUse label is refreshed through mask 0xa00004.
        if ((dirtyFlags & 0xa00004L) != 0) {

            this.termsOfUse.setButtonLabel(policyTitlesViewModelTermsOfUseTitleGet);
        }
        // The tvRating label is refreshed through mask 0xa00010.
        if ((dirtyFlags & 0xa00010L) != 0) {

            this.tvRating.setButtonLabel(policyTitlesViewModelTvRatingTitleGet);
        }
        // Children run last, after this pass has pushed its new labels, actions and visibility
        // into them, so each child renders the fresh values in the same pass. Each child is run on
        // every pass, whatever bits were set.
        executeBindingsOn(termsOfUse);
        executeBindingsOn(cookiePolicy);
        executeBindingsOn(privacyPolicy);
        executeBindingsOn(copyrightNotice);
        executeBindingsOn(privacyPolicyChanges);
        executeBindingsOn(arbitrationFaq);
        executeBindingsOn(closedCaption);
        executeBindingsOn(adChoices);
        executeBindingsOn(tvRating);
        executeBindingsOn(gdpr);
        executeBindingsOn(californiaNotices);
        executeBindingsOn(thirdPartySoftware);
    }

    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model this action forwards to. setValue replaces it on each bind that runs the
         * viewModel block.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        /**
         * Returns null when given null, so the child button receives no click action instead of an
         * action with no target. With a non-null value it returns itself, the cached instance.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // A click on the privacyPolicyChanges button ends here and calls
            // onLegalUpdatesOverviewPressed on the stored view model.
            this.value.onLegalUpdatesOverviewPressed();
        }
    }

    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the cookiePolicy button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards a cookiePolicy click to onCookiePrivacyPolicyPressed.
            this.value.onCookiePrivacyPolicyPressed();
        }
    }

    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the tvRating button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards a tvRating click to onTvRatingsPressed.
            this.value.onTvRatingsPressed();
        }
    }

    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the termsOfUse button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl3 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards a termsOfUse click to onTermsOfUsePressed.
            this.value.onTermsOfUsePressed();
        }
    }

    public static class BindingActionImpl4 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the privacyPolicy button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl4 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards a privacyPolicy click to onPrivacyPolicyPressed.
            this.value.onPrivacyPolicyPressed();
        }
    }

    public static class BindingActionImpl5 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl5 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.onCopyrightNoticePressed();
        }
    }

    public static class BindingActionImpl6 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the gdpr button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl6 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards a gdpr click to onGdprPressed.
            this.value.onGdprPressed();
        }
    }

    public static class BindingActionImpl7 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the arbitrationFaq button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl7 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards an arbitrationFaq click to onArbitrationFAQPressed.
            this.value.onArbitrationFAQPressed();
        }
    }

    public static class BindingActionImpl8 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the californiaNotices button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl8 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards a californiaNotices click to onCaliforniaNoticePressed.
            this.value.onCaliforniaNoticePressed();
        }
    }

    public static class BindingActionImpl9 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the closedCaption button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl9 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards a closedCaption click to onClosedCaptioningPressed.
            this.value.onClosedCaptioningPressed();
        }
    }

    public static class BindingActionImpl10 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the adChoices button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl10 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards an adChoices click to onAdChoicesPressed.
            this.value.onAdChoicesPressed();
        }
    }

    public static class BindingActionImpl11 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Same pattern, attached to the thirdPartySoftware button.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        public BindingActionImpl11 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards a thirdPartySoftware click to onThirdPartySoftwarePressed.
            this.value.onThirdPartySoftwarePressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
