package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.foss.ui.BR;
import com.ralleria.android.neutron.foss.ui.R;

//@formatter:off
@SuppressWarnings("unchecked")
public class FragmentLicenseBindingImpl extends FragmentLicenseBinding implements com.ralleria.android.neutron.foss.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the scroll container's id to slot 5 so mapBindings can find that view by id. The other
     * slots come from view tags, which the constructor clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable value inside the model is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.licenseContent.setTag(null);
        this.licenseCopyright.setTag(null);
        this.licenseSource.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paladinToolbar.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralleria.android.neutron.foss.ui.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x2, so the first pass runs the toolbar setup
        // and pushes the still-null model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask in executeBindings
                // (0x2 & 0x3 = 2), so a full invalidate refreshes both the model values and the
                // toolbar setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones starting value before the
            // constructor narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Other ids return false so the caller knows
        // nothing was set. A value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises only the model bit. Since 0x1 & 0x2 = 0, a rebind caused only by a new model
            // skips the toolbar setup block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter that runs during this pass raises fresh
        // bits for the next rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoLicenseTextViewModelText = null;
        com.ralleria.android.neutron.foss.internal.LicenseInfo viewModelLicenseInfo = null;
        com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel viewModel = mViewModel;
        boolean androidDatabindingAdaptersViewVisibilityBindingAdaptersVisibleOrGoneViewGetVisibilitySetVisibleOrGoneViewModelLicenseInfoSource = false;
        java.lang.String viewModelLicenseInfoArtifactName = null;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoSource = null;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoCopyrightTextViewModelText = null;
        boolean androidDatabindingAdaptersViewVisibilityBindingAdaptersVisibleOrGoneViewGetVisibilitySetVisibleOrGoneViewModelLicenseInfoCopyrightText = false;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so all values are
        // recomputed. A null model or a null licenseInfo leaves every string null and both
        // visibility flags false.
        if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.licenseInfo
                viewModelLicenseInfo = viewModel.getLicenseInfo();
            }


            if (viewModelLicenseInfo != null) {
                // read viewModel.licenseInfo.licenseText
                androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoLicenseTextViewModelText = viewModelLicenseInfo.getLicenseText();
                // read viewModel.licenseInfo.copyrightText
                androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoCopyrightTextViewModelText = viewModelLicenseInfo.getCopyrightText();
                // read viewModel.licenseInfo.sourceUrl
                androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoSource = viewModelLicenseInfo.getSourceUrl();
                // read viewModel.licenseInfo.artifactName
                viewModelLicenseInfoArtifactName = viewModelLicenseInfo.getArtifactName();
            }


            // copyright is shown only when present
            androidDatabindingAdaptersViewVisibilityBindingAdaptersVisibleOrGoneViewGetVisibilitySetVisibleOrGoneViewModelLicenseInfoCopyrightText = (androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoCopyrightTextViewModelText) != (null);
            // source is shown only when present
            androidDatabindingAdaptersViewVisibilityBindingAdaptersVisibleOrGoneViewGetVisibilitySetVisibleOrGoneViewModelLicenseInfoSource = (androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoSource) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseContent, androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoLicenseTextViewModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseCopyright, androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoCopyrightTextViewModelText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.licenseCopyright, androidDatabindingAdaptersViewVisibilityBindingAdaptersVisibleOrGoneViewGetVisibilitySetVisibleOrGoneViewModelLicenseInfoCopyrightText, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseSource, androidDatabindingAdaptersTextViewBindingAdapterSetTextLicenseViewViewModelLicenseInfoSource);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.licenseSource, androidDatabindingAdaptersViewVisibilityBindingAdaptersVisibleOrGoneViewGetVisibilitySetVisibleOrGoneViewModelLicenseInfoSource, false);
            // A null artifactName is passed straight to the toolbar as the title.
            this.paladinToolbar.setTitle(viewModelLicenseInfoArtifactName);
        }
        // Reached on the first pass and after invalidateAll, never after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.paladinToolbar.setBackButtonVisible(true);
            this.paladinToolbar.setNavigationOnClickListener(mCallback2);
            // Gives the toolbar the scroll container's id, the same id mapped to slot 5.
            this.paladinToolbar.setScrollingId(R.id.scroll_container);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked because this binding has a single callback. A click while no
        // model is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
//@formatter:on
