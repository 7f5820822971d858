/*
 * Binds a legal settings screen, made of a toolbar, a scrolling list of nine settings items and an
 * included error layout, to two view models. PolicyInfoViewModel supplies LiveData titles and an
 * error-visible flag. PremiumLegalViewModel supplies a visibility boolean and a click handler for
 * each item. Setters and LiveData change callbacks OR bits into one shared dirty mask under the
 * object lock. executeBindings takes and clears that mask, then updates only the views whose bits
 * are set. Item clicks go through small reusable action holders, and the toolbar back click goes
 * through a numbered listener routed back into this class.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsSeparator;
import com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinMoreSettingsItem;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.databinding.EnhancedErrorBinding;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel;
import com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel;
import com.ralleria.android.neutron.settings.premium.ui.BR;
import com.ralleria.android.neutron.settings.premium.ui.generated.callback.OnClickListener;

/**
 * Extends the layout's binding base and also acts as the listener target for the toolbar's
 * numbered click callback, which is why _internalCallbackOnClick is defined here.
 */
@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public class FragmentPremiumLegalBindingImpl extends FragmentPremiumLegalBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout. The root at index 0 hosts the error layout, whose binding
     * is placed at slot 12 of the fifteen-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding tag but are still needed. They are found by resource id and
     * stored at slots 13 and 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen matches the count later passed to mapBindings, so every index the constructor
        // reads, 0 through 14, is in range.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Layout name, target slot and layout resource are given as parallel arrays, so their
        // lengths must stay equal.
        sIncludes.setIncludes(0, new String[]{"enhanced_error"}, new int[]{12}, new int[]{R.layout.enhanced_error});
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slots 13 and 14 to a separator and an app bar, so these id-to-slot
        // pairs must agree with those casts.
        sViewsWithIds.put(com.ralleria.android.neutron.settings.premium.ui.R.id.premium_settings_legal_top_separator, 13);
        sViewsWithIds.put(com.ralleria.android.neutron.settings.premium.ui.R.id.app_bar_layout, 14);
    }

    /**
     * There is one cached action holder per view-model handler. Each is created the first time a
     * non-null screen view model is bound, then re-pointed with setValue on later passes instead
     * of being allocated again.
     */
    private BindingActionImpl8 mViewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl6 mViewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl7 mViewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl1 mViewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl5 mViewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl mViewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl4 mViewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl3 mViewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl2 mViewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * Bits 0 to 10 match the observable slots in onFieldChange, where slot n sets 1 << n. 0x800
     * marks a new titles model, 0x1000 a new screen model and 0x2000 a full invalidate. The mask
     * starts at -1 until the constructor's invalidateAll narrows it to 0x2000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root frame, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Scrolling list at slot 1. executeBindings sets its visibility to the inverse of the error
     * flag.
     */
    @NonNull
    private final ScrollView mboundView1;
    /**
     * The only toolbar navigation listener. It reports source id 1 back to
     * _internalCallbackOnClick, which does not check the id.
     */
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated root and fills a fifteen-slot array using the include and id
     * tables. The private constructor then unpacks that array.
     */
    public FragmentPremiumLegalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Moves the mapped views into the base binding's typed fields and prepares them. It ends with
     * invalidateAll so that the first pass binds everything.
     */
    private FragmentPremiumLegalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven is the number of observable slots this binding can register, matching
        // onFieldChange cases 0 to 10. The slot indices in the casts are not in ascending order,
        // so each one must match the view actually mapped at that slot.
        super(bindingComponent, root, 11
                , (AppBarLayout) bindings[14], (EnhancedErrorBinding) bindings[12], (PaladinToolbar) bindings[11], (PaladinMoreSettingsItem) bindings[9]
                , (PaladinMoreSettingsItem) bindings[8], (PaladinMoreSettingsItem) bindings[3], (PaladinMoreSettingsItem) bindings[5], (PaladinMoreSettingsItem) bindings[7]
                , (PaladinSettingsSeparator) bindings[13], (PaladinMoreSettingsItem) bindings[6], (PaladinMoreSettingsItem) bindings[4], (PaladinMoreSettingsItem) bindings[2]
                , (PaladinMoreSettingsItem) bindings[10]);
        // Links the included error binding to this one as its container before any pass runs.
        this.setContainedBinding(this.errorLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on. The same is done for each bound view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.paladinToolbar.setTag(null);
        this.premiumSettingsAdChoices.setTag(null);
        this.premiumSettingsClosedCaption.setTag(null);
        this.premiumSettingsCookiePolicy.setTag(null);
        this.premiumSettingsCopyrightNotice.setTag(null);
        this.premiumSettingsFaq.setTag(null);
        this.premiumSettingsLegalUpdates.setTag(null);
        this.premiumSettingsPrivacyPolicy.setTag(null);
        this.premiumSettingsTermsOfUse.setTag(null);
        this.premiumSettingsTvRatings.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.mCallback5 = new OnClickListener(this, 1);
        // Must come after every field above is assigned, because it schedules a pass that touches
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2000 alone rather than OR-ing it in. Every test in executeBindings
     * includes 0x2000, so the next pass rebinds every view. The included error layout is
     * invalidated as well, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // Every read or write of mDirtyFlags in this class holds the object lock, so setter
        // updates and the swap in executeBindings never interleave.
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's own dirty bits is set, or when the included
     * error layout has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock, because it reads only the child binding's state.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. Any other id returns false,
     * which lets a caller tell that the variable does not belong to this layout. A value of the
     * wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.policyTitlesViewModel == variableId) {
            setPolicyTitlesViewModel((com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the titles model and sets 0x800, which every title mask and the error mask include.
     * The next pass therefore re-reads and re-registers every title and the error flag, and
     * re-points the error layout. A null model leaves those locals null, so each label gets null.
     */
    @Override
    public void setPolicyTitlesViewModel(@Nullable com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel PolicyTitlesViewModel) {
        this.mPolicyTitlesViewModel = PolicyTitlesViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding itself, then asks for a rebind. The view updates wait
        // for executeBindings.
        notifyPropertyChanged(BR.policyTitlesViewModel);
        super.requestRebind();
    }

    /**
     * Sets 0x1000, which only the 0x3000 tests include. A new screen model therefore refreshes
     * item visibility and click actions but never the titles.
     */
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the included error binding, so both bindings observe LiveData
     * under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the object registered in slot localFieldId changes. The slot selects the cast
     * and the handler, and each handler marks its own bit. A true result makes the base class
     * schedule a rebind; an unknown slot returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the terms-of-use title registered in executeBindings. The numbers
                // in this switch must match those registration calls one for one.
                return onChangePolicyTitlesViewModelTermsOfUseTitle((LiveData<IText>) object, fieldId);
            case 1:
                return onChangePolicyTitlesViewModelTvRatingTitle((LiveData<IText>) object, fieldId);
            case 2:
                return onChangePolicyTitlesViewModelPrivacyPolicyChangesTitle((LiveData<IText>) object, fieldId);
            case 3:
                return onChangePolicyTitlesViewModelPrivacyPolicyTitle((LiveData<IText>) object, fieldId);
            case 4:
                return onChangePolicyTitlesViewModelErrorVisible((LiveData<Boolean>) object, fieldId);
            case 5:
                // Slot 5 is the included error binding, not a LiveData, so its cast differs from
                // the others.
                return onChangeErrorLayout((EnhancedErrorBinding) object, fieldId);
            case 6:
                return onChangePolicyTitlesViewModelCopyrightNoticeTitle((LiveData<IText>) object, fieldId);
            case 7:
                return onChangePolicyTitlesViewModelArbitrationFaqTitle((LiveData<IText>) object, fieldId);
            case 8:
                return onChangePolicyTitlesViewModelCookiePrivacyPolicyTitle((LiveData<IText>) object, fieldId);
            case 9:
                return onChangePolicyTitlesViewModelClosedCaptionTitle((LiveData<IText>) object, fieldId);
            case 10:
                return onChangePolicyTitlesViewModelAdChoicesTitle((LiveData<IText>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 for the terms-of-use label. LiveData changes arrive with BR._all, so each
     * emitted value passes the check; any other field id is ignored and returns false.
     */
    private boolean onChangePolicyTitlesViewModelTermsOfUseTitle(LiveData<IText> PolicyTitlesViewModelTermsOfUseTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds only the TV ratings title, whose test in executeBindings is 0x2802.
     */
    private boolean onChangePolicyTitlesViewModelTvRatingTitle(LiveData<IText> PolicyTitlesViewModelTvRatingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 covers the privacy-policy-changes title, which labels the legal updates item.
     */
    private boolean onChangePolicyTitlesViewModelPrivacyPolicyChangesTitle(LiveData<IText> PolicyTitlesViewModelPrivacyPolicyChangesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives the privacy policy label.
     */
    private boolean onChangePolicyTitlesViewModelPrivacyPolicyTitle(LiveData<IText> PolicyTitlesViewModelPrivacyPolicyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes the pass re-read the error flag, which the pass uses only to show or hide the
     * scrolling list.
     */
    private boolean onChangePolicyTitlesViewModelErrorVisible(LiveData<Boolean> PolicyTitlesViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 belongs to the included layout and appears in none of the masks in executeBindings.
     * If a change here is the only dirty bit, every test fails and the pass just runs
     * executeBindingsOn for the child.
     */
    private boolean onChangeErrorLayout(EnhancedErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePolicyTitlesViewModelCopyrightNoticeTitle(LiveData<IText> PolicyTitlesViewModelCopyrightNoticeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is the arbitration FAQ title, shown on the FAQ item.
     */
    private boolean onChangePolicyTitlesViewModelArbitrationFaqTitle(LiveData<IText> PolicyTitlesViewModelArbitrationFaqTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is the cookie privacy policy title.
     */
    private boolean onChangePolicyTitlesViewModelCookiePrivacyPolicyTitle(LiveData<IText> PolicyTitlesViewModelCookiePrivacyPolicyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is the closed caption title.
     */
    private boolean onChangePolicyTitlesViewModelClosedCaptionTitle(LiveData<IText> PolicyTitlesViewModelClosedCaptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is the ad choices title, in slot 10, the highest of the eleven slots.
     */
    private boolean onChangePolicyTitlesViewModelAdChoicesTitle(LiveData<IText> PolicyTitlesViewModelAdChoicesTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes and clears the mask and reads each view model once into a
     * local. It then evaluates only the expressions whose bits are set, writes only the affected
     * views, and finally runs the included error binding. Locals default to null or false, so a
     * missing model binds null labels and false visibility values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by a change that arrives during this pass land in the now-empty field and drive
        // the next pass, so they are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once, so a setter that runs mid-pass takes effect on the next pass,
        // not partway through this one.
        PolicyInfoViewModel policyTitlesViewModel = mPolicyTitlesViewModel;
        PremiumLegalViewModel viewModel = mViewModel;
        IText policyTitlesViewModelTermsOfUseTitleGetValue = null;
        LiveData<IText> policyTitlesViewModelTermsOfUseTitle = null;
        IText policyTitlesViewModelTvRatingTitleGetValue = null;
        LiveData<IText> policyTitlesViewModelTvRatingTitle = null;
        IText policyTitlesViewModelPrivacyPolicyChangesTitleGetValue = null;
        LiveData<IText> policyTitlesViewModelPrivacyPolicyChangesTitle = null;
        IText policyTitlesViewModelPrivacyPolicyTitleGetValue = null;
        LiveData<IText> policyTitlesViewModelPrivacyPolicyTitle = null;
        Boolean policyTitlesViewModelErrorVisibleGetValue = null;
        LiveData<Boolean> policyTitlesViewModelErrorVisible = null;
        boolean policyTitlesViewModelErrorVisibleNot = false;
        IText policyTitlesViewModelCopyrightNoticeTitleGetValue = null;
        LiveData<IText> policyTitlesViewModelCopyrightNoticeTitle = null;
        IText policyTitlesViewModelArbitrationFaqTitleGetValue = null;
        LiveData<IText> policyTitlesViewModelArbitrationFaqTitle = null;
        IText policyTitlesViewModelCookiePrivacyPolicyTitleGetValue = null;
        LiveData<IText> policyTitlesViewModelCookiePrivacyPolicyTitle = null;
        IText policyTitlesViewModelClosedCaptionTitleGetValue = null;
        LiveData<IText> policyTitlesViewModelClosedCaptionTitle = null;
        IText policyTitlesViewModelAdChoicesTitleGetValue = null;
        LiveData<IText> policyTitlesViewModelAdChoicesTitle = null;
        BindingAction viewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingAction viewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingAction viewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingAction viewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingAction viewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingAction viewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingAction viewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingAction viewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingAction viewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        boolean viewModelCookiePrivacyPolicyVisible = false;
        boolean viewModelArbitrationFaqVisible = false;
        boolean viewModelTvRatingVisible = false;
        boolean viewModelCopyrightNoticeVisible = false;
        boolean viewModelAdChoicesVisible = false;
        boolean viewModelClosedCaptioningVisible = false;
        boolean viewModelPrivacyPolicyVisible = false;
        boolean viewModelLegalUpdatesOverviewVisible = false;
        boolean viewModelTermsOfUseVisible = false;

        // 0x2fdf covers every LiveData bit except the error layout's 0x20, plus 0x800 and 0x2000.
        // The screen model bit 0x1000 is handled in its own block below.
        if ((dirtyFlags & 0x2fdfL) != 0) {

            // Each title block fires on its own bit, on 0x800 or on 0x2000. For example,
            // setPolicyTitlesViewModel sets 0x800, and 0x2801 & 0x800 is non-zero, so this block
            // runs.
            if ((dirtyFlags & 0x2801L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.termsOfUseTitle
                    policyTitlesViewModelTermsOfUseTitle = policyTitlesViewModel.getTermsOfUseTitle();
                }
                // Registration runs even when the LiveData is null, so slot 0 follows whatever the
                // current model provides. The label then gets the current value, or null when
                // there is none.
                updateLiveDataRegistration(0, policyTitlesViewModelTermsOfUseTitle);
                if (policyTitlesViewModelTermsOfUseTitle != null) {
                    // read policyTitlesViewModel.termsOfUseTitle.getValue()
                    policyTitlesViewModelTermsOfUseTitleGetValue = policyTitlesViewModelTermsOfUseTitle.getValue();
                }
            }
            // Same shape as the block above, for slot 1 and the TV ratings title.
            if ((dirtyFlags & 0x2802L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.tvRatingTitle
                    policyTitlesViewModelTvRatingTitle = policyTitlesViewModel.getTvRatingTitle();
                }
                updateLiveDataRegistration(1, policyTitlesViewModelTvRatingTitle);
                if (policyTitlesViewModelTvRatingTitle != null) {
                    // read policyTitlesViewModel.tvRatingTitle.getValue()
                    policyTitlesViewModelTvRatingTitleGetValue = policyTitlesViewModelTvRatingTitle.getValue();
                }
            }
            // Slot 2 holds the privacy-policy-changes title.
            if ((dirtyFlags & 0x2804L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.privacyPolicyChangesTitle
                    policyTitlesViewModelPrivacyPolicyChangesTitle = policyTitlesViewModel.getPrivacyPolicyChangesTitle();
                }
                updateLiveDataRegistration(2, policyTitlesViewModelPrivacyPolicyChangesTitle);
                if (policyTitlesViewModelPrivacyPolicyChangesTitle != null) {
                    // read policyTitlesViewModel.privacyPolicyChangesTitle.getValue()
                    policyTitlesViewModelPrivacyPolicyChangesTitleGetValue = policyTitlesViewModelPrivacyPolicyChangesTitle.getValue();
                }
            }
            // Slot 3 holds the privacy policy title.
            if ((dirtyFlags & 0x2808L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.privacyPolicyTitle
                    policyTitlesViewModelPrivacyPolicyTitle = policyTitlesViewModel.getPrivacyPolicyTitle();
                }
                updateLiveDataRegistration(3, policyTitlesViewModelPrivacyPolicyTitle);
                if (policyTitlesViewModelPrivacyPolicyTitle != null) {
                    // read policyTitlesViewModel.privacyPolicyTitle.getValue()
                    policyTitlesViewModelPrivacyPolicyTitleGetValue = policyTitlesViewModelPrivacyPolicyTitle.getValue();
                }
            }
            // Slot 4 holds the error flag, and this block also computes its negation. safeUnbox
            // turns a null Boolean into false, so a missing model or an unset flag gives true here
            // and keeps the list visible.
            if ((dirtyFlags & 0x2810L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.errorVisible
                    policyTitlesViewModelErrorVisible = policyTitlesViewModel.getErrorVisible();
                }
                updateLiveDataRegistration(4, policyTitlesViewModelErrorVisible);
                if (policyTitlesViewModelErrorVisible != null) {
                    // read policyTitlesViewModel.errorVisible.getValue()
                    policyTitlesViewModelErrorVisibleGetValue = policyTitlesViewModelErrorVisible.getValue();
                }
                // read !(policyTitlesViewModel.errorVisible.getValue())
                policyTitlesViewModelErrorVisibleNot = !ViewDataBinding.safeUnbox(policyTitlesViewModelErrorVisibleGetValue);
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.copyrightNoticeTitle
                    policyTitlesViewModelCopyrightNoticeTitle = policyTitlesViewModel.getCopyrightNoticeTitle();
                }
                updateLiveDataRegistration(6, policyTitlesViewModelCopyrightNoticeTitle);
                if (policyTitlesViewModelCopyrightNoticeTitle != null) {
                    // read policyTitlesViewModel.copyrightNoticeTitle.getValue()
                    policyTitlesViewModelCopyrightNoticeTitleGetValue = policyTitlesViewModelCopyrightNoticeTitle.getValue();
                }
            }
            // Slot 7 holds the arbitration FAQ title.
            if ((dirtyFlags & 0x2880L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.arbitrationFaqTitle
                    policyTitlesViewModelArbitrationFaqTitle = policyTitlesViewModel.getArbitrationFaqTitle();
                }
                updateLiveDataRegistration(7, policyTitlesViewModelArbitrationFaqTitle);
                if (policyTitlesViewModelArbitrationFaqTitle != null) {
                    // read policyTitlesViewModel.arbitrationFaqTitle.getValue()
                    policyTitlesViewModelArbitrationFaqTitleGetValue = policyTitlesViewModelArbitrationFaqTitle.getValue();
                }
            }
            // Slot 8 holds the cookie privacy policy title; its mask is 0x2000 | 0x800 | 0x100.
            if ((dirtyFlags & 0x2900L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.cookiePrivacyPolicyTitle
                    policyTitlesViewModelCookiePrivacyPolicyTitle = policyTitlesViewModel.getCookiePrivacyPolicyTitle();
                }
                updateLiveDataRegistration(8, policyTitlesViewModelCookiePrivacyPolicyTitle);
                if (policyTitlesViewModelCookiePrivacyPolicyTitle != null) {
                    // read policyTitlesViewModel.cookiePrivacyPolicyTitle.getValue()
                    policyTitlesViewModelCookiePrivacyPolicyTitleGetValue = policyTitlesViewModelCookiePrivacyPolicyTitle.getValue();
                }
            }
            // Slot 9 holds the closed caption title.
            if ((dirtyFlags & 0x2a00L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.closedCaptionTitle
                    policyTitlesViewModelClosedCaptionTitle = policyTitlesViewModel.getClosedCaptionTitle();
                }
                updateLiveDataRegistration(9, policyTitlesViewModelClosedCaptionTitle);
                if (policyTitlesViewModelClosedCaptionTitle != null) {
                    // read policyTitlesViewModel.closedCaptionTitle.getValue()
                    policyTitlesViewModelClosedCaptionTitleGetValue = policyTitlesViewModelClosedCaptionTitle.getValue();
                }
            }
            // Slot 10 is the last slot; its mask 0x2c00 is 0x2000 | 0x800 | 0x400.
            if ((dirtyFlags & 0x2c00L) != 0) {
                if (policyTitlesViewModel != null) {
                    // read policyTitlesViewModel.adChoicesTitle
                    policyTitlesViewModelAdChoicesTitle = policyTitlesViewModel.getAdChoicesTitle();
                }
                updateLiveDataRegistration(10, policyTitlesViewModelAdChoicesTitle);
                if (policyTitlesViewModelAdChoicesTitle != null) {
                    // read policyTitlesViewModel.adChoicesTitle.getValue()
                    policyTitlesViewModelAdChoicesTitleGetValue = policyTitlesViewModelAdChoicesTitle.getValue();
                }
            }
        }

        // Runs for a new screen model (0x1000) or a full invalidate (0x2000). With a null model
        // nothing inside runs, so every action stays null and every visibility flag stays false.
        if ((dirtyFlags & 0x3000L) != 0) {

            // Each action holder is created on first use, kept in its field and re-pointed at the
            // current model. Because the model is non-null here, setValue returns the holder
            // itself.
            if (viewModel != null) {
                // read viewModel.cookiePrivacyPolicyVisible
                viewModelCookiePrivacyPolicyVisible = viewModel.getCookiePrivacyPolicyVisible();
                // read viewModel.onLegalUpdatesOverviewPressed
                viewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                // read viewModel.arbitrationFaqVisible
                viewModelArbitrationFaqVisible = viewModel.getArbitrationFaqVisible();
                // read viewModel.onCookiePrivacyPolicyPressed
                viewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                // read viewModel.tvRatingVisible
                viewModelTvRatingVisible = viewModel.getTvRatingVisible();
                // read viewModel.copyrightNoticeVisible
                viewModelCopyrightNoticeVisible = viewModel.getCopyrightNoticeVisible();
                // read viewModel.adChoicesVisible
                viewModelAdChoicesVisible = viewModel.getAdChoicesVisible();
                // read viewModel.closedCaptioningVisible
                viewModelClosedCaptioningVisible = viewModel.getClosedCaptioningVisible();
                // read viewModel.onTvRatingsPressed
                viewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2()) : mViewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                // read viewModel.onTermsOfUsePressed
                viewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl3()) : mViewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                // read viewModel.onPrivacyPolicyPressed
                viewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl4()) : mViewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                // read viewModel.onCopyrightNoticePressed
                viewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl5()) : mViewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                // read viewModel.privacyPolicyVisible
                viewModelPrivacyPolicyVisible = viewModel.getPrivacyPolicyVisible();
                // read viewModel.onArbitrationFAQPressed
                viewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl6()) : mViewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                // read viewModel.legalUpdatesOverviewVisible
                viewModelLegalUpdatesOverviewVisible = viewModel.getLegalUpdatesOverviewVisible();
                // read viewModel.onClosedCaptioningPressed
                viewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl7()) : mViewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                // read viewModel.termsOfUseVisible
                viewModelTermsOfUseVisible = viewModel.getTermsOfUseVisible();
                // read viewModel.onAdChoicesPressed
                viewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl8()) : mViewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
            }
        }
        // The included error layout shares the titles model. It receives the model again whenever
        // that model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.errorLayout.setViewModel(policyTitlesViewModel);
        }
        // The list is shown only while the error flag is not set. errorVisible true gives
        // policyTitlesViewModelErrorVisibleNot false, and that false is passed as the visibility.
        if ((dirtyFlags & 0x2810L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, Boolean.valueOf(policyTitlesViewModelErrorVisibleNot), false);
        }
        // Toolbar setup depends on no variable, so it runs only on the 0x2000 full invalidate that
        // the constructor triggers once.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.paladinToolbar.setBackButtonVisible(true);
            this.paladinToolbar.setNavigationOnClickListener
    (mCallback5);
            // The title string is resolved from the toolbar's own resources at bind time.
            this.paladinToolbar.setTitle(paladinToolbar.getResources().getString(com.ralleria.android.neutron.settings.premium.ui.R.string.premium_settings_legal));
        }
        // Labels use the values read earlier in this pass. A null LiveData or a null value passes
        // null to setLabel.
        if ((dirtyFlags & 0x2c00L) != 0) {
            this.premiumSettingsAdChoices.setLabel(policyTitlesViewModelAdChoicesTitleGetValue);
        }
        // Click actions and visibility for all nine items are applied together because they all
        // come from the screen model. Each action goes to the click-sound adapter with its first
        // and last arguments null. When no model is bound, the action passed is null.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsAdChoices, null, viewModelOnAdChoicesPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsAdChoices, Boolean.valueOf(viewModelAdChoicesVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsClosedCaption, null, viewModelOnClosedCaptioningPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsClosedCaption, Boolean.valueOf(viewModelClosedCaptioningVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsCookiePolicy, null, viewModelOnCookiePrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsCookiePolicy, Boolean.valueOf(viewModelCookiePrivacyPolicyVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsCopyrightNotice, null, viewModelOnCopyrightNoticePressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsCopyrightNotice, Boolean.valueOf(viewModelCopyrightNoticeVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsFaq, null, viewModelOnArbitrationFAQPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsFaq, Boolean.valueOf(viewModelArbitrationFaqVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsLegalUpdates, null, viewModelOnLegalUpdatesOverviewPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsLegalUpdates, Boolean.valueOf(viewModelLegalUpdatesOverviewVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsPrivacyPolicy, null, viewModelOnPrivacyPolicyPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsPrivacyPolicy, Boolean.valueOf(viewModelPrivacyPolicyVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsTermsOfUse, null, viewModelOnTermsOfUsePressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsTermsOfUse, Boolean.valueOf(viewModelTermsOfUseVisible), false);
            BindingAdaptersKt._setOnClickSound(this.premiumSettingsTvRatings, null, viewModelOnTvRatingsPressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsTvRatings, Boolean.valueOf(viewModelTvRatingVisible), false);
        }
        // Each label test below reuses the mask of the block that read its value, so a label is
        // written only when its value was re-read.
        if ((dirtyFlags & 0x2a00L) != 0) {
            this.premiumSettingsClosedCaption.setLabel(policyTitlesViewModelClosedCaptionTitleGetValue);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            this.premiumSettingsCookiePolicy.setLabel(policyTitlesViewModelCookiePrivacyPolicyTitleGetValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            this.premiumSettingsCopyrightNotice.setLabel(policyTitlesViewModelCopyrightNoticeTitleGetValue);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            this.premiumSettingsFaq.setLabel(policyTitlesViewModelArbitrationFaqTitleGetValue);
        }
        // The legal updates item is labelled with the privacy-policy-changes title.
        if ((dirtyFlags & 0x2804L) != 0) {
            this.premiumSettingsLegalUpdates.setLabel(policyTitlesViewModelPrivacyPolicyChangesTitleGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            this.premiumSettingsPrivacyPolicy.setLabel(policyTitlesViewModelPrivacyPolicyTitleGetValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            this.premiumSettingsTermsOfUse.setLabel(policyTitlesViewModelTermsOfUseTitleGetValue);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.premiumSettingsTvRatings.setLabel(policyTitlesViewModelTvRatingTitleGetValue);
        }
        // Runs on every pass, whatever the mask, so the included layout applies its own pending
        // changes in the same pass.
        executeBindingsOn(errorLayout);
    }

    // Toolbar navigation click: forwards to the view model's back handling
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read when the click happens, not at bind time, so the click goes to
        // whichever model is bound now. With no model bound, the click does nothing.
        com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }
    }

    /**
     * Wraps the screen model as a BindingAction for the legal updates item. A caller receives
     * either a ready action or null, never a holder with a null model.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value;

        /**
         * Returns this holder so the caller can use the result directly. A null argument still
         * overwrites the stored model but returns null.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Relies on setValue having last received a non-null model, since that is the only
            // case in which this holder is handed out.
            this.value.onLegalUpdatesOverviewPressed();
        }
    }
    /**
     * Same pattern for the cookie privacy policy item: one holder kept in a field of the binding
     * and re-pointed on each pass with a non-null model.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value;

        public BindingActionImpl1 setValue(com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards the press to onCookiePrivacyPolicyPressed on the stored model.
            this.value.onCookiePrivacyPolicyPressed();
        }
    }
    /**
     * Action holder for the TV ratings item.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value;

        public BindingActionImpl2 setValue(com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Calls onTvRatingsPressed on the model stored by the latest non-null setValue.
            this.value.onTvRatingsPressed();
        }
    }
    /**
     * Action holder for the terms of use item.
     */
    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value;

        public BindingActionImpl3 setValue(com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards to onTermsOfUsePressed.
            this.value.onTermsOfUsePressed();
        }
    }
    /**
     * Action holder for the privacy policy item.
     */
    public static class BindingActionImpl4 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value;

        public BindingActionImpl4 setValue(com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards to onPrivacyPolicyPressed.
            this.value.onPrivacyPolicyPressed();
        }
    }
    public static class BindingActionImpl5 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value;

        public BindingActionImpl5 setValue(com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards to onCopyrightNoticePressed.
            this.value.onCopyrightNoticePressed();
        }
    }
    /**
     * Action holder for the FAQ item, bound through the arbitration FAQ handler.
     */
    public static class BindingActionImpl6 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value;

        public BindingActionImpl6 setValue(com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards to onArbitrationFAQPressed.
            this.value.onArbitrationFAQPressed();
        }
    }
    /**
     * Action holder for the closed caption item.
     */
    public static class BindingActionImpl7 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value;

        public BindingActionImpl7 setValue(com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards to onClosedCaptioningPressed.
            this.value.onClosedCaptioningPressed();
        }
    }
    /**
     * Action holder for the ad choices item, the ninth and last of the item actions.
     */
    public static class BindingActionImpl8 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value;

        public BindingActionImpl8 setValue(com.ralleria.android.neutron.settings.premium.internal.legal.PremiumLegalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Forwards to onAdChoicesPressed on the stored model.
            this.value.onAdChoicesPressed();
        }
    }
}
