/*
 * Binds the parent gate screen's layout to a ParentGateViewModel and an enhancedNavigationEnabled
 * flag. Setters record a dirty bit and request a rebind, and executeBindings then applies only the
 * groups whose bits are set. Two toolbars are kept mutually exclusive: the included commons
 * toolbar shows when enhanced navigation is off, and the PaladinToolbar shows when it is on. Back
 * presses from either toolbar, and sign-in clicks, are forwarded to the view model through cached
 * action objects or a click callback.
 */
package com.ralleria.android.neutron.parentgate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.parentgate.BR;
import com.ralleria.android.neutron.parentgate.R;

public class ParentGateActivityBindingImpl extends ParentGateActivityBinding implements com.ralleria.android.neutron.parentgate.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots are mapped, and slot 3 is filled by the included commons_toolbar layout
        // placed under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar"},
            new int[] {3},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        // The title and description views carry no bindings but still receive slots 4 and 5, so
        // the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
    }
    // views
    @NonNull
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    private BindingActionImpl1 mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * These action objects are created on first use and reused on later rebinds, with only their
     * view model reference replaced.
     */
    private BindingActionImpl mViewModelSignInButtonClickComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * Routes the PaladinToolbar's navigation clicks to _internalCallbackOnClick with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ParentGateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a six-element array indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ParentGateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 (PaladinToolbar and sign-in button) are not in sViewsWithIds, so they are
        // found through layout tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.paladinToolbar.setTag(null);
        this.signInButton.setTag(null);
        // The view tags are cleared, and the root is tagged with this binding so it can be looked
        // up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralleria.android.neutron.parentgate.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, leaving only 0x4 set. Because 0x4
                // overlaps both masks 0x5 and 0x6, the next pass still runs every binding block.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar binding must be invalidated too, because its state is tracked
        // separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked as well, so a change pending only in the toolbar still
        // counts.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnhancedNavigationEnabled(boolean EnhancedNavigationEnabled) {
        this.mEnhancedNavigationEnabled = EnhancedNavigationEnabled;
        synchronized(this) {
            // Bit 0x1 selects the visibility block (mask 0x5) on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the action block (mask 0x6) on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included toolbar can observe lifecycle-aware data too.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel viewModel = mViewModel;
        BindingActionImpl viewModelSignInButtonClickComSybeniaSharedAndroidDatabindingBindingAction_1 = null;
        boolean notEnhancedNavigationEnabled = false;
        BindingActionImpl1 viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction_2 = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read !enhancedNavigationEnabled
                notEnhancedNavigationEnabled = !enhancedNavigationEnabled;
        }
        // A null view model yields null actions, which removes the click and back handlers;
        // otherwise the cached action is pointed at the current view model.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel::signInButtonClick
                viewModelSignInButtonClickComSybeniaSharedAndroidDatabindingBindingAction_1 = ((viewModel) == (null)) ? null : ((mViewModelSignInButtonClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelSignInButtonClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelSignInButtonClickComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                // read viewModel::onBackPressed
                viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction_2 = ((viewModel) == (null)) ? null : ((mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
        }
        // Constant values (colour, titles, back button, navigation callback) are applied only
        // after invalidateAll, because no variable feeds them.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView0.setColor(getColorFromResource(getRoot(), com.ralleria.android.neutron.commons.R.color.colorUI03));
                this.mboundView0.setTitle(getRoot().getResources().getString(R.string.parent_gate_title));
                this.paladinToolbar.setBackButtonVisible(true);
                this.paladinToolbar.setNavigationOnClickListener(this.mCallback1);
                this.paladinToolbar.setTitle(paladinToolbar.getResources().getString(R.string.parent_gate_title));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The included toolbar's back action and the sign-in click, which plays a click
                // sound, both follow the current view model.
                this.mboundView0.setOnBackPressed(viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction_2);
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.signInButton, null, viewModelSignInButtonClickComSybeniaSharedAndroidDatabindingBindingAction_1, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: with enhanced navigation true, the commons toolbar gets false and is
                // gone, while the PaladinToolbar gets true and is visible.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView0.getRoot(), java.lang.Boolean.valueOf(notEnhancedNavigationEnabled));
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, java.lang.Boolean.valueOf(enhancedNavigationEnabled), false);
        }
        // The included binding runs after its variables have been set above, so it applies them in
        // this same frame.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel viewModel = mViewModel;

        boolean viewModelNull = false;


        // Despite its name, this variable is true when a view model is present; a click with no
        // view model does nothing.
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enhancedNavigationEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static class BindingActionImpl implements BindingAction {
        private com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel value;

        public BindingActionImpl setValue(com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the handler in one
            // expression.
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.signInButtonClick();
        }
    }

    /**
     * This action routes to onBackPressed, the same method the PaladinToolbar callback calls, so
     * both toolbars go back the same way.
     */
    public static class BindingActionImpl1 implements BindingAction {
        private com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel value;

        public BindingActionImpl1 setValue(com.ralleria.android.neutron.parentgate.internal.ParentGateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke() {
            this.value.onBackPressed();
        }
    }
}
