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
import com.sybenia.shared.livedata.SingleLiveEvent;

/**
 * Binds the toast view to the display signal and to the view model with its binding id; the
 * player screen's view models are only held, for the layouts the activity inflates into its stubs.
 */
public class MobileActivityVideoPlayerBindingImpl extends MobileActivityVideoPlayerBinding {

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MobileActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MobileActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToastView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toast.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toastDisplaySignal == variableId) {
            setToastDisplaySignal((SingleLiveEvent<ToastDisplaySignal>) variable);
        }
        else if (BR.toastViewModelBindingId == variableId) {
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setToastDisplaySignal(@Nullable SingleLiveEvent<ToastDisplaySignal> ToastDisplaySignal) {
        updateLiveDataRegistration(0, ToastDisplaySignal);
        this.mToastDisplaySignal = ToastDisplaySignal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toastDisplaySignal);
        super.requestRebind();
    }
    public void setToastViewModelBindingId(int ToastViewModelBindingId) {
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
        this.mMobilePlayerViewModel = MobilePlayerViewModel;
    }
    public void setUpsellEndcardViewModel(@Nullable PlayerUpsellViewModel UpsellEndcardViewModel) {
        this.mUpsellEndcardViewModel = UpsellEndcardViewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToastDisplaySignal((SingleLiveEvent<ToastDisplaySignal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToastDisplaySignal(SingleLiveEvent<ToastDisplaySignal> ToastDisplaySignal, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToastDisplaySignal toastDisplaySignalGetValue = null;
        SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal = mToastDisplaySignal;

        if ((dirtyFlags & 0x21L) != 0) {
            if (toastDisplaySignal != null) {
                toastDisplaySignalGetValue = toastDisplaySignal.getValue();
            }
            ToastViewKt.show(this.toast, toastDisplaySignalGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            ToastViewKt.bindViewModel(this.toast, mToastViewModelBindingId, mToastViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toastDisplaySignal
        flag 1 (0x2L): toastViewModelBindingId
        flag 2 (0x4L): toastViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
