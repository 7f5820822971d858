/*
 * Binds an UpNextViewModel to a ConstraintLayout root and two buttons, keeping the views in step
 * with three LiveData values and sending clicks back to the view model. Setting the view model, or
 * a change in any observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bits are set,
 * and pushes them through the binding adapters. The LiveData observers sit in local field slots 0
 * to 2, which onFieldChange maps back to flags, while the root callback mCallback1 and two
 * reusable BindingAction holders call into the current view model.
 */
package com.sybenia.neutron.upnext.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.neutron.upnext.commons.BR;
import com.sybenia.neutron.upnext.commons.generated.callback.Function0;
import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel;

/**
 * Implements Function0.Listener so that the Function0 callback object can call back into
 * _internalCallbackInvoke with its source id.
 */
public class VideoUpNextBindingImpl extends VideoUpNextBinding implements Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because this layout declares no included layouts and no views bound
        // by id only; mapBindings receives them as they are.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single root callback, with source id 1, is created in the constructor and is bound only
     * on a full-invalidate pass.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    // listeners
    private BindingActionImpl1 mUpNextViewModelOnShowCreditsButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * The action holders are created on the first bind with a non-null view model and reused after
     * that; setValue swaps in the current view model whenever flag 0x8 or 0x10 is set.
     */
    private BindingActionImpl mUpNextViewModelOnUpNextButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): upNextViewModel.visible
        flag 1 (0x2L): upNextViewModel.upNextInSecondsText
        flag 2 (0x4L): upNextViewModel.upNextHideText
        flag 3 (0x8L): upNextViewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public VideoUpNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapBindings collects: index 0 is the root, and indexes 1
        // and 2 are the two bound buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoUpNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of observed local fields, matching LiveData slots 0, 1 and
        // 2. The Button slots that receive null are never bound here.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) null
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerNextEpisode.setTag(null);
        this.playerWatchCredits.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new Function0(this, 1);
        // Runs last, so the first executeBindings sees flag 0x10 and binds everything, including
        // the root callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR. It replaces the initial -1L so that only flag
                // 0x10 is left, and every mask in executeBindings includes that bit, so this one
                // bit forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 102 is accepted. Any other variable id leaves the binding untouched and returns
        // false, so the caller knows the variable was not set here.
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
        this.mUpNextViewModel = UpNextViewModel;
        synchronized(this) {
            // Flag 0x8 is in masks 0x19, 0x18, 0x1a and 0x1c. A new view model therefore re-reads
            // all three LiveData values and rebuilds both actions, but it does not rebind the root
            // callback, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.upNextViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0
        // for visible, 1 for the in-seconds text and 2 for the hide text. Any other slot reports
        // no change.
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
        // Only a change reported with the _all id sets bit 0x1. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpNextViewModelUpNextInSecondsText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> UpNextViewModelUpNextInSecondsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpNextViewModelUpNextHideText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> UpNextViewModelUpNextHideText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean upNextViewModelVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> upNextViewModelVisible = null;
        com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel upNextViewModel = mUpNextViewModel;
        BindingActionImpl upNextViewModelOnUpNextButtonClickedBindingAction = null;
        BindingActionImpl1 upNextViewModelOnShowCreditsButtonClickedBindingAction = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> upNextViewModelUpNextInSecondsText = null;
        com.sybenia.shared.android.util.text.IText upNextViewModelUpNextInSecondsTextGetValue = null;
        com.sybenia.shared.android.util.text.IText upNextViewModelUpNextHideTextGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> upNextViewModelUpNextHideText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 means visible changed, the view model changed, or a full invalidate. For
            // example, flags of 0x1 alone skip the 0x18, 0x1a and 0x1c blocks, so only the
            // visibility is re-read and applied again.
            if ((dirtyFlags & 0x19L) != 0) {

                if (upNextViewModel != null) {
                    // read upNextViewModel.visible
                    upNextViewModelVisible = upNextViewModel.getVisible();
                }
                // Registration runs even when the LiveData is null, so slot 0 follows the current
                // view model's visible value. A change there comes back as case 0 in
                // onFieldChange.
                updateLiveDataRegistration(0, upNextViewModelVisible);


                if (upNextViewModelVisible != null) {
                    // read upNextViewModel.visible.getValue()
                    upNextViewModelVisibleGetValue = upNextViewModelVisible.getValue();
                }
            }
            // The button actions depend only on the view model itself (0x8) or a full invalidate
            // (0x10), not on any LiveData.
            if ((dirtyFlags & 0x18L) != 0) {

                // setValue returns the holder only for a non-null view model, so both actions are
                // non-null inside this branch and stay null when there is no view model.
                if (upNextViewModel != null) {
                    // read upNextViewModel::onUpNextButtonClicked
                    upNextViewModelOnUpNextButtonClickedBindingAction = (((mUpNextViewModelOnUpNextButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mUpNextViewModelOnUpNextButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : (mUpNextViewModelOnUpNextButtonClickedComSybeniaSharedAndroidDatabindingBindingAction)).setValue(upNextViewModel));
                    // read upNextViewModel::onShowCreditsButtonClicked
                    upNextViewModelOnShowCreditsButtonClickedBindingAction = (((mUpNextViewModelOnShowCreditsButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mUpNextViewModelOnShowCreditsButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : (mUpNextViewModelOnShowCreditsButtonClickedComSybeniaSharedAndroidDatabindingBindingAction)).setValue(upNextViewModel));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (upNextViewModel != null) {
                    // read upNextViewModel.upNextInSecondsText
                    upNextViewModelUpNextInSecondsText = upNextViewModel.getUpNextInSecondsText();
                }
                updateLiveDataRegistration(1, upNextViewModelUpNextInSecondsText);


                if (upNextViewModelUpNextInSecondsText != null) {
                    // read upNextViewModel.upNextInSecondsText.getValue()
                    upNextViewModelUpNextInSecondsTextGetValue = upNextViewModelUpNextInSecondsText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (upNextViewModel != null) {
                    // read upNextViewModel.upNextHideText
                    upNextViewModelUpNextHideText = upNextViewModel.getUpNextHideText();
                }
                updateLiveDataRegistration(2, upNextViewModelUpNextHideText);


                if (upNextViewModelUpNextHideText != null) {
                    // read upNextViewModel.upNextHideText.getValue()
                    upNextViewModelUpNextHideTextGetValue = upNextViewModelUpNextHideText.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x10, so the root callback is bound once per full invalidate and
        // not on each view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bindOutsideTouchListener(this.mboundView0, (kotlin.jvm.functions.Function0<kotlin.Unit>)(this.mCallback1));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null Boolean reaches the adapter when the view model or its visible LiveData is
            // missing or has no value yet.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0, upNextViewModelVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The in-seconds text goes to playerNextEpisode, while the hide text at 0x1c is set on
            // playerWatchCredits.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.playerNextEpisode, upNextViewModelUpNextInSecondsTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each button's action is passed as the third adapter argument; with a null view model
            // both actions are null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.playerNextEpisode, null, upNextViewModelOnUpNextButtonClickedBindingAction, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.playerWatchCredits, null, upNextViewModelOnShowCreditsButtonClickedBindingAction, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.playerWatchCredits, upNextViewModelUpNextHideTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // callback implementation
        com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel upNextViewModel = mUpNextViewModel;
        // The view model is read at click time rather than at bind time, so after
        // setUpNextViewModel the callback reaches the new model; with none set, the click does
        // nothing. sourceId is not checked because mCallback1 is the only callback.
        boolean upNextViewModelNotNull = (upNextViewModel != null);
        if (upNextViewModelNotNull) {
            upNextViewModel.onOutsideOfOverlayClicked();
        }
        return null;
    }

    /**
     * Holds one view model and forwards invoke to its onUpNextButtonClicked; BindingActionImpl1
     * does the same for onShowCreditsButtonClicked.
     */
    public static class BindingActionImpl implements BindingAction {
        private UpNextViewModel value;

        public BindingActionImpl setValue(UpNextViewModel value) {
            this.value = value;
            // Stores the value even when it is null, but then returns null, so callers get no
            // action to bind for a missing view model.
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            // invoke relies on the holder being handed out only after a setValue call with a
            // non-null view model.
            value.onUpNextButtonClicked();
        }
    }

    public static class BindingActionImpl1 implements BindingAction {
        private UpNextViewModel value;

        public BindingActionImpl1 setValue(UpNextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            value.onShowCreditsButtonClicked();
        }
    }
}
