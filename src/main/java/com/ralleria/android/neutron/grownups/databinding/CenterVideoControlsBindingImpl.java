/*
 * Binds a MobilePlayerViewModel to a center control bar that holds a play/pause image and two
 * included ff_rw_button_layout bindings. Setting the view model, or a change in an observed
 * LiveData or in either included binding, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes the flags and clears them under a lock, then updates only the views whose
 * masks match. It then runs both included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to both included bindings, so they stay in step with this one.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.grownups.R;

public class CenterVideoControlsBindingImpl extends CenterVideoControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots that mapBindings fills: root container, play/pause
        // image and the two included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside slot 0 (the container) and are mapped into slots 2 and 3, which
        // the private constructor casts to FfRwButtonLayoutBinding.
        sIncludes.setIncludes(0
            , new String[] {"ff_rw_button_layout", "ff_rw_button_layout"}
            , new int[] {2, 3}
            , new int[] {R.layout.ff_rw_button_layout, R.layout.ff_rw_button_layout});
        // No view needs an ID lookup beyond the tagged and included ones.
        sViewsWithIds = null;
    }
    // variables
    private BindingActionImpl mMobilePlayerViewModelOnRWVideoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl1 mMobilePlayerViewModelOnFFVideoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;

    public CenterVideoControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the four-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CenterVideoControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, now that it is held in a field.
        this.controlsButtonsContainer.setTag(null);
        // Registers the included binding, so its changes reach onFieldChange and it can be driven
        // by executeBindingsOn.
        setContainedBinding(this.controlsForward);
        this.controlsPlayPause.setTag(null);
        setContainedBinding(this.controlsRewind);
        setRootTag(root);
        // Queues the first bind; invalidateAll sets bit 0x10, which selects every block in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full rebind, because each mask tested in
                // executeBindings (0x1a, 0x18, 0x10) contains that bit.
                mDirtyFlags = 0x10L;
        }
        controlsRewind.invalidateAll();
        controlsForward.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are non-zero or either included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controlsRewind.hasPendingBindings()) {
            return true;
        }
        if (controlsForward.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 61 returns false, telling the caller that this binding has no such
        // variable.
        boolean variableSet = true;
        // 61: id of the mobilePlayerViewModel variable
        if (61 == variableId) {
            setMobilePlayerViewModel((com.ralleria.android.neutron.player.MobilePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel MobilePlayerViewModel) {
        this.mMobilePlayerViewModel = MobilePlayerViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the 0x18 and 0x1a masks, so the next pass re-reads the click
            // actions, texts and all descriptions, but not the drawables, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 61 changed, before the rebind is
        // requested.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controlsRewind.setLifecycleOwner(lifecycleOwner);
        controlsForward.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the forward binding, 1 is the play/pause accessibility LiveData and 2 is the
        // rewind binding; any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeControlsForward((com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMobilePlayerViewModelPlayPauseControlsAccessibilityText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangeControlsRewind((com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlsForward(com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding ControlsForward, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other field ids return false. Bit 0x1 appears
        // in none of the masks that executeBindings tests, so this change leads only to the
        // executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobilePlayerViewModelPlayPauseControlsAccessibilityText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> MobilePlayerViewModelPlayPauseControlsAccessibilityText, int fieldId) {
        // Bit 0x2 is only in the 0x1a mask, so a new LiveData value refreshes just the play/pause
        // content description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlsRewind(com.ralleria.android.neutron.grownups.databinding.FfRwButtonLayoutBinding ControlsRewind, int fieldId) {
        // Like the forward case, bit 0x4 selects no block in executeBindings itself.
        if (fieldId == 0) {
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
        // Copying and zeroing under the lock means a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ffRwTimeLeapInSeconds = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> MobilePlayerViewModelPlayPauseControlsAccessibilityText = null;
        com.sybenia.shared.android.util.text.IText FfRwButtonLayoutControlsRewindAndroidViewViewContentDescription = null;
        // Reads the view model once into a local, so the whole pass uses one consistent object
        // even if setMobilePlayerViewModel runs concurrently.
        com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel = mMobilePlayerViewModel;
        com.sybenia.shared.android.util.text.IText FfRwButtonLayoutControlsForwardAndroidViewViewContentDescription = null;
        com.sybenia.shared.android.util.text.IText MobilePlayerViewModelPlayPauseControlsAccessibilityTextGetValue = null;
        BindingActionImpl mobilePlayerViewModelOnRWVideoButtonClickedAction = null;
        BindingActionImpl1 mobilePlayerViewModelOnFFVideoButtonClickedAction = null;

        // 0x1a covers a changed LiveData value (0x2), a new view model (0x8) and a full
        // invalidation (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (mobilePlayerViewModel != null) {
                    // read mobilePlayerViewModel::playPauseControlsAccessibilityText
                    MobilePlayerViewModelPlayPauseControlsAccessibilityText = mobilePlayerViewModel.getPlayPauseControlsAccessibilityText();
                }
                // Re-points observer slot 1 at the current LiveData, or at null when there is no
                // view model, so a replaced view model's LiveData stops triggering onFieldChange.
                updateLiveDataRegistration(1, MobilePlayerViewModelPlayPauseControlsAccessibilityText);


                if (MobilePlayerViewModelPlayPauseControlsAccessibilityText != null) {
                    // read mobilePlayerViewModel.playPauseControlsAccessibilityText.getValue()
                    MobilePlayerViewModelPlayPauseControlsAccessibilityTextGetValue = MobilePlayerViewModelPlayPauseControlsAccessibilityText.getValue();
                }
        }
        // 0x18 covers a new view model or a full invalidation; the button values do not depend on
        // the LiveData.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mobilePlayerViewModel != null) {
                    // read mobilePlayerViewModel::onRWVideoButtonClicked
                    mobilePlayerViewModelOnRWVideoButtonClickedAction = (((mMobilePlayerViewModelOnRWVideoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mMobilePlayerViewModelOnRWVideoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mMobilePlayerViewModelOnRWVideoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(mobilePlayerViewModel));
                    // read mobilePlayerViewModel::onFFVideoButtonClicked
                    mobilePlayerViewModelOnFFVideoButtonClickedAction = (((mMobilePlayerViewModelOnFFVideoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mMobilePlayerViewModelOnFFVideoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mMobilePlayerViewModelOnFFVideoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(mobilePlayerViewModel));
                    // read mobilePlayerViewModel::ffRwTimeLeapInSeconds
                    ffRwTimeLeapInSeconds = mobilePlayerViewModel.getFfRwTimeLeapInSeconds();
                    // read mobilePlayerViewModel.getRewindButtonContentDescription()
                    FfRwButtonLayoutControlsRewindAndroidViewViewContentDescription = mobilePlayerViewModel.getRewindButtonContentDescription();
                    // read mobilePlayerViewModel.getFastForwardButtonContentDescription()
                    FfRwButtonLayoutControlsForwardAndroidViewViewContentDescription = mobilePlayerViewModel.getFastForwardButtonContentDescription();
                }


        }
        // When the view model is null, every value stays null, so both buttons get a null click
        // action, text and description, which clears what an earlier view model set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.controlsForward.setAccessibilityContentDescription(FfRwButtonLayoutControlsForwardAndroidViewViewContentDescription);
            this.controlsForward.setOnClick(mobilePlayerViewModelOnFFVideoButtonClickedAction);
            // Both buttons show the same time-leap text, read once from the view model.
            this.controlsForward.setText(ffRwTimeLeapInSeconds);
            this.controlsRewind.setAccessibilityContentDescription(FfRwButtonLayoutControlsRewindAndroidViewViewContentDescription);
            this.controlsRewind.setOnClick(mobilePlayerViewModelOnRWVideoButtonClickedAction);
            this.controlsRewind.setText(ffRwTimeLeapInSeconds);
        }
        // The drawables depend on no variable, so they are set only on a full invalidation, such
        // as the one from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

                this.controlsForward.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.forward_selector));
                this.controlsRewind.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.rewind_selector));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing view model, missing LiveData or unset value all give a null description
            // here.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.controlsPlayPause, MobilePlayerViewModelPlayPauseControlsAccessibilityTextGetValue, (java.lang.Integer) null);
        }
        // Runs after this pass has pushed new values into the included bindings, so they bind
        // those values in the same frame.
        executeBindingsOn(controlsRewind);
        executeBindingsOn(controlsForward);
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.player.MobilePlayerViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.player.MobilePlayerViewModel value) {
            this.value = value;
            // Returning null for a null view model means the button gets no click action, rather
            // than one whose invoke would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onRWVideoButtonClicked();
        }
    }
    /**
     * Same pattern as BindingActionImpl, but invoke calls onFFVideoButtonClicked.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.player.MobilePlayerViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.player.MobilePlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onFFVideoButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlsForward
        flag 1 (0x2L): mobilePlayerViewModel.playPauseControlsAccessibilityText
        flag 2 (0x4L): controlsRewind
        flag 3 (0x8L): mobilePlayerViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
