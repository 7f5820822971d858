/*
 * Owns the center and lower control bindings and keeps them in step: invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach both children. executeBindings pushes the
 * player view model down when its bit 0x1 or the invalidate bit 0x4 is set, then runs both
 * children's pending bindings. Nothing is observed here. Besides the player model setter and
 * invalidateAll, passes come from the children's own rebind requests.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.grownups.R;
import com.ralleria.android.neutron.player.BR;

/**
 * Binds R.layout.video_interaction_controls: hands the player view model on to the included center
 * controls (play/pause, rewind, forward) and lower controls (the timeline).
 */
public class VideoInteractionControlsBindingImpl extends VideoInteractionControlsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root is view 0; the two included layouts' bindings are 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Tells mapBindings which layouts the two includes under the root use, so their slots hold
        // child bindings rather than views.
        sIncludes.setIncludes(0,
            new String[] {"center_video_controls", "lower_video_controls"},
            new int[] {1, 2},
            new int[] {R.layout.center_video_controls, R.layout.lower_video_controls});
    }
    @NonNull
    private final CenterVideoControlsBinding centerControls;
    @NonNull
    private final LowerVideoControlsBinding lowerControls;

    public VideoInteractionControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private VideoInteractionControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields because nothing is observed here, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.centerControls = (CenterVideoControlsBinding) bindings[1];
        // Linking the child to this binding sends its rebind requests through this binding's pass.
        setContainedBinding(this.centerControls);
        this.lowerControls = (LowerVideoControlsBinding) bindings[2];
        setContainedBinding(this.lowerControls);
        setRootTag(root);
        // Sets 0x4 so the first pass hands the model, possibly still null, to both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which is harmless because 0x4 is also inside the
                // 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the pass scheduled below redoes all of their views.
        centerControls.invalidateAll();
        lowerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock guards only this binding's flags; each child answers for its own.
        return centerControls.hasPendingBindings() || lowerControls.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mobilePlayerViewModel == variableId) {
            setMobilePlayerViewModel((com.ralleria.android.neutron.player.MobilePlayerViewModel) variable);
        }
        else if (BR.lowerVideoControlsViewModel == variableId) {
            setLowerVideoControlsViewModel((com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel MobilePlayerViewModel) {
        this.mMobilePlayerViewModel = MobilePlayerViewModel;
        synchronized(this) {
            // 0x1 & 0x5 is non-zero, so the next pass forwards the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mobilePlayerViewModel);
        super.requestRebind();
    }
    public void setLowerVideoControlsViewModel(@Nullable com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel LowerVideoControlsViewModel) {
        // Only kept: none of the included layouts binds it.
        this.mLowerVideoControlsViewModel = LowerVideoControlsViewModel;
        // Sets no flag and requests no rebind, so only property-change listeners hear of the
        // change.
        notifyPropertyChanged(BR.lowerVideoControlsViewModel);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        centerControls.setLifecycleOwner(lifecycleOwner);
        lowerControls.setLifecycleOwner(lifecycleOwner);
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
        if ((dirtyFlags & 0x5L) != 0) {
            // Both children receive the same model, null included.
            this.centerControls.setMobilePlayerViewModel(mobilePlayerViewModel);
            this.lowerControls.setMobilePlayerViewModel(mobilePlayerViewModel);
        }
        // Runs each child's pending bindings on every pass, whatever bits were set here, so work a
        // child scheduled for itself is done in this pass.
        executeBindingsOn(centerControls);
        executeBindingsOn(lowerControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobilePlayerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
