/*
 * Binds the content grid hub screen's layout to a view model and an error-dialog config. The view
 * model's LiveData drive the list items, the screen title, the loading overlay, the empty screen
 * and two error dialogs, and a toolbar back click is sent to the view model. Each input owns one
 * bit in mDirtyFlags: LiveData slots 0–5 use 0x1–0x20, the dialog config 0x40, the view model 0x80
 * and full invalidation 0x100. Setters and LiveData callbacks set bits and request a rebind;
 * executeBindings later reads and clears the bits and updates only the views those bits affect.
 * Replacing the view model re-reads its LiveData and re-registers them in their slots, so
 * observation follows the current view model.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.content.grid.hub.ui.BR;
import com.sybenia.android.neutron.content.grid.hub.ui.R;
import com.sybenia.android.neutron.content.grid.hub.ui.generated.callback.OnClickListener;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableContentGridHubViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/**
 * Implements OnClickListener.Listener so that clicks on mCallback1 arrive at
 * _internalCallbackOnClick.
 */
public class ContentGridHubFragmentBindingImpl extends ContentGridHubFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Caches one consumer across rebinds so the list receives the same instance on each pass;
     * executeBindings re-points it at the current view model.
     */
    private ContentGridHubFragmentBindingImpl.IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    static {
        sIncludes = null;
        // Maps the app bar's id to slot 8 of the bindings array, where the constructor reads it
        // from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
    }

    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView6;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView7;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x100.
     */
    private long mDirtyFlags = -1L;

    public ContentGridHubFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the view array (slots 0–8) that mapBindings fills from the root's view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContentGridHubFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observation slots, matching cases 0–5 in onFieldChange.
        super(bindingComponent, root, 6, (com.google.android.material.appbar.AppBarLayout) bindings[8], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[2], (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[5]);
        // Clears the tags on the bound views once they have been mapped.
        this.collapsingToolbar.setTag((java.lang.Object) null);
        this.contentGridHubItems.setTag((java.lang.Object) null);
        this.coordinatorLayout.setTag((java.lang.Object) null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag((java.lang.Object) null);
        this.mboundView6 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[6];
        this.mboundView6.setTag((java.lang.Object) null);
        this.mboundView7 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[7];
        this.mboundView7.setTag((java.lang.Object) null);
        this.paladinToolbar.setTag((java.lang.Object) null);
        this.progressOverlay.setTag((java.lang.Object) null);
        setRootTag(root);
        // Click listener with source id 1; it becomes the toolbar's navigation listener in the
        // one-time setup block.
        this.mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings applies every binding, including
        // the one-time setup.
        invalidateAll();
    }

    /**
     * Sets only 0x100 and overwrites earlier bits. Every mask tested in executeBindings includes
     * 0x100, so all blocks still run on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    /**
     * True while any bit is set, from a setter, a LiveData change or invalidateAll, until
     * executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable by its BR id to the typed setter. It returns false for ids this layout
     * does not declare, so the caller knows the variable was not taken. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fetchErrorDialogUiConfig == variableId) {
            this.setFetchErrorDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableContentGridHubViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the config and sets bit 0x40. Only the 0x140 block reads that bit, so just the two
     * dialog views' config is refreshed. The rebind is requested here, not run.
     */
    @Override
    public void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig fetchErrorDialogUiConfig) {
        this.mFetchErrorDialogUiConfig = fetchErrorDialogUiConfig;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fetchErrorDialogUiConfig);
        super.requestRebind();
    }

    /**
     * Sets bit 0x80. Every view-model block's mask includes 0x80, so a new view model, or null,
     * re-reads all six LiveData, re-registers them in slots 0–5 and re-reads both dialog view
     * models.
     */
    @Override
    public void setViewModel(@Nullable BindableContentGridHubViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot 0–5 changes. The slot number picks the handler, and
     * a true return means a rebind is needed. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyScreenVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelFetchItemsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubAdapterItem>>) object, fieldId);
            case 4:
                return onChangeViewModelFetchModuleErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelScreenType((androidx.lifecycle.LiveData<com.quadafen.playplex.domain.configuration.model.screen.ScreenType>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change arrives with BR._all, which marks the loading bit 0x1 dirty; any other
     * field id is ignored and returns false. The five handlers below follow the same pattern for
     * bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyScreenVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyScreenVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFetchItemsErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFetchItemsErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubAdapterItem>> ViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFetchModuleErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFetchModuleErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScreenType(androidx.lifecycle.LiveData<com.quadafen.playplex.domain.configuration.model.screen.ScreenType> ViewModelScreenType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass and is not lost. Values are computed first, then views are
     * updated block by block, each block guarded by the bits of the inputs it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig fetchErrorDialogUiConfig = this.mFetchErrorDialogUiConfig;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableContentGridHubViewModel viewModel = this.mViewModel;
        int viewModelScreenTypeGetValueInt = 0;
        java.lang.Boolean viewModelFetchModuleErrorVisibleGetValue = null;
        boolean viewModelEmptyScreenVisibleInvViewModelEmptyScreenVisibleGetValue1False = false;
        java.lang.Boolean viewModelFetchItemsErrorVisibleGetValue = null;
        boolean viewModelEmptyScreenVisibleInvViewModelEmptyScreenVisibleGetValue1 = false;
        com.sybenia.shared.android.databinding.IntBindingConsumer viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1 = null;
        java.util.List<com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubAdapterItem> viewModelAdapterItemsGetValue = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelErrorFetchModuleDialogViewModel = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelErrorFetchItemsDialogViewModel = null;
        java.lang.Boolean viewModelLoadingGetValue1 = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        com.quadafen.playplex.domain.configuration.model.screen.ScreenType viewModelScreenTypeGetValue = null;
        androidx.lifecycle.LiveData<com.quadafen.playplex.domain.configuration.model.screen.ScreenType> viewModelScreenType = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubAdapterItem>> viewModelAdapterItems = null;
        java.lang.Boolean viewModelEmptyScreenVisibleGetValue1 = null;
        java.lang.Boolean viewModelFetchModuleErrorVisibleGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFetchModuleErrorVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyScreenVisible = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelErrorFetchItemsDialogViewModel1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFetchItemsErrorVisible = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelErrorFetchModuleDialogViewModel1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x1bf is every bit except 0x40, because the dialog config alone needs nothing from the
        // view model. Example: a loading change sets 0x1, 0x1 & 0x1bf is non-zero, and of the
        // inner blocks only the 0x181 one runs.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one, so later
                // changes come back through onFieldChange. With no view model the value registered
                // is null.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue1 = viewModelLoading.getValue();
                }
                viewModelLoadingGetValue = viewModelLoadingGetValue1;
            }
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorFetchModuleDialogViewModel
                    viewModelErrorFetchModuleDialogViewModel1 = viewModel.getErrorFetchModuleDialogViewModel();
                    // read viewModel.errorFetchItemsDialogViewModel
                    viewModelErrorFetchItemsDialogViewModel1 = viewModel.getErrorFetchItemsDialogViewModel();
                }
                viewModelErrorFetchModuleDialogViewModel = viewModelErrorFetchModuleDialogViewModel1;
                viewModelErrorFetchItemsDialogViewModel = viewModelErrorFetchItemsDialogViewModel1;
            }
            if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyScreenVisible
                    viewModelEmptyScreenVisible = viewModel.getEmptyScreenVisible();
                }
                updateLiveDataRegistration(1, viewModelEmptyScreenVisible);


                if (viewModelEmptyScreenVisible != null) {
                    // read viewModel.emptyScreenVisible.getValue()
                    viewModelEmptyScreenVisibleGetValue1 = viewModelEmptyScreenVisible.getValue();
                }
                // safeUnbox turns a null Boolean into false. With no view model, or no value yet,
                // the inverted flag is true and the list is shown.
                viewModelEmptyScreenVisibleInvViewModelEmptyScreenVisibleGetValue1False = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyScreenVisibleGetValue1);

                viewModelEmptyScreenVisibleInvViewModelEmptyScreenVisibleGetValue1 = viewModelEmptyScreenVisibleInvViewModelEmptyScreenVisibleGetValue1False;
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fetchItemsErrorVisible
                    viewModelFetchItemsErrorVisible = viewModel.getFetchItemsErrorVisible();
                }
                updateLiveDataRegistration(2, viewModelFetchItemsErrorVisible);


                if (viewModelFetchItemsErrorVisible != null) {
                    // read viewModel.fetchItemsErrorVisible.getValue()
                    viewModelFetchItemsErrorVisibleGetValue = viewModelFetchItemsErrorVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapterItems
                    viewModelAdapterItems = viewModel.getAdapterItems();
                    // read viewModel::onItemBoundAt
                    ContentGridHubFragmentBindingImpl.IntBindingConsumerImpl viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerInViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
                    // Creates the consumer once and keeps it in the field for later passes.
                    if (viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerInViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) {
                        viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerInViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new ContentGridHubFragmentBindingImpl.IntBindingConsumerImpl();
                        mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerInViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
                    }
                    // setValue re-points the consumer at the current view model and returns it. It
                    // returns null only for a null view model, which this branch excludes, so the
                    // binder is read below.
                    viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerInViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerInViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer.setValue(viewModel);

                    if (viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerInViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer != null) {
                        // read viewModel.binder
                        viewModelBinder = viewModel.getBinder();
                    }

                    viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1 = viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerInViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
                }
                updateLiveDataRegistration(3, viewModelAdapterItems);


                if (viewModelAdapterItems != null) {
                    // read viewModel.adapterItems.getValue()
                    viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fetchModuleErrorVisible
                    viewModelFetchModuleErrorVisible = viewModel.getFetchModuleErrorVisible();
                }
                updateLiveDataRegistration(4, viewModelFetchModuleErrorVisible);


                if (viewModelFetchModuleErrorVisible != null) {
                    // read viewModel.fetchModuleErrorVisible.getValue()
                    viewModelFetchModuleErrorVisibleGetValue1 = viewModelFetchModuleErrorVisible.getValue();
                }
                viewModelFetchModuleErrorVisibleGetValue = viewModelFetchModuleErrorVisibleGetValue1;
            }
            // toTitle runs whenever the 0x1a0 bits are set, even when the screen type is null. Its
            // int result is used only by the block with the same mask.
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.screenType
                    viewModelScreenType = viewModel.getScreenType();
                }
                updateLiveDataRegistration(5, viewModelScreenType);


                if (viewModelScreenType != null) {
                    // read viewModel.screenType.getValue()
                    viewModelScreenTypeGetValue = viewModelScreenType.getValue();
                }

                // read ContentGridHubTitleMapper.toTitle(viewModel.screenType.getValue())
                viewModelScreenTypeGetValueInt = com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubTitleMapper.toTitle(viewModelScreenTypeGetValue);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.sybenia.android.neutron.content.grid.hub.ui.internal.CategoriesBindingAdapterKt.collapsingToolbarTitle(this.collapsingToolbar, viewModelScreenTypeGetValueInt);
        }
        // One-time setup, run only after invalidateAll (bit 0x100). It sets a fixed list size, no
        // item animator, grid spacing from the item spacing dimension, the empty layout's
        // accessibility text, and the toolbar's back button, click listener and scrolling target.
        if ((dirtyFlags & 0x100L) != 0) {

            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.contentGridHubItems, true);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.contentGridHubItems, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            androidx.recyclerview.widget.RecyclerView recyclerView = this.contentGridHubItems;
            com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._setGridMarginItemDecoration(recyclerView, this.contentGridHubItems.getResources().getDimension(R.dimen.content_grid_hub_item_inner_spacing), (java.lang.Float) null);
            android.widget.LinearLayout linearLayout = this.mboundView3;
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(linearLayout, com.sybenia.android.neutron.content.grid.hub.ui.internal.ContentGridHubTextsProvider.emptyScreenTalkbackString(), (java.lang.Integer) null);
            this.paladinToolbar.setBackButtonVisible(true);
            this.paladinToolbar.setNavigationOnClickListener(this.mCallback1);
            this.paladinToolbar.setScrollingId(R.id.content_grid_hub_items);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the binder, the current items and the item-bound consumer to the list
            // together; with no view model all three are null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.contentGridHubItems, viewModelBinder, viewModelAdapterItemsGetValue, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer1, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The list and the empty-screen layout take opposite values of emptyScreenVisible, so
            // once the value is non-null only one of them is shown.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentGridHubItems, java.lang.Boolean.valueOf(viewModelEmptyScreenVisibleInvViewModelEmptyScreenVisibleGetValue1), false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, viewModelEmptyScreenVisibleGetValue1, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // While loading, the coordinator blocks focus for its descendants and the progress
            // overlay is shown.
            com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt._bindBlockDescendentsFocus(this.coordinatorLayout, viewModelLoadingGetValue);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        // Both error dialog views share one config; they differ only in their dialog view model
        // and their visibility flag.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView6.setDialogConfig(fetchErrorDialogUiConfig);
            this.mboundView7.setDialogConfig(fetchErrorDialogUiConfig);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // mboundView6 shows the item-fetch error and mboundView7 the module-fetch error, each
            // with its own visibility LiveData below.
            this.mboundView6.setDialogViewModel(viewModelErrorFetchItemsDialogViewModel);
            this.mboundView7.setDialogViewModel(viewModelErrorFetchModuleDialogViewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView6, viewModelFetchItemsErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView7, viewModelFetchModuleErrorVisibleGetValue, false);
        }
    }

    /**
     * Created in the constructor with source id 1 and set as the toolbar's navigation listener.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Handles the toolbar navigation click. sourceId and the view are unused because there is only
     * one callback. The view model is read into a local once, so a concurrent setViewModel cannot
     * null it between the check and the call. With no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableContentGridHubViewModel viewModel = this.mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPressed();
            return;
        }
        return;
    }

    // Listener Stub Implementations
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        /**
         * The view model the consumer forwards to; it is reset on each rebind through setValue.
         */
        private BindableContentGridHubViewModel value;
        public ContentGridHubFragmentBindingImpl.IntBindingConsumerImpl setValue(BindableContentGridHubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int p1) {
            // Forwards the bound item's position to the view model. value is non-null whenever
            // this instance was handed out, since setValue returns null otherwise.
            value.onItemBoundAt(p1);
        }
    }
}
