/*
 * Binds an up-next view model to a constraint-layout root that holds two TV buttons. The first
 * button shows a countdown text and runs the up-next action; the second shows hide text and runs
 * the show-credits action. Setting the view model, or a change in one of its three observed
 * LiveData values, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits under a lock, and re-reads and pushes to the views only the parts the set
 * bits touch.
 */
package com.sybenia.neutron.upnext.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.neutron.upnext.commons.BR;
import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel;

/**
 * Local slots 0, 1 and 2 track the visible, countdown-text and hide-text LiveData, and each slot
 * sets flag bit 0x1, 0x2 or 0x4 in that order.
 */
public class VideoUpNextBindingTelevisionImpl extends VideoUpNextBinding  {

    /**
     * Both stay null because the layout declares no included layouts and no views that are found
     * by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private BindingActionImpl mUpNextViewModelUpNextButtonClickedKotlinJvmFunctionsFunction0;
    /**
     * Each action object is created on the first bind with a non-null model. After that it is
     * reused, and setValue re-points it at whatever model is current.
     */
    @Nullable
    private BindingActionImpl1 mUpNextViewModelShowCreditsButtonClickedKotlinJvmFunctionsFunction0;

    public VideoUpNextBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views, which the private constructor casts by position:
        // index 0 is the root layout, index 1 is the next-episode button and index 2 is the
        // watch-credits button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoUpNextBindingTelevisionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the count of observed LiveData slots, matching the three cases in
        // onFieldChange and the registration ids 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , null, (com.sybenia.playplex.tv.common.ui.TvButton) bindings[1], null, (com.sybenia.playplex.tv.common.ui.TvButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerNextEpisodeTv.setTag(null);
        this.playerWatchCreditsTv.setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up from the
        // view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and it falls inside every mask that executeBindings tests (0x19,
                // 0x1a, 0x18 and 0x1c), so every section reruns. Plain assignment is enough here
                // because this one bit already covers them all.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock that LiveData callbacks use to set bits, so flags set
        // on another thread are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the upNextViewModel id is accepted. Any other id leaves all state untouched and
        // returns false, which tells the caller the variable does not belong to this layout.
        if (BR.upNextViewModel == variableId) {
            setUpNextViewModel((com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpNextViewModel(@Nullable com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel UpNextViewModel) {
        // The field is written before the flag is set, so executeBindings sees the new model once
        // it takes the flags. Flag 0x8 lies inside all four masks, so a new model re-reads every
        // LiveData and rebuilds both click actions.
        this.mUpNextViewModel = UpNextViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.upNextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration was given. Returning true tells
        // the base class that the value changed and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUpNextViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUpNextViewModelUpNextInSecondsText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangeUpNextViewModelUpNextHideText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpNextViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> UpNextViewModelVisible, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with BR._all. Any other field id is ignored and returns
            // false, so no flag is set.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUpNextViewModelUpNextInSecondsText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> UpNextViewModelUpNextInSecondsText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUpNextViewModelUpNextHideText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> UpNextViewModelUpNextHideText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel upNextViewModel = mUpNextViewModel;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> upNextViewModelUpNextInSecondsText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> upNextViewModelVisible = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> upNextViewModelUpNextHideText = null;
        Boolean upNextViewModelVisibleGetValue = null;
        com.sybenia.shared.android.util.text.IText upNextViewModelUpNextInSecondsTextGetValue = null;
        com.sybenia.shared.android.util.text.IText upNextViewModelUpNextHideTextGetValue = null;
        BindingActionImpl upNextViewModelUpNextButtonClickedKotlinJvmFunctionsFunction0 = null;
        boolean upNextViewModelVisibleAndroidxDatabindingViewDataBindingSafeUnboxUpNextViewModelVisibleGetValue = false;
        BindingActionImpl1 upNextViewModelShowCreditsButtonClickedKotlinJvmFunctionsFunction0 = null;

        // 0x1f covers all five flag bits, so when none is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is visible (0x1) OR model (0x8) OR all (0x10). If only the countdown text
            // changed, the flags are 0x2 and this block is skipped along with its view update.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (upNextViewModel != null) {
                        // read UpNextViewModel.visible
                        upNextViewModelVisible = upNextViewModel.getVisible();
                    }
                    // Registration runs even when the value is null, so slot 0 drops its observer
                    // on the old LiveData when the model is cleared or replaced.
                    updateLiveDataRegistration(0, upNextViewModelVisible);


                    if (upNextViewModelVisible != null) {
                        // read UpNextViewModel.visible.getValue()
                        upNextViewModelVisibleGetValue = upNextViewModelVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(UpNextViewModel.visible.getValue())
                    upNextViewModelVisibleAndroidxDatabindingViewDataBindingSafeUnboxUpNextViewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(upNextViewModelVisibleGetValue);
            }
            // 0x18 holds only the model and all bits, so LiveData changes never rebuild the click
            // actions; only a new model or a full invalidate does.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (upNextViewModel != null) {
                        // read (unbox) UpNextViewModel::onUpNextButtonClicked
                        upNextViewModelUpNextButtonClickedKotlinJvmFunctionsFunction0 = (((mUpNextViewModelUpNextButtonClickedKotlinJvmFunctionsFunction0 == null) ? (mUpNextViewModelUpNextButtonClickedKotlinJvmFunctionsFunction0 = new BindingActionImpl()) : mUpNextViewModelUpNextButtonClickedKotlinJvmFunctionsFunction0).setValue(upNextViewModel));
                        // read (unbox) UpNextViewModel::onShowCreditsButtonClicked
                        upNextViewModelShowCreditsButtonClickedKotlinJvmFunctionsFunction0 = (((mUpNextViewModelShowCreditsButtonClickedKotlinJvmFunctionsFunction0 == null) ? (mUpNextViewModelShowCreditsButtonClickedKotlinJvmFunctionsFunction0 = new BindingActionImpl1()) : mUpNextViewModelShowCreditsButtonClickedKotlinJvmFunctionsFunction0).setValue(upNextViewModel));
                    }
            }
            // 0x1a adds the countdown-text bit 0x2 to the model and all bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (upNextViewModel != null) {
                        // read UpNextViewModel.upNextInSecondsText
                        upNextViewModelUpNextInSecondsText = upNextViewModel.getUpNextInSecondsText();
                    }
                    updateLiveDataRegistration(1, upNextViewModelUpNextInSecondsText);


