/*
 * Concrete binding for activity_main that records which toast variables changed in a bit mask and
 * pushes them to the ToastView on the next binding pass. Each setter stores its value, sets its
 * bit, notifies property listeners and requests a rebind. The LiveData signal is also registered
 * as local field 0, so a value posted to it sets the same bit through onFieldChange.
 * executeBindings copies and clears the mask under the lock, then calls show when the signal bit
 * or the full-pass bit is set, and bindViewModel when the id, view model or full-pass bit is set.
 */
package com.sybenia.android.neutron.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.main.BR;
import com.sybenia.android.neutron.main.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the fragment containers slots 2 and 3 of the bindings array; the root and toast,
        // whose binding tags are cleared in the constructor, fill slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.paladin_toast, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count and matches the single LiveData registration at id 0 in
        // setToastDisplaySignal.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.ralleria.android.neutron.commons.ui.ToastView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Mapping has already used the binding tags to find these views, so they are cleared.
        this.mboundView0.setTag(null);
        this.toast.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both toast calls even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits are replaced by 0x8, which both the 0x9
                // and 0xe masks include, so a full pass runs both calls anyway.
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
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable.
        if (BR.toastDisplaySignal == variableId) {
            setToastDisplaySignal((com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) variable);
        }
        else if (BR.toastViewModelBindingId == variableId) {
            // Unboxes an Integer; a null argument throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setToastViewModelBindingId((int) variable);
        }
        else if (BR.toastViewModel == variableId) {
            setToastViewModel((com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToastDisplaySignal(@Nullable com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> ToastDisplaySignal) {
        // Moves the observer at local field 0 from the previous LiveData to this one, so only the
        // current signal can trigger rebinds.
        updateLiveDataRegistration(0, (com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) ToastDisplaySignal);
        this.mToastDisplaySignal = ToastDisplaySignal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first; requestRebind only schedules the pass, so several setters in a
        // row share one executeBindings.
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
    public void setToastViewModel(@Nullable com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel ToastViewModel) {
        this.mToastViewModel = ToastViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toastViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false, which requests no rebind.
                return onChangeToastDisplaySignal((com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToastDisplaySignal(com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> ToastDisplaySignal, int fieldId) {
        // A LiveData change is reported with BR._all; other field ids are ignored and return
        // false.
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
            // Copying and clearing under the lock means a setter running on another thread during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.commons.ui.ToastDisplaySignal toastDisplaySignalGetValue = null;
        com.sybenia.shared.livedata.SingleLiveEvent<com.ralleria.android.neutron.commons.ui.ToastDisplaySignal> toastDisplaySignal = mToastDisplaySignal;
        int toastViewModelBindingId = mToastViewModelBindingId;
        com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel toastViewModel = mToastViewModel;

        // 0x9 is the signal bit 0x1 plus the full-pass bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With no signal set, toastDisplaySignalGetValue stays null and null is passed to
                // show.
                if (toastDisplaySignal != null) {
                    // read ToastDisplaySignal.getValue()
                    toastDisplaySignalGetValue = toastDisplaySignal.getValue();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after only setToastDisplaySignal the mask is 0x1; 0x1 & 0x9 is 1, so show
            // runs, and 0x1 & 0xe is 0, so bindViewModel is skipped.
            com.ralleria.android.neutron.commons.ui.ToastViewKt.show(this.toast, toastDisplaySignalGetValue);
        }
        // 0xe is 0x2 | 0x4 | 0x8; after setToastViewModel the mask is 0x4, so bindViewModel runs
        // with the current id and view model even though the id did not change.
        if ((dirtyFlags & 0xeL) != 0) {
            com.ralleria.android.neutron.commons.ui.ToastViewKt.bindViewModel(this.toast, toastViewModelBindingId, toastViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toastDisplaySignal
        flag 1 (0x2L): toastViewModelBindingId
        flag 2 (0x4L): toastViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
