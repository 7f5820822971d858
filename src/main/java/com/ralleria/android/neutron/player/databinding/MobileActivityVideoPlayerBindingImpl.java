/*
 * Implements the activity binding by keeping six dirty bits in mDirtyFlags, one per variable plus
 * 0x20 for a full invalidation. executeBindings applies only the bindings whose bits are set. The
 * toast display signal is observed as LiveData in local field 0, so its changes return through
 * onFieldChange and set bit 0x1 again. The included video_player binding is contained here.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to it, and it
 * receives the mobile player and upsell endcard view models.
 */
package com.ralleria.android.neutron.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.commons.ui.ToastView;
import com.ralleria.android.neutron.commons.ui.ToastViewKt;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel;
import com.ralleria.android.neutron.player.BR;
import com.ralleria.android.neutron.player.MobilePlayerViewModel;
import com.ralleria.android.neutron.player.R;
import com.sybenia.shared.livedata.SingleLiveEvent;

/**
 * Binds the toast view to the display signal and to the view model with its binding id; the
 * player screen's view models are only held, for the layouts the activity inflates into its stubs.
 */
public class MobileActivityVideoPlayerBindingImpl extends MobileActivityVideoPlayerBinding {

    /**
     * Three slots match the three mapped bindings; only slot 0, the root FrameLayout, includes a
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The video_player layout is included in the root, and its binding is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"video_player"},
            new int[] {2},
            new int[] {R.layout.video_player});
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final VideoPlayerBinding mboundView2;

    public MobileActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots: 0 the root FrameLayout, 1 the ToastView and 2 the included
        // VideoPlayerBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private MobileActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the toast display signal LiveData, at id 0.
        super(bindingComponent, root, 1, (ToastView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (VideoPlayerBinding) bindings[2];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView2);
        this.toast.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and every mask in executeBindings contains
                // it; for example 0x20 & 0x21 is nonzero, so the toast is shown again.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit here answers true at once; otherwise the answer comes from the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView2.hasPendingBindings();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toastDisplaySignal == variableId) {
            setToastDisplaySignal((SingleLiveEvent<ToastDisplaySignal>) variable);
        }
        else if (BR.toastViewModelBindingId == variableId) {
            // The cast unboxes an Integer, so passing null for this id throws
            // NullPointerException.
            setToastViewModelBindingId((int) variable);
        }
        else if (BR.toastViewModel == variableId) {
            setToastViewModel((SuccessfulAuthMessageViewModel) variable);
        }
        else if (BR.mobilePlayerViewModel == variableId) {
            setMobilePlayerViewModel((MobilePlayerViewModel) variable);
        }
        else if (BR.upsellEndcardViewModel == variableId) {
            setUpsellEndcardViewModel((PlayerUpsellViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setToastDisplaySignal(@Nullable SingleLiveEvent<ToastDisplaySignal> ToastDisplaySignal) {
        // Swaps the LiveData observed in local field 0: the previous value stops being observed
        // and the new one is observed with the lifecycle owner. A null only removes the
        // observation.
        updateLiveDataRegistration(0, ToastDisplaySignal);
        this.mToastDisplaySignal = ToastDisplaySignal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toastDisplaySignal);
        // Schedules executeBindings, which reads the signal's current value on the next pass.
        super.requestRebind();
    }
    public void setToastViewModelBindingId(int ToastViewModelBindingId) {
        // The id is a plain int and is not observed, so only bit 0x2 records the change.
        this.mToastViewModelBindingId = ToastViewModelBindingId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toastViewModelBindingId);
        super.requestRebind();
    }
    public void setToastViewModel(@Nullable SuccessfulAuthMessageViewModel ToastViewModel) {
        this.mToastViewModel = ToastViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toastViewModel);
        super.requestRebind();
    }
    public void setMobilePlayerViewModel(@Nullable MobilePlayerViewModel MobilePlayerViewModel) {
        // Only stored here; it reaches the included player binding during executeBindings under
        // mask 0x28.
        this.mMobilePlayerViewModel = MobilePlayerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mobilePlayerViewModel);
        super.requestRebind();
    }
    public void setUpsellEndcardViewModel(@Nullable PlayerUpsellViewModel UpsellEndcardViewModel) {
        // Like the player view model, it is passed to the included binding under mask 0x30.
        this.mUpsellEndcardViewModel = UpsellEndcardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.upsellEndcardViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps LiveData in the included player layout observed with the same owner as
        // this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is registered; other ids return false, so no rebind follows.
                return onChangeToastDisplaySignal((SingleLiveEvent<ToastDisplaySignal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToastDisplaySignal(SingleLiveEvent<ToastDisplaySignal> ToastDisplaySignal, int fieldId) {
        // Only a BR._all change marks the signal dirty, and returning true lets the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits a setter adds while
            // bindings run are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToastDisplaySignal toastDisplaySignalGetValue = null;
        SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal = mToastDisplaySignal;

        // 0x21 is the signal bit 0x1 or the full bit 0x20. With no LiveData set, show is called
        // with null.
        if ((dirtyFlags & 0x21L) != 0) {
            if (toastDisplaySignal != null) {
                toastDisplaySignalGetValue = toastDisplaySignal.getValue();
            }
            ToastViewKt.show(this.toast, toastDisplaySignalGetValue);
        }
        // 0x26 covers the id bit 0x2, the view model bit 0x4 and 0x20, because both values go to
        // the toast in one call.
        if ((dirtyFlags & 0x26L) != 0) {
            ToastViewKt.bindViewModel(this.toast, mToastViewModelBindingId, mToastViewModel);
        }
        // 0x28 is the player view model bit 0x8 or the full bit.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView2.setMobilePlayerViewModel(mMobilePlayerViewModel);
        }
        // 0x30 is the upsell endcard bit 0x10 or the full bit.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setUpsellEndcardViewModel(mUpsellEndcardViewModel);
        }
        // Runs last, so the included binding's pass already sees the view models set just above.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toastDisplaySignal
        flag 1 (0x2L): toastViewModelBindingId
        flag 2 (0x4L): toastViewModel
        flag 3 (0x8L): mobilePlayerViewModel
        flag 4 (0x10L): upsellEndcardViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