                    if (upNextViewModelUpNextInSecondsText != null) {
                        // read UpNextViewModel.upNextInSecondsText.getValue()
                        upNextViewModelUpNextInSecondsTextGetValue = upNextViewModelUpNextInSecondsText.getValue();
                    }
            }
            // 0x1c adds the hide-text bit 0x4 to the model and all bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (upNextViewModel != null) {
                        // read UpNextViewModel.upNextHideText
                        upNextViewModelUpNextHideText = upNextViewModel.getUpNextHideText();
                    }
                    updateLiveDataRegistration(2, upNextViewModelUpNextHideText);


                    if (upNextViewModelUpNextHideText != null) {
                        // read UpNextViewModel.upNextHideText.getValue()
                        upNextViewModelUpNextHideTextGetValue = upNextViewModelUpNextHideText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null visible value reaches the root's adapter as null, while the next-episode
            // button gets safeUnbox's result for null, which is false.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0, upNextViewModelVisibleGetValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.playerNextEpisodeTv, null, upNextViewModelVisibleAndroidxDatabindingViewDataBindingSafeUnboxUpNextViewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.playerNextEpisodeTv, upNextViewModelUpNextInSecondsTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no model, both actions are still null at this point and are passed to the
            // click-sound adapter as null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.playerNextEpisodeTv, null, upNextViewModelUpNextButtonClickedKotlinJvmFunctionsFunction0, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.playerWatchCreditsTv, null, upNextViewModelShowCreditsButtonClickedKotlinJvmFunctionsFunction0, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.playerWatchCreditsTv, upNextViewModelUpNextHideTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements BindingAction {
        private UpNextViewModel value;

        // returns null when there is no view model to call
        public BindingActionImpl setValue(UpNextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Calls the model stored by the most recent setValue, so swapping the model needs no
            // new listener object.
            this.value.onUpNextButtonClicked();
        }
    }
    public static class BindingActionImpl1 implements BindingAction {
        private UpNextViewModel value;

        // returns null when there is no view model to call
        public BindingActionImpl1 setValue(UpNextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // Works the same way as BindingActionImpl, but calls the show-credits handler.
            this.value.onShowCreditsButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upNextViewModel.visible
        flag 1 (0x2L): upNextViewModel.upNextInSecondsText
        flag 2 (0x4L): upNextViewModel.upNextHideText
        flag 3 (0x8L): upNextViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
