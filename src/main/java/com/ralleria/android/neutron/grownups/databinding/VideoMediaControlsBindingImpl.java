/*
 * Binds a ConstraintLayout root that includes two child layouts, whose bindings become
 * upperControlsRoot and lowerControlsRoot. Setters store a view model, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, pushes only the changed
 * view models into the children, then runs the children's own pending bindings. When a child
 * reports a change through onFieldChange, its bit is set so this binding runs again, and
 * invalidation, pending checks and lifecycle owners are all forwarded to both children.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.grownups.R;

public class VideoMediaControlsBindingImpl extends VideoMediaControlsBinding {

    /**
     * Lists the two layouts included under the root at slot 0: the first name fills binding slot 1
     * and the second fills slot 2, each with its layout resource, for 3 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"upper_video_controls", "video_interaction_controls"},
            new int[] {1, 2},
            new int[] {R.layout.upper_video_controls,
                R.layout.video_interaction_controls});
        // Null because no views other than the root and the two includes are looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public VideoMediaControlsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 3 entries: slot 0 is the root, and slots
        // 1 and 2 are the included child bindings placed as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoMediaControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two ids handled in
        // onFieldChange. Slot 2 (lower) is passed before slot 1 (upper), in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 2
            , (com.ralleria.android.neutron.grownups.databinding.VideoInteractionControlsBinding) bindings[2]
            , (com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsBinding) bindings[1]
            );
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.lowerControlsRoot);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setContainedBinding(this.upperControlsRoot);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first executeBindings pushes the
        // current view models, still null at this point, into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because every mask tested in executeBindings
                // includes 0x20.
                mDirtyFlags = 0x20L;
        }
        upperControlsRoot.invalidateAll();
        lowerControlsRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (upperControlsRoot.hasPendingBindings()) {
            return true;
        }
        if (lowerControlsRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids as generated in the BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id not matched below returns false, telling a generic caller that this layout has no
        // such variable.
        boolean variableSet = true;
        if (59 == variableId) {
            setLowerVideoControlsViewModel((com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel) variable);
        }
        else if (61 == variableId) {
            setMobilePlayerViewModel((com.ralleria.android.neutron.player.MobilePlayerViewModel) variable);
        }
        else if (79 == variableId) {
            setRecommendationsViewModel((com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLowerVideoControlsViewModel(@Nullable com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel LowerVideoControlsViewModel) {
        this.mLowerVideoControlsViewModel = LowerVideoControlsViewModel;
        synchronized(this) {
            // Bit 0x4 is set after the field is stored, so the pass that clears the bit always
            // reads the new reference; several setter calls made before a pass collapse into one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel MobilePlayerViewModel) {
        this.mMobilePlayerViewModel = MobilePlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setRecommendationsViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel RecommendationsViewModel) {
        this.mRecommendationsViewModel = RecommendationsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so any lifecycle-aware observers inside them follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.upperControlsRoot.setLifecycleOwner(lifecycleOwner);
        this.lowerControlsRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the upper child and id 1 the lower, in the order they were handed to the
        // superclass; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUpperControlsRoot((com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsBinding) object, fieldId);
            case 1 :
                return onChangeLowerControlsRoot((com.ralleria.android.neutron.grownups.databinding.VideoInteractionControlsBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means all properties changed
    private boolean onChangeUpperControlsRoot(com.ralleria.android.neutron.grownups.databinding.UpperVideoControlsBinding UpperControlsRoot, int fieldId) {
        // Any other fieldId returns false and leaves that change to the child's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLowerControlsRoot(com.ralleria.android.neutron.grownups.databinding.VideoInteractionControlsBinding LowerControlsRoot, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a setter that runs during the pushes
        // below sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel lowerVideoControlsViewModel = mLowerVideoControlsViewModel;
        com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel = mMobilePlayerViewModel;
        // 0x24 is lowerVideoControlsViewModel (0x4) or invalidate all (0x20). For example, after
        // only setMobilePlayerViewModel the flags are 0x8, 0x8 & 0x24 is 0, and this push is
        // skipped.
        if ((dirtyFlags & 0x24L) != 0) {

            this.lowerControlsRoot.setLowerVideoControlsViewModel(lowerVideoControlsViewModel);
        }
        // 0x28 is 0x8 or 0x20; the player view model goes to both children because both take it.
        if ((dirtyFlags & 0x28L) != 0) {

            this.lowerControlsRoot.setMobilePlayerViewModel(mobilePlayerViewModel);
            this.upperControlsRoot.setMobilePlayerViewModel(mobilePlayerViewModel);
        }
        // The children run after the pushes so they bind with the values just set. Bits 0x1 and
        // 0x2 appear in no mask, so a child change only leads to this step.
        executeBindingsOn(upperControlsRoot);
        executeBindingsOn(lowerControlsRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upperControlsRoot
        flag 1 (0x2L): lowerControlsRoot
        flag 2 (0x4L): lowerVideoControlsViewModel
        flag 3 (0x8L): mobilePlayerViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
