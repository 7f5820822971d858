/*
 * Keeps the subscription details views in step with a SubscriptionViewModel's LiveData properties
 * by tracking changed inputs in a bit mask. Setting the model raises bit 0x800, onFieldChange
 * raises one bit from 0x1 to 0x400 for each of eleven observed LiveData slots, and invalidateAll
 * sets 0x1000; each of these requests a rebind from the base class. executeBindings snapshots and
 * clears the mask under the instance lock, re-reads only the LiveData whose masks intersect it,
 * re-registers those slots and pushes the values into visibility, text and click adapters. Two
 * cached listener stubs forward clicks to onCancelSubscription and onManageSubscription on the
 * current model.
 */
package com.ralleria.android.neutron.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.BR;
import com.ralleria.android.neutron.account.R;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class AccountFragmentDetailsSubscriptionBindingImpl extends AccountFragmentDetailsSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression, keyed by id to their index in the bindings array:
     * indexes 8, 9 and 10 hold the two barriers and the divider, which are found by id rather than
     * by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_subscription_barrier, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.divider_end, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private BindingActionImpl mSubscriptionViewModelOnCancelSubscriptionComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * Click stubs created on first use in executeBindings and kept afterwards. Each pass where bit
     * 0x800 or 0x1000 is set points them at the current model, so the same two instances are
     * handed to the views again and again.
     */
    private BindingActionImpl1 mSubscriptionViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * mapBindings walks root and fills an 11-entry array: index 0 is the root ConstraintLayout, 1
     * to 7 are the views that carry expressions, and 8 to 10 are the id-only views listed in
     * sViewsWithIds.
     */
    public AccountFragmentDetailsSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountFragmentDetailsSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must follow the superclass parameter order, which differs from the array
        // order. For example, slot 9 (barrier) is passed first and slot 7 (cancelSubscription)
        // second. The 11 here is the observation slot count, matching the eleven cases in
        // onFieldChange and the slots 0 to 10 used by updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has located the views, the root layout and each expression-bearing view
        // have their tag reset to null.
        this.cancelSubscription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscriptionAction.setTag(null);
        this.subscriptionCancelledInfo.setTag(null);
        this.subscriptionLoader.setTag(null);
        this.subscriptionNotAvailableMessage.setTag(null);
        this.subscriptionTitle.setTag(null);
        this.subscriptionUpcomingPlanInfo.setTag(null);
        // Tags root with this binding so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is assigned. It sets 0x1000, which is part of every mask in
        // executeBindings, so the first pass evaluates all sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. Bit 0x1000 alone is enough,
                // because every section mask contains it, so any bits already pending are covered.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings sets the mask back to 0 when
            // it takes its snapshot, so this turns false only after that point.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.subscriptionViewModel is handled. For any other id nothing is stored and false
        // reports that the id was not taken.
        if (BR.subscriptionViewModel == variableId) {
            // The cast throws ClassCastException when variable is some other type; null passes
            // through and clears the model.
            setSubscriptionViewModel((com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionViewModel(@Nullable com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel SubscriptionViewModel) {
        // The field is written outside the lock. Raising the bit below is what makes the next
        // executeBindings read it again.
        this.mSubscriptionViewModel = SubscriptionViewModel;
        synchronized(this) {
            // 0x800 is part of every section mask, so a new model, or null, makes the next pass
            // re-read all eleven LiveData properties and re-point both click stubs.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.subscriptionViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration, from 0 to 10. The boolean tells the base class whether a
        // rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionViewModelCannotManageSubscriptionMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSubscriptionViewModelCancelButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSubscriptionViewModelCancelledPlanMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSubscriptionViewModelUpcomingPlanMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSubscriptionViewModelSubscriptionTitle((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangeSubscriptionViewModelLoadingForSubscriptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSubscriptionViewModelCancelledPlanMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 7 :
                return onChangeSubscriptionViewModelManageSubscriptionActionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSubscriptionViewModelUpcomingPlanMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 9 :
                return onChangeSubscriptionViewModelCancelSubscriptionInfo((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 10 :
                return onChangeSubscriptionViewModelSubscriptionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this shape acts only when fieldId is BR._all. It ORs its slot's bit into the
     * mask (slot n gives 1 << n, so slot 0 gives 0x1) and returns true so that a rebind follows.
     * Any other fieldId leaves the mask alone and returns false.
     */
    private boolean onChangeSubscriptionViewModelCannotManageSubscriptionMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SubscriptionViewModelCannotManageSubscriptionMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2. Only the 0x1802 masks match it, so a change to cancelButtonVisible re-reads
     * that LiveData and updates only cancelSubscription's visibility.
     */
    private boolean onChangeSubscriptionViewModelCancelButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SubscriptionViewModelCancelButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. The 0x1804 masks match it, which refreshes only subscriptionCancelledInfo's
     * visibility and not its text.
     */
    private boolean onChangeSubscriptionViewModelCancelledPlanMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SubscriptionViewModelCancelledPlanMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModelUpcomingPlanMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SubscriptionViewModelUpcomingPlanMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. The 0x1810 masks match it, so only subscriptionTitle's text is rewritten.
     */
    private boolean onChangeSubscriptionViewModelSubscriptionTitle(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> SubscriptionViewModelSubscriptionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModelLoadingForSubscriptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SubscriptionViewModelLoadingForSubscriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModelCancelledPlanMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> SubscriptionViewModelCancelledPlanMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80. The 0x1880 masks match it, so subscriptionAction's visibility is updated
     * but its click stub is left as it was.
     */
    private boolean onChangeSubscriptionViewModelManageSubscriptionActionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SubscriptionViewModelManageSubscriptionActionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModelUpcomingPlanMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> SubscriptionViewModelUpcomingPlanMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionViewModelCancelSubscriptionInfo(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> SubscriptionViewModelCancelSubscriptionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400. The 0x1c00 masks match it, so the visibility of the root layout is
     * recomputed.
     */
    private boolean onChangeSubscriptionViewModelSubscriptionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SubscriptionViewModelSubscriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock. A change raised while the views
        // are being updated lands in the cleared mask and is handled by the following pass rather
        // than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, and a section that does not run leaves its locals null. Each
        // value is applied only by a branch with the same mask as the section that read it, so a
        // null left here never overwrites a view whose input did not change.
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> subscriptionViewModelCancelledPlanMessage = null;
        java.lang.Boolean subscriptionViewModelManageSubscriptionActionVisibleGetValue = null;
        // The model is read once into a local, so every section of this pass uses the same
        // instance even if the field is reassigned meanwhile.
        com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel subscriptionViewModel = mSubscriptionViewModel;
        java.lang.Boolean subscriptionViewModelCancelledPlanMessageVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> subscriptionViewModelCancelledPlanMessageVisible = null;
        com.sybenia.shared.android.databinding.BindingAction subscriptionViewModelOnCancelSubscriptionComSybeniaSharedAndroidDatabindingBindingAction = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> subscriptionViewModelUpcomingPlanMessage = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> subscriptionViewModelCancelSubscriptionInfo = null;
        java.lang.Boolean subscriptionViewModelLoadingForSubscriptionVisibleGetValue = null;
        java.lang.Boolean subscriptionViewModelSubscriptionVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> subscriptionViewModelSubscriptionVisible = null;
        com.sybenia.shared.android.util.text.IText subscriptionViewModelCancelledPlanMessage1GetValue = null;
        com.sybenia.shared.android.databinding.BindingAction subscriptionViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> subscriptionViewModelCannotManageSubscriptionMessageVisible = null;
        java.lang.Boolean subscriptionViewModelCancelButtonVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> subscriptionViewModelManageSubscriptionActionVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> subscriptionViewModelLoadingForSubscriptionVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> subscriptionViewModelUpcomingPlanMessageVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> subscriptionViewModelCancelButtonVisible = null;
        java.lang.Boolean subscriptionViewModelUpcomingPlanMessageVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> subscriptionViewModelSubscriptionTitle = null;
        com.sybenia.shared.android.util.text.IText subscriptionViewModelSubscriptionTitleGetValue = null;
        java.lang.Boolean subscriptionViewModelCannotManageSubscriptionMessageVisibleGetValue = null;
        com.sybenia.shared.android.util.text.IText subscriptionViewModelCancelSubscriptionInfo1GetValue = null;
        com.sybenia.shared.android.util.text.IText subscriptionViewModelUpcomingPlanMessage1GetValue = null;

        // 0x1fff covers bits 0 to 12. When none of them is set, nothing is read, and the apply
        // branches below are skipped too, because each of their masks lies inside this one.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the property's own bit plus 0x800 (new model) and 0x1000
            // (invalidateAll). For example, a value change on slot 0 alone gives dirtyFlags 0x1,
            // and 0x1 & 0x1801 = 0x1, so only this section and its apply branch run.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.cannotManageSubscriptionMessageVisible
                        subscriptionViewModelCannotManageSubscriptionMessageVisible = subscriptionViewModel.getCannotManageSubscriptionMessageVisible();
                    }
                    // Points observation slot 0 at the current LiveData, or at null when there is
                    // no model, so later value changes arrive as case 0 of onFieldChange.
                    updateLiveDataRegistration(0, subscriptionViewModelCannotManageSubscriptionMessageVisible);


                    // A missing LiveData or an unset value leaves the Boolean null, and that null
                    // is what the visibility adapter receives.
                    if (subscriptionViewModelCannotManageSubscriptionMessageVisible != null) {
                        // read subscriptionViewModel.cannotManageSubscriptionMessageVisible.getValue()
                        subscriptionViewModelCannotManageSubscriptionMessageVisibleGetValue = subscriptionViewModelCannotManageSubscriptionMessageVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.cancelButtonVisible
                        subscriptionViewModelCancelButtonVisible = subscriptionViewModel.getCancelButtonVisible();
                    }
                    updateLiveDataRegistration(1, subscriptionViewModelCancelButtonVisible);


                    if (subscriptionViewModelCancelButtonVisible != null) {
                        // read subscriptionViewModel.cancelButtonVisible.getValue()
                        subscriptionViewModelCancelButtonVisibleGetValue = subscriptionViewModelCancelButtonVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.cancelledPlanMessageVisible
                        subscriptionViewModelCancelledPlanMessageVisible = subscriptionViewModel.getCancelledPlanMessageVisible();
                    }
                    updateLiveDataRegistration(2, subscriptionViewModelCancelledPlanMessageVisible);


                    if (subscriptionViewModelCancelledPlanMessageVisible != null) {
                        // read subscriptionViewModel.cancelledPlanMessageVisible.getValue()
                        subscriptionViewModelCancelledPlanMessageVisibleGetValue = subscriptionViewModelCancelledPlanMessageVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.upcomingPlanMessageVisible
                        subscriptionViewModelUpcomingPlanMessageVisible = subscriptionViewModel.getUpcomingPlanMessageVisible();
                    }
                    updateLiveDataRegistration(3, subscriptionViewModelUpcomingPlanMessageVisible);


                    if (subscriptionViewModelUpcomingPlanMessageVisible != null) {
                        // read subscriptionViewModel.upcomingPlanMessageVisible.getValue()
                        subscriptionViewModelUpcomingPlanMessageVisibleGetValue = subscriptionViewModelUpcomingPlanMessageVisible.getValue();
                    }
            }
            // Title text is an IText rather than a String, and it is handed to the text adapter
            // unchanged.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.subscriptionTitle
                        subscriptionViewModelSubscriptionTitle = subscriptionViewModel.getSubscriptionTitle();
                    }
                    updateLiveDataRegistration(4, subscriptionViewModelSubscriptionTitle);


                    if (subscriptionViewModelSubscriptionTitle != null) {
                        // read subscriptionViewModel.subscriptionTitle.getValue()
                        subscriptionViewModelSubscriptionTitleGetValue = subscriptionViewModelSubscriptionTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.loadingForSubscriptionVisible
                        subscriptionViewModelLoadingForSubscriptionVisible = subscriptionViewModel.getLoadingForSubscriptionVisible();
                    }
                    updateLiveDataRegistration(5, subscriptionViewModelLoadingForSubscriptionVisible);


                    if (subscriptionViewModelLoadingForSubscriptionVisible != null) {
                        // read subscriptionViewModel.loadingForSubscriptionVisible.getValue()
                        subscriptionViewModelLoadingForSubscriptionVisibleGetValue = subscriptionViewModelLoadingForSubscriptionVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.cancelledPlanMessage
                        subscriptionViewModelCancelledPlanMessage = subscriptionViewModel.getCancelledPlanMessage();
                    }
                    updateLiveDataRegistration(6, subscriptionViewModelCancelledPlanMessage);


                    if (subscriptionViewModelCancelledPlanMessage != null) {
                        // read subscriptionViewModel.cancelledPlanMessage.getValue()
                        subscriptionViewModelCancelledPlanMessage1GetValue = subscriptionViewModelCancelledPlanMessage.getValue();
                    }
            }
            // The click stubs depend only on the model itself, so only 0x800 and 0x1000 are
            // tested. With a null model both action locals stay null.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // Each stub is created once and then reused; setValue returns the stub itself
                    // when the model is non-null.
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel::onCancelSubscription
                        subscriptionViewModelOnCancelSubscriptionComSybeniaSharedAndroidDatabindingBindingAction = (((mSubscriptionViewModelOnCancelSubscriptionComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mSubscriptionViewModelOnCancelSubscriptionComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mSubscriptionViewModelOnCancelSubscriptionComSybeniaSharedAndroidDatabindingBindingAction).setValue(subscriptionViewModel));
                        // read subscriptionViewModel::onManageSubscription
                        subscriptionViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction = (((mSubscriptionViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mSubscriptionViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mSubscriptionViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction).setValue(subscriptionViewModel));
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.manageSubscriptionActionVisible
                        subscriptionViewModelManageSubscriptionActionVisible = subscriptionViewModel.getManageSubscriptionActionVisible();
                    }
                    updateLiveDataRegistration(7, subscriptionViewModelManageSubscriptionActionVisible);


                    if (subscriptionViewModelManageSubscriptionActionVisible != null) {
                        // read subscriptionViewModel.manageSubscriptionActionVisible.getValue()
                        subscriptionViewModelManageSubscriptionActionVisibleGetValue = subscriptionViewModelManageSubscriptionActionVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.upcomingPlanMessage
                        subscriptionViewModelUpcomingPlanMessage = subscriptionViewModel.getUpcomingPlanMessage();
                    }
                    updateLiveDataRegistration(8, subscriptionViewModelUpcomingPlanMessage);


                    if (subscriptionViewModelUpcomingPlanMessage != null) {
                        // read subscriptionViewModel.upcomingPlanMessage.getValue()
                        subscriptionViewModelUpcomingPlanMessage1GetValue = subscriptionViewModelUpcomingPlanMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.cancelSubscriptionInfo
                        subscriptionViewModelCancelSubscriptionInfo = subscriptionViewModel.getCancelSubscriptionInfo();
                    }
                    updateLiveDataRegistration(9, subscriptionViewModelCancelSubscriptionInfo);


                    if (subscriptionViewModelCancelSubscriptionInfo != null) {
                        // read subscriptionViewModel.cancelSubscriptionInfo.getValue()
                        subscriptionViewModelCancelSubscriptionInfo1GetValue = subscriptionViewModelCancelSubscriptionInfo.getValue();
                    }
            }
            // 0x1c00 is bit 10 plus the model and invalidate bits; this property feeds only the
            // root layout.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (subscriptionViewModel != null) {
                        // read subscriptionViewModel.subscriptionVisible
                        subscriptionViewModelSubscriptionVisible = subscriptionViewModel.getSubscriptionVisible();
                    }
                    updateLiveDataRegistration(10, subscriptionViewModelSubscriptionVisible);


                    if (subscriptionViewModelSubscriptionVisible != null) {
                        // read subscriptionViewModel.subscriptionVisible.getValue()
                        subscriptionViewModelSubscriptionVisibleGetValue = subscriptionViewModelSubscriptionVisible.getValue();
                    }
            }
        }
        // Both buttons get their action through _setOnClickSound, with null in the other two
        // argument positions. When there is no model, the action passed is null.
        if ((dirtyFlags & 0x1800L) != 0) {

            BindingAdaptersKt._setOnClickSound(this.cancelSubscription, null, subscriptionViewModelOnCancelSubscriptionComSybeniaSharedAndroidDatabindingBindingAction, null);
            BindingAdaptersKt._setOnClickSound(this.subscriptionAction, null, subscriptionViewModelOnManageSubscriptionComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // false is passed as the third argument of every visibility call in this method, and a
            // null Boolean is forwarded as it is.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.cancelSubscription, subscriptionViewModelCancelButtonVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // subscriptionVisible drives mboundView0, the root layout that contains all the other
            // views.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0, subscriptionViewModelSubscriptionVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionAction, subscriptionViewModelManageSubscriptionActionVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Text and visibility of subscriptionCancelledInfo come from separate slots (6 and 2),
            // so either can change without the other being re-applied.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.subscriptionCancelledInfo, subscriptionViewModelCancelledPlanMessage1GetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionCancelledInfo, subscriptionViewModelCancelledPlanMessageVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Loader visibility comes from slot 5 alone and is independent of every text slot.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionLoader, subscriptionViewModelLoadingForSubscriptionVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // subscriptionNotAvailableMessage takes its text from cancelSubscriptionInfo (slot 9)
            // but its visibility from cannotManageSubscriptionMessageVisible (slot 0).
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.subscriptionNotAvailableMessage, subscriptionViewModelCancelSubscriptionInfo1GetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionNotAvailableMessage, subscriptionViewModelCannotManageSubscriptionMessageVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.subscriptionTitle, subscriptionViewModelSubscriptionTitleGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // subscriptionUpcomingPlanInfo pairs its text from slot 8 with its visibility from
            // slot 3 in the next branch.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.subscriptionUpcomingPlanInfo, subscriptionViewModelUpcomingPlanMessage1GetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.subscriptionUpcomingPlanInfo, subscriptionViewModelUpcomingPlanMessageVisibleGetValue, false);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        /**
         * The model that receives the click. It is replaced on every pass that runs the 0x1800
         * section.
         */
        private com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel value;
        public BindingActionImpl setValue(com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel value) {
            this.value = value;
            // Returning null for a null model means a binding is never given a stub that has no
            // model.
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
                // Calls the model stored by the most recent setValue.
                this.value.onCancelSubscription();
        }
    }
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel value;
        /**
         * Same contract as BindingActionImpl.setValue: it stores the model and returns null
         * instead of the stub when the model is null.
         */
        public BindingActionImpl1 setValue(com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
                // Forwards the manage action to the model stored by the most recent setValue.
                this.value.onManageSubscription();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionViewModel.cannotManageSubscriptionMessageVisible
        flag 1 (0x2L): subscriptionViewModel.cancelButtonVisible
        flag 2 (0x4L): subscriptionViewModel.cancelledPlanMessageVisible
        flag 3 (0x8L): subscriptionViewModel.upcomingPlanMessageVisible
        flag 4 (0x10L): subscriptionViewModel.subscriptionTitle
        flag 5 (0x20L): subscriptionViewModel.loadingForSubscriptionVisible
        flag 6 (0x40L): subscriptionViewModel.cancelledPlanMessage
        flag 7 (0x80L): subscriptionViewModel.manageSubscriptionActionVisible
        flag 8 (0x100L): subscriptionViewModel.upcomingPlanMessage
        flag 9 (0x200L): subscriptionViewModel.cancelSubscriptionInfo
        flag 10 (0x400L): subscriptionViewModel.subscriptionVisible
        flag 11 (0x800L): subscriptionViewModel
    flag mapping end*/
}
