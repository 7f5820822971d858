/*
 * Keeps the caption button's icon and visibility in step with two StateFlows reached through
 * viewModel.trackButtonModel, and forwards clicks to the view model. Changes are recorded as bits
 * in mDirtyFlags by setViewModel, by flow emissions via onFieldChange, or by invalidateAll, and
 * requestRebind later runs executeBindings, which takes and clears those bits and updates only the
 * view properties whose bits are set. While binding it registers the two flows under local ids 0
 * and 1, so later emissions come back through onFieldChange. The click handler is attached only on
 * a full invalidation.
 */
package com.quadafen.android.player.tracks.implementation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.quadafen.android.player.tracks.implementation.BR;
import com.quadafen.android.player.tracks.implementation.generated.callback.BindingAction;
import com.quadafen.android.player.tracks.viewmodel.TrackSelectionViewModel;
import com.quadafen.android.player.tracks.viewmodel.button.TrackButtonModel;

import kotlinx.coroutines.flow.StateFlow;

public class TrackCaptionButtonBindingImpl extends TrackCaptionButtonBinding  implements BindingAction.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback1;
    // Dirty flag value to signal data binding dependent binding update
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.trackButtonModel.visibility
        flag 1 (0x2L): viewModel.trackButtonModel.buttonIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public TrackCaptionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TrackCaptionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the visibility flow as id 0 and the buttonIcon
        // flow as id 1, matching onFieldChange and the updateStateFlowRegistration calls.
        super(bindingComponent, root, 2
            , (ImageView) bindings[0]
            );
        this.trackSelectionMenuButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingAction(this, 1);
        // Starts with the full-rebind bit set so the first executeBindings reads both flows and
        // attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full rebind because every mask in executeBindings (0xd, 0xe,
                // 0x8) includes it, and assigning rather than OR-ing replaces any bits already
                // set.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted, and any other id leaves the binding unchanged and returns
        // false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrackSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new view model makes the next pass
            // re-read trackButtonModel and both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrackButtonModelVisibility((StateFlow<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackButtonModelButtonIcon((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrackButtonModelVisibility(StateFlow<Integer> ViewModelTrackButtonModelVisibility, int fieldId) {
        // Only the whole-value change id marks visibility dirty, and other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackButtonModelButtonIcon(StateFlow<Integer> ViewModelTrackButtonModelButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change arriving while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ViewModelTrackButtonModelVisibilityGetValue = null;
        StateFlow<java.lang.Integer> ViewModelTrackButtonModelVisibility = null;
        TrackButtonModel ViewModelTrackButtonModel = null;
        int ViewModelTrackButtonModelVisibilityGetValueGetOrDefault = 0;
        java.lang.Integer ViewModelTrackButtonModelButtonIconGetValue = null;
        StateFlow<java.lang.Integer> ViewModelTrackButtonModelButtonIcon = null;
        int ViewModelTrackButtonModelButtonIconGetValueGetOrDefault = 0;
        TrackSelectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.trackButtonModel
                    ViewModelTrackButtonModel = viewModel.getTrackButtonModel();
                }


                // Example: if only the buttonIcon flow emitted, the flags are 0x2, so 0x2 & 0xd is
                // 0 and visibility is neither re-read nor re-registered, while 0x2 & 0xe is
                // nonzero.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModelTrackButtonModel != null) {
                            // read viewModel.trackButtonModel.visibility
                            ViewModelTrackButtonModelVisibility = ViewModelTrackButtonModel.getVisibility();
                        }
                        // Replaces the flow observed under local id 0 with the current one, so a
                        // new trackButtonModel is watched in place of the old.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelTrackButtonModelVisibility);


                        // If the view model, button model, flow or value is null, safeUnbox below
                        // yields 0, which setVisibility treats as View.VISIBLE.
                        if (ViewModelTrackButtonModelVisibility != null) {
                            // read viewModel.trackButtonModel.visibility.getValue()
                            ViewModelTrackButtonModelVisibilityGetValue = ViewModelTrackButtonModelVisibility.getValue();
                        }


                        // read safeUnbox(viewModel.trackButtonModel.visibility.getValue())
                        ViewModelTrackButtonModelVisibilityGetValueGetOrDefault = ViewDataBinding.safeUnbox(ViewModelTrackButtonModelVisibilityGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModelTrackButtonModel != null) {
                            // read viewModel.trackButtonModel.buttonIcon
                            ViewModelTrackButtonModelButtonIcon = ViewModelTrackButtonModel.getButtonIcon();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelTrackButtonModelButtonIcon);


                        if (ViewModelTrackButtonModelButtonIcon != null) {
                            // read viewModel.trackButtonModel.buttonIcon.getValue()
                            ViewModelTrackButtonModelButtonIconGetValue = ViewModelTrackButtonModelButtonIcon.getValue();
                        }


                        // read safeUnbox(viewModel.trackButtonModel.buttonIcon.getValue())
                        ViewModelTrackButtonModelButtonIconGetValueGetOrDefault = ViewDataBinding.safeUnbox(ViewModelTrackButtonModelButtonIconGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindingAdaptersKt.setDrawableRes(this.trackSelectionMenuButton, ViewModelTrackButtonModelButtonIconGetValueGetOrDefault
            );
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int is passed straight to setVisibility, so the flow is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.trackSelectionMenuButton.setVisibility(ViewModelTrackButtonModelVisibilityGetValueGetOrDefault);
        }
        // The click handler is set only on a full invalidation, since it does not depend on the
        // current view model and the callback reads mViewModel when the button is clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt._setOnClickSound(this.trackSelectionMenuButton, null, mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        TrackSelectionViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;
        // mViewModel is read once into a local so a concurrent setViewModel(null) cannot change it
        // between the check and the call, and clicks with no view model do nothing.
        if (viewModelNotNull) {
            viewModel.onClosedCaptionButtonClick();
        }
    }
}
