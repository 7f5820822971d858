/*
 * Concrete binding that shows the player view model's title and subtitle LiveData in two text
 * views and passes the same model to the included back-button binding. Four dirty bits drive it.
 * Setting the model sets 0x4, a LiveData emission sets 0x1 or 0x2 through onFieldChange, and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock, then reruns
 * only the blocks whose masks match. The included binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.grownups.R;
import com.ralleria.android.neutron.player.BR;

/**
 * Binds R.layout.upper_video_controls: the title and subtitle of what plays, and the player view
 * model handed on to the included back button.
 */
public class UpperVideoControlsBindingImpl extends UpperVideoControlsBinding {

    /**
     * Sized to 4 to match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root is view 0, the tagged title and subtitle are 1 and 2, the back button's binding is 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"video_back_button"},
            new int[] {3},
            new int[] {R.layout.video_back_button});
    }
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView subtitle;
    @NonNull
    private final VideoBackButtonBinding backButton;

    /**
     * A count of 4 with sIncludes makes mapBindings return the root, the two text views and the
     * included binding.
     */
    public UpperVideoControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private UpperVideoControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 the title LiveData, 1 the subtitle LiveData.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[2];
        this.subtitle.setTag(null);
        // Index 3 holds the binding that mapBindings built for the include. setContainedBinding
        // then attaches it as a child of this binding.
        this.backButton = (VideoBackButtonBinding) bindings[3];
        setContainedBinding(this.backButton);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in. Every block in executeBindings tests 0x8, so the next
     * pass redoes everything. During construction this overwrites the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its click action is rebuilt in the same pass.
        backButton.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set. Otherwise the answer comes from the child, so a change inside
     * the back button alone still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return backButton.hasPendingBindings();
    }

    /**
     * Returns false for any id but mobilePlayerViewModel. A mistyped value fails at the cast.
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
     * Example: a new model ORs in 0x4. In executeBindings, 0x4 matches 0xd, 0xe and 0xc, so the
     * title, the subtitle and the back button are all refreshed.
     */
    public void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel MobilePlayerViewModel) {
        this.mMobilePlayerViewModel = MobilePlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mobilePlayerViewModel);
        // Schedules executeBindings. The bit set above tells that pass what to redo.
        super.requestRebind();
    }

    /**
     * Forwarded so the child uses the same owner. This binding's title and subtitle LiveData are
     * only observed while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only whole-value changes (BR._all) on local fields 0 and 1 count. Field 0 sets 0x1 and field
     * 1 sets 0x2. A title emission therefore reruns only the title block, because 0x1 misses 0xe
     * and 0xc.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            // Returning true tells the base class the change matters, which leads to a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear under the lock. Bits that another thread sets during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.player.MobilePlayerViewModel mobilePlayerViewModel = mMobilePlayerViewModel;
        androidx.lifecycle.LiveData<java.lang.String> mobilePlayerViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> mobilePlayerViewModelSubtitle = null;
        // 0xd: the title changed, the model was replaced, or everything.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model the LiveData reference stays null. The registration is then
            // dropped and the text is set to null.
            if (mobilePlayerViewModel != null) {
                mobilePlayerViewModelTitle = mobilePlayerViewModel.getTitle();
            }
            // Registering again on each pass moves the observer from the old model's LiveData to
            // the new one's.
            updateLiveDataRegistration(0, mobilePlayerViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title,
                mobilePlayerViewModelTitle != null ? mobilePlayerViewModelTitle.getValue() : null);
        }
        // 0xe: the subtitle changed, the model was replaced, or everything.
        if ((dirtyFlags & 0xeL) != 0) {
            if (mobilePlayerViewModel != null) {
                mobilePlayerViewModelSubtitle = mobilePlayerViewModel.getSubtitle();
            }
            updateLiveDataRegistration(1, mobilePlayerViewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle,
                mobilePlayerViewModelSubtitle != null ? mobilePlayerViewModelSubtitle.getValue() : null);
        }
        // 0xc: only a model change or a full invalidation passes the model on. Title or subtitle
        // emissions do not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.backButton.setMobilePlayerViewModel(mobilePlayerViewModel);
        }
        // Runs the child's pending work now, so the back button updates in the same pass as the
        // text views.
        executeBindingsOn(backButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobilePlayerViewModel.title
        flag 1 (0x2L): mobilePlayerViewModel.subtitle
        flag 2 (0x4L): mobilePlayerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
