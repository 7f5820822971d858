/*
 * Binds the browse screen's layout to a BindableBrowseViewModel and a shared error-dialog config
 * through Android data binding. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads and clears those bits under the lock, pulls
 * the current values from the view model, and pushes each one into its view only when a bit it
 * depends on is set. Two small listener classes are reused across rebinds, so category clicks and
 * item-bound positions reach whichever view model is bound at the time.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.content.grid.hub.ui.BR;
import com.sybenia.android.neutron.content.grid.hub.ui.R;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableBrowseViewModel;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.CategoriesBindingAdapterKt;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubAdapterItem;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.OnCategoryClicked;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BrowseFragmentBindingImpl extends BrowseFragmentBinding {
    /**
     * No included layouts, so mapBindings gets null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, so the app bar, which the layout gives a
     * plain id, lands at index 7.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and kept, so each rebind only swaps the view model it
     * forwards to.
     */
    private IntBindingConsumerImpl itemBoundListener;
    private OnCategoryClickedImpl categoryClickedListener;
    /**
     * Bit 7 (value 128) forces a full rebind; bits 0 to 6 are described in executeBindings.
     */
    private long mDirtyFlags;
    private final CoordinatorLayout rootCoordinatorLayout;

    @Nullable
    private final DialogShowingView fetchItemsErrorDialog;
    @Nullable
    private final DialogShowingView fetchModuleErrorDialog;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 7);
    }

    /**
     * The 8 is the number of view slots to fill, indices 0 through 7, which the private
     * constructor then unpacks.
     */
    public BrowseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BrowseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, one per view model LiveData registered
        // in slots 0 to 4.
        super(bindingComponent, root, 5, (AppBarLayout) bindings[7], (LinearLayout) bindings[2], (RecyclerView) bindings[3], (PaladinToolbar) bindings[1], (PaladinSpinnerOverlay) bindings[4]);
        this.mDirtyFlags = -1L;
        // Clears the view tags after mapBindings has used them to find each view.
        this.categoriesContainer.setTag(null);
        this.contentGridHubItems.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        DialogShowingView dialogShowingView = (DialogShowingView) bindings[5];
        this.fetchItemsErrorDialog = dialogShowingView;
        dialogShowingView.setTag(null);
        DialogShowingView dialogShowingView2 = (DialogShowingView) bindings[6];
        this.fetchModuleErrorDialog = dialogShowingView2;
        dialogShowingView2.setTag(null);
        this.paladinToolbar.setTag(null);
        this.progressOverlay.setTag(null);
        // Lets ViewDataBinding find this binding again from the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the one-time setup and every
        // value.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 128 rather than ORing, because every mask in executeBindings includes 128,
            // so this bit alone triggers every section.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fetchErrorDialogUiConfig == variableId) {
            setFetchErrorDialogUiConfig((DialogUiConfig) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((BindableBrowseViewModel) variable);
        }
        return true;
    }

    @Override // com.sybenia.android.neutron.content.grid.hub.ui.databinding.BrowseFragmentBinding
    public void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig fetchErrorDialogUiConfig) {
        this.mFetchErrorDialogUiConfig = fetchErrorDialogUiConfig;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.fetchErrorDialogUiConfig);
        super.requestRebind();
    }

    @Override // com.sybenia.android.neutron.content.grid.hub.ui.databinding.BrowseFragmentBinding
    public void setViewModel(@Nullable BindableBrowseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelCategories((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelFetchItemsErrorVisible((LiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelAdapterItems((LiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeViewModelFetchModuleErrorVisible((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCategories(LiveData<List<ScreenType>> viewModelCategories, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelFetchItemsErrorVisible(LiveData<Boolean> viewModelFetchItemsErrorVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelAdapterItems(LiveData<List<ContentGridHubAdapterItem>> viewModelAdapterItems, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelFetchModuleErrorVisible(LiveData<Boolean> viewModelFetchModuleErrorVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DialogUiConfig fetchErrorDialogUiConfig = this.mFetchErrorDialogUiConfig;
        BindableBrowseViewModel viewModel = this.mViewModel;
        BindingRecyclerViewBinder<ContentGridHubAdapterItem> binder = null;
        List<ScreenType> categoriesList = null;
        OnCategoryClickedImpl categoryClicked = null;
        List<ContentGridHubAdapterItem> adapterItemsList = null;
        IntBindingConsumerImpl itemBound = null;
        Boolean fetchItemsErrorVisibleValue = null;
        Boolean fetchModuleErrorVisibleValue = null;
        Boolean loadingValue = null;
        SimpleDialogViewModel errorFetchModuleDialogViewModel = null;
        SimpleDialogViewModel errorFetchItemsDialogViewModel = null;
        // Bits 0-4 track the view model's LiveData, bit 5 the dialog config, bit 6 the view model itself
        if ((dirtyFlags & 223) != 0) {
            // Mask 193 is the view model (64), invalidate (128) or the loading LiveData (1). For
            // example, if only loading changes, the flags are 1, only this branch runs, and only
            // the progress overlay is updated further down.
            if ((dirtyFlags & 193) != 0) {
                LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                // Re-registers slot 0 on the current LiveData; with a null view model it passes
                // null, which drops the observer of any earlier view model.
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData<List<ScreenType>> categories = null;
                if (viewModel != null) {
                    categories = viewModel.getCategories();
                    OnCategoryClickedImpl onCategoryClickedImpl = this.categoryClickedListener;
                    if (onCategoryClickedImpl == null) {
                        onCategoryClickedImpl = new OnCategoryClickedImpl();
                        this.categoryClickedListener = onCategoryClickedImpl;
                    }
                    // Gives null when the view model is null, so bindCategories then gets no click
                    // listener.
                    categoryClicked = onCategoryClickedImpl.setValue(viewModel);
                }
                updateLiveDataRegistration(1, categories);
                if (categories != null) {
                    categoriesList = categories.getValue();
                }
            }
            // The dialog view models are plain properties with no LiveData, so they are re-read
            // only when the view model itself changes or on a full invalidate.
            if ((dirtyFlags & 192) != 0 && viewModel != null) {
                errorFetchModuleDialogViewModel = viewModel.getErrorFetchModuleDialogViewModel();
                errorFetchItemsDialogViewModel = viewModel.getErrorFetchItemsDialogViewModel();
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<Boolean> fetchItemsErrorVisible = viewModel != null ? viewModel.getFetchItemsErrorVisible() : null;
                updateLiveDataRegistration(2, fetchItemsErrorVisible);
                if (fetchItemsErrorVisible != null) {
                    fetchItemsErrorVisibleValue = fetchItemsErrorVisible.getValue();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData<List<ContentGridHubAdapterItem>> adapterItems = null;
                if (viewModel != null) {
                    adapterItems = viewModel.getAdapterItems();
                    IntBindingConsumerImpl intBindingConsumerImpl = this.itemBoundListener;
                    if (intBindingConsumerImpl == null) {
                        intBindingConsumerImpl = new IntBindingConsumerImpl();
                        this.itemBoundListener = intBindingConsumerImpl;
                    }
                    // The item-bound listener and the recycler binder are set up only in this
                    // adapter-items branch, so they change together with the list they serve.
                    itemBound = intBindingConsumerImpl.setValue(viewModel);
                    binder = viewModel.getBinder();
                }
                updateLiveDataRegistration(3, adapterItems);
                if (adapterItems != null) {
                    adapterItemsList = adapterItems.getValue();
                }
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData<Boolean> fetchModuleErrorVisible = viewModel != null ? viewModel.getFetchModuleErrorVisible() : null;
                updateLiveDataRegistration(4, fetchModuleErrorVisible);
                if (fetchModuleErrorVisible != null) {
                    fetchModuleErrorVisibleValue = fetchModuleErrorVisible.getValue();
                }
            }
        }
        // The category list and click listener go to bindCategories together, in one call.
        if ((dirtyFlags & 194) != 0) {
            CategoriesBindingAdapterKt.bindCategories(this.categoriesContainer, categoriesList, categoryClicked);
        }
        // Runs only on a full invalidate, normally once after construction. It fixes the grid
        // size, removes the item animator, adds a grid margin decoration sized from
        // browse_item_inner_spacing, and sets the toolbar title and content description from
        // browse_title.
        if ((128 & dirtyFlags) != 0) {
            RecyclerViewBindingAdaptersKt._fixedSize(this.contentGridHubItems, true);
            RecyclerViewBindingAdaptersKt._setItemAnimator(this.contentGridHubItems, null);
            RecyclerViewDecorationBindingAdaptersKt._setGridMarginItemDecoration(this.contentGridHubItems, this.contentGridHubItems.getResources().getDimension(R.dimen.browse_item_inner_spacing), null);
            // Points the toolbar at the grid's id, which it is given in setScrollingId.
            this.paladinToolbar.setScrollingId(R.id.content_grid_hub_items);
            this.paladinToolbar.setBackButtonVisible(false);
            this.paladinToolbar.setTitle(this.paladinToolbar.getResources().getString(R.string.browse_title));
            ViewBindingAdaptersKt._contentDescription(this.paladinToolbar, this.paladinToolbar.getResources().getString(R.string.browse_title), this.paladinToolbar.getResources().getString(R.string.browse_title));
        }
        if ((200 & dirtyFlags) != 0) {
            // Binder, items and the item-bound callback are passed together, so a null view model
            // passes nulls for all three.
            BindingAdaptersKt._bind(this.contentGridHubItems, binder, adapterItemsList, itemBound, null);
        }
        // Mask 160 is invalidate (128) plus the config bit (32); both dialogs receive the same
        // config object.
        if ((dirtyFlags & 160) != 0) {
            this.fetchItemsErrorDialog.setDialogConfig(fetchErrorDialogUiConfig);
            this.fetchModuleErrorDialog.setDialogConfig(fetchErrorDialogUiConfig);
        }
        if ((dirtyFlags & 192) != 0) {
            this.fetchItemsErrorDialog.setDialogViewModel(errorFetchItemsDialogViewModel);
            this.fetchModuleErrorDialog.setDialogViewModel(errorFetchModuleDialogViewModel);
        }
        // Each dialog's visibility follows only its own LiveData bit, 4 for fetch items and 16 for
        // fetch module, so showing one leaves the other untouched.
        if ((196 & dirtyFlags) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.fetchItemsErrorDialog, fetchItemsErrorVisibleValue, false);
        }
        if ((208 & dirtyFlags) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.fetchModuleErrorDialog, fetchModuleErrorVisibleValue, false);
        }
        if ((dirtyFlags & 193) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, loadingValue, false);
        }
    }

    /**
     * Adapts the OnCategoryClicked callback to the view model's onCategoryClicked method, calling
     * whatever view model setValue last stored.
     */
    public static class OnCategoryClickedImpl implements OnCategoryClicked {
        private BindableBrowseViewModel value;

        @Override // com.sybenia.android.neutron.content.grid.hub.ui.internal.OnCategoryClicked
        public void invoke(@NotNull ScreenType screenType) {
            this.value.onCategoryClicked(screenType);
        }

        /**
         * Stores the view model even when it is null, but returns null in that case so the caller
         * gets no listener.
         */
        public OnCategoryClickedImpl setValue(BindableBrowseViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards each position passed to invoke to the bound view model's onItemBoundAt; like the
     * category listener, it is reused and retargeted by setValue.
     */
    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        private BindableBrowseViewModel value;

        @Override // com.sybenia.shared.android.databinding.IntBindingConsumer
        public void invoke(int position) {
            this.value.onItemBoundAt(position);
        }

        public IntBindingConsumerImpl setValue(BindableBrowseViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
