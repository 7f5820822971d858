/*
 * Binds a details page layout to a DetailsPageViewModel by pushing three of its LiveData values
 * (error visible, page state, loading visible) into the visibility, text and retry listener of the
 * layout's views. Each input has a bit in mDirtyFlags. setDetailsPageViewModel and onFieldChange
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock, then
 * reruns only the groups whose masks meet them. LiveData observers use local slots 0 to 2 of
 * updateLiveDataRegistration, and those slots come back as localFieldId in onFieldChange.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.enhanced.details.ui.BR;

public class EnhancedDetailsDetailsPageBindingImpl extends EnhancedDetailsDetailsPageBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index map.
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout mboundView8;
    // variables
    @Nullable
    private EnhancedDetailsDetailsPageBindingImpl.ClickListenerImpl mDetailsPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener;

    /**
     * mapBindings walks the root and fills an array of 10 views, indexes 0 to 9, which the private
     * constructor casts by position.
     */
    public EnhancedDetailsDetailsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsDetailsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and must match slots 0, 1 and 2 used in
        // onFieldChange and executeBindings; index 0 is the container and index 9 the spinner
        // overlay.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[9]
            );
        // Each view is taken from its fixed index in bindings and its tag cleared; changing the
        // layout's view order would break these casts.
        this.detailsDetailsContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressOverlay.setTag(null);
        // The root is linked to this binding, then invalidateAll schedules the first complete
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings includes 0x10, so this one bit reruns all groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of mDirtyFlags, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the detailsPageViewModel id is handled; any other id leaves the binding unchanged
        // and returns false.
        if (BR.detailsPageViewModel == variableId) {
            setDetailsPageViewModel((com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel DetailsPageViewModel) {
        // Bit 0x8 is in masks 0x19, 0x1a, 0x18 and 0x1c, so a new view model rereads every
        // LiveData and the listener, but not the 0x10-only background step.
        this.mDetailsPageViewModel = DetailsPageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailsPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for errorVisible, 1 for
        // state, 2 for loadingVisible; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsPageViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailsPageViewModelState((androidx.lifecycle.LiveData<com.sybenia.android.neutron.enhanced.details.pages.DetailsPageState>) object, fieldId);
            case 2 :
                return onChangeDetailsPageViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsPageViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DetailsPageViewModelErrorVisible, int fieldId) {
        // Only a BR._all notification marks the error bit; for example, an error LiveData emission
        // sets 0x1, which matches mask 0x19 on the next executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsPageViewModelState(androidx.lifecycle.LiveData<com.sybenia.android.neutron.enhanced.details.pages.DetailsPageState> DetailsPageViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsPageViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DetailsPageViewModelLoadingVisible, int fieldId) {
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
        // Flags are copied and cleared inside the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to false or null, so a null view model, LiveData or value hides the
        // bound views and clears their text rather than keeping old content.
        boolean DetailsPageViewModelErrorVisibleViewVisibilityInverseAndroidxDatabindingViewDataBindingSafeUnboxDetailsPageViewModelErrorVisibleValue = false;
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.enhanced.details.pages.DetailsPageState> DetailsPageViewModelState = null;
        java.lang.Boolean DetailsPageViewModelLoadingVisibleValue = null;
        java.lang.Boolean DetailsPageViewModelErrorVisibleValue = null;
        com.sybenia.android.neutron.enhanced.details.pages.DetailsPageState DetailsPageViewModelStateValue = null;
        boolean DetailsPageViewModelStateGenresVisible = false;
        boolean DetailsPageViewModelStateAboutVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> DetailsPageViewModelErrorVisible = null;
        boolean DetailsPageViewModelStateGuidanceVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> DetailsPageViewModelLoadingVisible = null;
        com.sybenia.shared.android.util.text.IText DetailsPageViewModelStateGenresText = null;
        com.sybenia.shared.android.util.text.IText DetailsPageViewModelStateAboutText = null;
        com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel detailsPageViewModel = mDetailsPageViewModel;
        com.sybenia.shared.android.util.text.IText DetailsPageViewModelStateGuidanceText = null;
        EnhancedDetailsDetailsPageBindingImpl.ClickListenerImpl detailsPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = null;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    if (detailsPageViewModel != null) {
                        // read detailsPageViewModel.errorVisible()
                        DetailsPageViewModelErrorVisible = detailsPageViewModel.getErrorVisible();
                    }
                    // Registration runs even with a null LiveData, so slot 0 stops observing the
                    // previous view model's LiveData when the model is replaced or cleared.
                    updateLiveDataRegistration(0, DetailsPageViewModelErrorVisible);


                    if (DetailsPageViewModelErrorVisible != null) {
                        // read detailsPageViewModel.errorVisible().getValue()
                        DetailsPageViewModelErrorVisibleValue = DetailsPageViewModelErrorVisible.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(detailsPageViewModel.errorVisible().getValue())
                DetailsPageViewModelErrorVisibleViewVisibilityInverseAndroidxDatabindingViewDataBindingSafeUnboxDetailsPageViewModelErrorVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(DetailsPageViewModelErrorVisibleValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(detailsPageViewModel.errorVisible().getValue())
                DetailsPageViewModelErrorVisibleViewVisibilityInverseAndroidxDatabindingViewDataBindingSafeUnboxDetailsPageViewModelErrorVisibleValue = !DetailsPageViewModelErrorVisibleViewVisibilityInverseAndroidxDatabindingViewDataBindingSafeUnboxDetailsPageViewModelErrorVisibleValue;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (detailsPageViewModel != null) {
                        // read detailsPageViewModel.state()
                        DetailsPageViewModelState = detailsPageViewModel.getState();
                    }
                    updateLiveDataRegistration(1, DetailsPageViewModelState);


                    if (DetailsPageViewModelState != null) {
                        // read detailsPageViewModel.state().getValue()
                        DetailsPageViewModelStateValue = DetailsPageViewModelState.getValue();
                    }


                    // When the state value is null, all six fields keep their defaults, so all
                    // three sections are hidden and their texts set to null.
                    if (DetailsPageViewModelStateValue != null) {
                        // read detailsPageViewModel.state().getValue().getGenresVisible()
                        DetailsPageViewModelStateGenresVisible = DetailsPageViewModelStateValue.getGenresVisible();
                        // read detailsPageViewModel.state().getValue().getAboutVisible()
                        DetailsPageViewModelStateAboutVisible = DetailsPageViewModelStateValue.getAboutVisible();
                        // read detailsPageViewModel.state().getValue().getGenresText()
                        DetailsPageViewModelStateGenresText = DetailsPageViewModelStateValue.getGenresText();
                        // read detailsPageViewModel.state().getValue().getAboutText()
                        DetailsPageViewModelStateAboutText = DetailsPageViewModelStateValue.getAboutText();
                        // read detailsPageViewModel.state().getValue().getGuidanceText()
                        DetailsPageViewModelStateGuidanceText = DetailsPageViewModelStateValue.getGuidanceText();
                        // read detailsPageViewModel.state().getValue().getGuidanceVisible()
                        DetailsPageViewModelStateGuidanceVisible = DetailsPageViewModelStateValue.getGuidanceVisible();
                    }
            }
            // One listener object is reused across passes and only retargeted; when the view model
            // is null the local stays null, so the retry listener is cleared below.
            if ((dirtyFlags & 0x18L) != 0 && detailsPageViewModel != null) {

                    if (mDetailsPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener == null) {
                        mDetailsPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = new EnhancedDetailsDetailsPageBindingImpl.ClickListenerImpl();
                    }
                    detailsPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = mDetailsPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener.setValue(detailsPageViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (detailsPageViewModel != null) {
                        // read detailsPageViewModel.loadingVisible()
                        DetailsPageViewModelLoadingVisible = detailsPageViewModel.getLoadingVisible();
                    }
                    updateLiveDataRegistration(2, DetailsPageViewModelLoadingVisible);


                    if (DetailsPageViewModelLoadingVisible != null) {
                        // read detailsPageViewModel.loadingVisible().getValue()
                        DetailsPageViewModelLoadingVisibleValue = DetailsPageViewModelLoadingVisible.getValue();
                    }
            }
        }
        // The same error value drives two views in opposite ways: mboundView1 gets the negated
        // unboxed value and mboundView8 gets the raw Boolean.
        if ((dirtyFlags & 0x19L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, DetailsPageViewModelErrorVisibleViewVisibilityInverseAndroidxDatabindingViewDataBindingSafeUnboxDetailsPageViewModelErrorVisibleValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView8, DetailsPageViewModelErrorVisibleValue, false);
        }
        // Each of the about, genres and guidance flags sets the visibility of a pair of views, and
        // only the second view of each pair receives the matching text.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, DetailsPageViewModelStateAboutVisible, false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.mboundView3, DetailsPageViewModelStateAboutText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, DetailsPageViewModelStateAboutVisible, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView4, DetailsPageViewModelStateGenresVisible, false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.mboundView5, DetailsPageViewModelStateGenresText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView5, DetailsPageViewModelStateGenresVisible, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView6, DetailsPageViewModelStateGuidanceVisible, false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.mboundView7, DetailsPageViewModelStateGuidanceText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView7, DetailsPageViewModelStateGuidanceVisible, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener here means the error layout has nothing to call on retry.
            this.mboundView8.setOnRetryClickListener(detailsPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind, because no view model input affects the overlay
            // background.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The raw Boolean is passed without unboxing, so a null loading value reaches
            // setVisibleOrGone as null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, DetailsPageViewModelLoadingVisibleValue, false);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener{
        /**
         * The view model that onClick forwards to; it is replaced on every pass where bit 0x8 or
         * 0x10 is set and the model is non-null.
         */
        private com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel value;
        /**
         * Returns this, or null when given null, so the caller gets no listener for a missing view
         * model.
         */
        public ClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // The click is routed to the view model held at click time, not the one present when
            // the listener was first set.
            this.value.onTryAgainClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: detailsPageViewModel.errorVisible()
        0x2L: detailsPageViewModel.state()
        0x4L: detailsPageViewModel.loadingVisible()
        0x8L: detailsPageViewModel
        0x10L: full rebind
    */
}
