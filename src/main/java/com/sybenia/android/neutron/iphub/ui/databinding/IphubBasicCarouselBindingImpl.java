/*
 * Concrete carousel row binding. The root view itself is the carousel, so no child views are
 * mapped. Setting the view model, or any change of its data LiveData, marks every flag dirty and
 * requests a rebind. executeBindings then pushes the current data and the item click and item
 * bound callbacks onto the carousel.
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
 * Binds the iphub_basic_carousel layout: the views found by their tags or ids, the variables set on it and the
 * LiveData it observes; every change re-runs executeBindings.
 */
public class IphubBasicCarouselBindingImpl extends IphubBasicCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * All bits set means everything is dirty, so the first pass binds the whole row.
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public IphubBasicCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, for the root carousel at index 0, because sViewsWithIds is empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IphubBasicCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. It matches the single LiveData that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1);
        ((com.sybenia.android.neutron.ds20.ui.components.carousel.PaladinCarousel) bindings[0]).setTag(null);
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
            setViewModel((com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive here. For BR._all every flag is set, and returning true lets the
        // base class schedule a rebind. Any other field id is ignored.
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
        com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel v_viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData> ld0 = v_viewModel != null ? v_viewModel.getData() : null;
        // Slot 0 is re-registered on each pass, so a new view model swaps the observed LiveData
        // and a null one stops observation.
        updateLiveDataRegistration(0, ld0);
        com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData lv0 = ld0 != null ? ld0.getValue() : null;
        com.sybenia.android.neutron.ds20.ui.components.carousel.PaladinCarousel carousel = (com.sybenia.android.neutron.ds20.ui.components.carousel.PaladinCarousel) getRoot();
        carousel.setCarouselData(lv0);
        final com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel vm = v_viewModel;
        // Each lambda captures the view model of this pass. With no view model, both listeners are
        // cleared to null.
        carousel.setOnItemClickListener(vm != null ? position -> vm.onItemClick(position) : null);
        carousel.setOnItemBoundAtListener(vm != null ? position -> vm.onItemBoundAt(position) : null);
    }
}
