/*
 * Concrete back-button binding that wraps the player view model in a reusable click action. It
 * passes that action to _setOnClickSound for the image button. Bit 0x1 marks a model change and
 * 0x2 a full invalidation. executeBindings redoes its single block when either bit is set (mask
 * 0x3), after clearing both under the lock.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.player.BR;

/**
 * Binds the back button of R.layout.video_back_button: a click goes to the player view model's
 * onBackButtonClicked.
 */
public class VideoBackButtonBindingImpl extends VideoBackButtonBinding {

    @NonNull
    private final android.widget.ImageButton controlsBack;
    /**
     * Created on the first pass with a non-null model, then reused. Later passes only change which
     * model it points to.
     */
    private BindingActionImpl mMobilePlayerViewModelOnBackButtonClickedAction;

    /**
     * Count 2: the root and the image button.
     */
    public VideoBackButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private VideoBackButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.controlsBack = (android.widget.ImageButton) bindings[1];
        this.controlsBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, which the 0x3 mask in executeBindings matches, so the next pass rebinds. During
     * construction this overwrites the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any set bit until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any other id. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mobilePlayerViewModel == variableId) {
            setMobilePlayerViewModel((com.ralleria.android.neutron.player.MobilePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * ORs in 0x1 and schedules a rebind. The click action is updated only when executeBindings
     * runs, not here.
     */
    public void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel MobilePlayerViewModel) {
        this.mMobilePlayerViewModel = MobilePlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mobilePlayerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel = mMobilePlayerViewModel;
        BindingActionImpl onBackButtonClickedAction = null;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
        // A model change gives 0x1 & 0x3 = 0x1, so it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mobilePlayerViewModel != null) {
                // For a non-null model, setValue returns the cached instance. That same instance
                // now calls the new model.
                onBackButtonClickedAction = (mMobilePlayerViewModelOnBackButtonClickedAction == null
                        ? (mMobilePlayerViewModelOnBackButtonClickedAction = new BindingActionImpl())
                        : mMobilePlayerViewModelOnBackButtonClickedAction).setValue(mobilePlayerViewModel);
            }
            // With a null model, a null action is passed as the third argument.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.controlsBack, null, onBackButtonClickedAction, null);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.player.MobilePlayerViewModel value;
        /**
         * Stores the value first, then returns null for a null value, so a missing model yields no
         * action.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.player.MobilePlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onBackButtonClicked on the model stored by the latest setValue.
         */
        @Override
        public void invoke(){
            this.value.onBackButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobilePlayerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
