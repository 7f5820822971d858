/*
 * Binds one LicenseInfoViewModel to a row. Its artifactName becomes the name text and the root's
 * content description, and a click on the root runs the model's onClick through a
 * BindingActionImpl that is kept and reused. Bit 0x1 marks a new model. Bit 0x2, set by
 * invalidateAll, also applies the icon's touch target size read from resources. executeBindings
 * takes and clears both bits under the object lock. Nothing inside the model is observed, so only
 * setViewModel or invalidateAll refresh the row.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.ralleria.android.neutron.foss.ui.BR;

//@formatter:off
@SuppressWarnings("unchecked")
public class LicenseInfoItemBindingImpl extends LicenseInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private BindingActionImpl mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction;

    public LicenseInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the name and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LicenseInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also passes the 0x3 mask (0x2 & 0x3 = 2), so a full invalidate recomputes
                // the text and click action as well as the icon size.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A model change alone skips the icon size blocks, since 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        java.lang.String viewModelArtifactName = null;
        com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel viewModel = mViewModel;
        android.content.res.Resources iconGetResources = null;
        float iconGetResourcesGetDimensionMinimum_touch_target_size = 0f;
        com.sybenia.shared.android.databinding.BindingAction viewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = null;

        // Example: dirtyFlags = 0x1 after setViewModel gives 0x1 & 0x3 = 1, so the name,
        // description and action are updated while both 0x2 blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the name and the action both stay null.
                if (viewModel != null) {
                    // read viewModel.artifactName
                    viewModelArtifactName = viewModel.getArtifactName();
                    // read viewModel::onClick
                    viewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                }
        }
        // getDimension converts the dimension to pixels for the icon's current resources. It is
        // read only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            // read icon.getResources()
            iconGetResources = icon.getResources();
            // read icon.getResources().getDimension(R.dimen.minimum_touch_target_size)
            iconGetResourcesGetDimensionMinimum_touch_target_size = iconGetResources.getDimension(R.dimen.minimum_touch_target_size);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt.setTouchTargetSize(this.icon, iconGetResourcesGetDimensionMinimum_touch_target_size);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click action goes to the root view, so the whole row is the click target. A null
            // action is passed when no model is bound.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView0, null, viewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction, null);
            // The artifactName also serves as the row's accessibility description.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, viewModelArtifactName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelArtifactName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    // forwards the click action to the bound view model
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The model that invoke calls. It is replaced on every rebind through setValue.
         */
        private com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel value;
        /**
         * Always stores the given value, but returns null for a null model so the caller binds no
         * action.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {

            // Calls onClick on the model stored by the latest setValue.
            value.onClick();
        }
    }
}
//@formatter:on
