/*
 * Binds the hub header. It observes five LiveData of the BindableIpHubViewModel: the header model
 * and four visibility flags. On every pass it fills the background image, logo, title and
 * subheader from the header model, sets each view's visibility, and wires the expandable
 * description. Any LiveData change or a new view model marks every flag dirty, so each pass
 * rebinds all views, not only the changed ones.
 */
package com.sybenia.android.neutron.iphub.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.iphub.ui.BR;
import com.sybenia.android.neutron.iphub.ui.R;

/**
 * Binds the iphub_header layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class IphubHeaderBindingImpl extends IphubHeaderBinding {

    /**
     * Line count handed to _setShowMoreText for the description.
     */
    private static final int DESCRIPTION_MAX_LINES = 3;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array that the private constructor reads:
        // background 1, description 2, title 3, logo 4 and subheader 5, with the root at 0.
        sViewsWithIds.put(R.id.iphub_background_image, 1);
        sViewsWithIds.put(R.id.iphub_description, 2);
        sViewsWithIds.put(R.id.iphub_header, 3);
        sViewsWithIds.put(R.id.iphub_logo, 4);
        sViewsWithIds.put(R.id.iphub_subheader, 5);
    }

    private long mDirtyFlags = -1L;

    public IphubHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IphubHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, one for each LiveData slot 0 to 4 registered in
        // executeBindings. The views are cast by the slot numbers set up in sViewsWithIds.
        super(bindingComponent, root, 5, (android.widget.ImageView) bindings[1], (com.sybenia.android.neutron.iphub.ui.ExpandableShowMoreTextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]);
        ((android.view.ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes come in here. For BR._all every flag is set, and true makes the base
        // class schedule a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = -1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel v_viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.iphub.header.HeaderModel> ld0 = v_viewModel != null ? v_viewModel.getScreenHeaderModel() : null;
        // Each registration points its slot at the current LiveData, so with a null view model all
        // five slots stop observing.
        updateLiveDataRegistration(0, ld0);
        com.sybenia.android.neutron.iphub.header.HeaderModel lv0 = ld0 != null ? ld0.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ld1 = v_viewModel != null ? v_viewModel.getHeaderVisible() : null;
        updateLiveDataRegistration(1, ld1);
        // These values are null when the view model, the LiveData or its value is missing. They
        // are passed to setVisibleOrGone as they are, with false as the last argument.
        java.lang.Boolean lv1 = ld1 != null ? ld1.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ld2 = v_viewModel != null ? v_viewModel.getSubHeaderVisible() : null;
        updateLiveDataRegistration(2, ld2);
        java.lang.Boolean lv2 = ld2 != null ? ld2.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ld3 = v_viewModel != null ? v_viewModel.getDescriptionVisible() : null;
        updateLiveDataRegistration(3, ld3);
        java.lang.Boolean lv3 = ld3 != null ? ld3.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ld4 = v_viewModel != null ? v_viewModel.getLogoVisible() : null;
        updateLiveDataRegistration(4, ld4);
        java.lang.Boolean lv4 = ld4 != null ? ld4.getValue() : null;
        // A missing header model falls back to HeaderModel.EMPTY. The image, logo and text setters
        // below therefore always get a model, for example before the LiveData has its first value.
        com.sybenia.android.neutron.iphub.header.HeaderModel model = lv0 != null ? lv0 : com.sybenia.android.neutron.iphub.header.HeaderModel.Companion.getEMPTY();
        com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageWithoutEffects(iphubBackgroundImage, model.getImage());
        com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageWithoutEffects(iphubLogo, model.getLogo());
        iphubHeader.setText(model.getTitle());
        iphubSubheader.setText(model.getSubHeader());
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(iphubHeader, lv1, false);
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(iphubSubheader, lv2, false);
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(iphubDescription, lv3, false);
        com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(iphubLogo, lv4, false);
        final com.sybenia.android.neutron.iphub.ui.BindableIpHubViewModel vm = v_viewModel;
        // Without a view model, the show-more setup is skipped and the description keeps what it
        // had. A null description is passed as an empty string. The lambda returns Unit because
        // the Kotlin adapter takes a function that returns Unit.
        if (vm != null) {
            com.sybenia.android.neutron.iphub.ui.ExpandableShowMoreTextViewKt._setShowMoreText(iphubDescription, vm.getShowMoreTextState(), model.getTextDescription() != null ? model.getTextDescription() : "", DESCRIPTION_MAX_LINES, () -> { vm.onSeeMoreClicked(); return kotlin.Unit.INSTANCE; });
        }
    }
}
