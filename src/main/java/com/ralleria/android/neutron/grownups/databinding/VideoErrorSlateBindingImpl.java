/*
 * Keeps a dirty bitmask: setting the model marks 0x4, a change in the observed button-text or
 * visibility LiveData marks 0x1 or 0x2, and invalidateAll marks 0x8. executeBindings takes and
 * clears the mask under the lock, redoes only the parts whose masks it hits, and re-registers the
 * LiveData it follows for the current model. Clicks go through one lazily made BindingActionImpl,
 * which each new model repoints.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.player.BR;

/**
 * Binds the error slate's button of R.layout.video_error_slate to the error slate view model: its
 * text, whether it shows, and the click. The player shows the slate and writes its message.
 */
public class VideoErrorSlateBindingImpl extends VideoErrorSlateBinding {

    @NonNull
    private final android.widget.Button errorSlateButton;
    private BindingActionImpl mErrorSlateViewModelOnButtonClickedAction;

    public VideoErrorSlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into an array of two, with the root at
        // index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private VideoErrorSlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 the button text LiveData, 1 the button visibility LiveData.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.errorSlateButton = (android.widget.Button) bindings[1];
        this.errorSlateButton.setTag(null);
        setRootTag(root);
        // Lets the first executeBindings set text, visibility and click even if no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside each of the masks 0xd, 0xe and 0xc, so all three parts are redone.
                // Assigning instead of or-ing discards bits already set, which 0x8 covers anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows it was not taken. A non-null
        // value of another type throws ClassCastException.
        if (BR.errorSlateViewModel == variableId) {
            setErrorSlateViewModel((com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setErrorSlateViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel ErrorSlateViewModel) {
        this.mErrorSlateViewModel = ErrorSlateViewModel;
        synchronized(this) {
            // 0x4 is also inside all three masks, so a new model, null included, re-reads text,
            // visibility and the click action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorSlateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new text value arrives on field 0 and sets 0x1. 0x1 & 0xd is
                    // non-zero, but 0x1 & 0xe and 0x1 & 0xc are zero, so only the text is redone.
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a change arriving during the pass sets bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel errorSlateViewModel = mErrorSlateViewModel;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> errorSlateViewModelButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> errorSlateViewModelIsButtonVisible = null;
        BindingActionImpl onButtonClickedAction = null;
        // 0xd: the text changed, the model was replaced, or everything.
        if ((dirtyFlags & 0xdL) != 0) {
            if (errorSlateViewModel != null) {
                errorSlateViewModelButtonText = errorSlateViewModel.getButtonText();
            }
            // With a null model the LiveData stays null, and registering null stops following the
            // previous model's LiveData on field 0.
            updateLiveDataRegistration(0, errorSlateViewModelButtonText);
            // A missing LiveData, or one with no value yet, passes null text to the adapter.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.errorSlateButton,
                errorSlateViewModelButtonText != null ? errorSlateViewModelButtonText.getValue() : null);
        }
        // 0xe: the visibility changed, the model was replaced, or everything.
        if ((dirtyFlags & 0xeL) != 0) {
            if (errorSlateViewModel != null) {
                errorSlateViewModelIsButtonVisible = errorSlateViewModel.isButtonVisible();
            }
            updateLiveDataRegistration(1, errorSlateViewModelIsButtonVisible);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorSlateButton,
                errorSlateViewModelIsButtonVisible != null ? errorSlateViewModelIsButtonVisible.getValue() : null, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (errorSlateViewModel != null) {
                // setValue returns the action only for a non-null model, which is always the case
                // inside this check.
                onButtonClickedAction = (mErrorSlateViewModelOnButtonClickedAction == null
                        ? (mErrorSlateViewModelOnButtonClickedAction = new BindingActionImpl())
                        : mErrorSlateViewModelOnButtonClickedAction).setValue(errorSlateViewModel);
            }
            // With no model the action stays null here, so the button gets no click action.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.errorSlateButton, null, onButtonClickedAction, null);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            // Reads value at click time, so a click reaches the model of the latest bind.
            this.value.onButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorSlateViewModel.buttonText
        flag 1 (0x2L): errorSlateViewModel.isButtonVisible
        flag 2 (0x4L): errorSlateViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
