/*
 * Connects a watchlist-management screen's views to a BindableManageWatchlistViewModel and two
 * DialogUiConfig values, pushing LiveData values into view visibility, error dialogs, a toast, the
 * toolbar and a RecyclerView grid. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes those bits in one snapshot and
 * re-reads and re-applies only the groups whose mask overlaps them. Eleven LiveData sources are
 * observed under local field ids 0 to 10, each tied to one low bit (0x1 to 0x400). Bits 0x800,
 * 0x1000 and 0x2000 mark the delete-error config, the fetch-error config and the view model, and
 * 0x4000 marks a full refresh. Clicks, toast dismissal and item binding flow back to the view
 * model through reusable listener holders and a toolbar navigation callback.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.manage.watchlist.ui.BR;
import com.sybenia.android.neutron.manage.watchlist.ui.R;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.ManageWatchlistTextsProvider;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.items.ManageWatchlistAdapterItem;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewGroupBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that mCallback1, built with source id 1, routes toolbar
 * navigation clicks back into _internalCallbackOnClick on this instance.
 */
public class ManageWatchlistFragmentBindingImpl extends ManageWatchlistFragmentBinding implements com.sybenia.android.neutron.manage.watchlist.ui.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expressions and
     * so can only be found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is handed to the superclass as the AppCompatImageView and slot 14 as the
        // TextView title; the two entries must stay in step with the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.empty_watchlist_image, 13);
        sViewsWithIds.put(R.id.empty_title, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The views at slots 9, 10 and 11 are dialog hosts; 10 shows the module-fetch error, 11 the
     * delete error and 9 the items-fetch error, each with its own view model and visibility flag.
     */
    @NonNull
    private final DialogShowingView mboundView10;
    @NonNull
    private final DialogShowingView mboundView11;
    /**
     * Toast host whose visibility follows removeSuccessMessageVisible and whose dismissal calls
     * the view model's onSuccessMessageDismissed.
     */
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.toastmessage.PaladinToastMessageShowingView mboundView12;
    /**
     * Group shown only while emptyScreenVisible is true; the RecyclerView gets the opposite
     * visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Icon button wired to onDeletePressed and shown while deleteButtonActive is true.
     */
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton mboundView8;
    @NonNull
    private final DialogShowingView mboundView9;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Listener holders created lazily in executeBindings and then reused on each pass; setValue
     * re-points them at the current view model instead of allocating new objects.
     */
    private ManageWatchlistFragmentBindingImpl.GenericEventListenerImpl mViewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener;
    private ManageWatchlistFragmentBindingImpl.BindingActionImpl mViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction;
    private ManageWatchlistFragmentBindingImpl.BindingActionImpl1 mViewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private ManageWatchlistFragmentBindingImpl.IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array (indices 0 to 14), placing
     * tagged views by their binding index and the two id-only views at 13 and 14.
     */
    public ManageWatchlistFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ManageWatchlistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of locally observed fields and must match the cases 0 to 10 in
        // onFieldChange and the ids passed to updateLiveDataRegistration; the array slots are cast
        // in the superclass's parameter order.
        super(bindingComponent, root, 11
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Tags on the bound views served only to locate them during mapBindings, so each is
        // cleared once its view is captured.
        this.doneButton.setTag(null);
        this.editButton.setTag(null);
        this.emptySubtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (DialogShowingView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (DialogShowingView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.sybenia.android.neutron.ds20.ui.toastmessage.PaladinToastMessageShowingView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (DialogShowingView) bindings[9];
        this.mboundView9.setTag(null);
        this.paladinToolbar.setTag(null);
        this.progressOverlay.setTag(null);
        this.watchlistItems.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sybenia.android.neutron.manage.watchlist.ui.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1 (every bit set), so hasPendingBindings is already true; this
        // call replaces that with the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4000 alone overlaps every mask
                // in executeBindings; for example 0x4000 & 0x6400 is non-zero, so the column-count
                // block still runs.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a LiveData change or invalidateAll, means
            // executeBindings has work; there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Assumes success and drops to false only for ids this layout does not declare, so a
        // caller can tell an unknown variable apart; a value of the wrong type fails with a
        // ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.deleteErrorDialogUiConfig == variableId) {
            setDeleteErrorDialogUiConfig((DialogUiConfig) variable);
        }
        else if (BR.fetchErrorDialogUiConfig == variableId) {
            setFetchErrorDialogUiConfig((DialogUiConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeleteErrorDialogUiConfig(@Nullable DialogUiConfig DeleteErrorDialogUiConfig) {
        // The field is written before the bit is set, so a rebind triggered by the bit always sees
        // the new config.
        this.mDeleteErrorDialogUiConfig = DeleteErrorDialogUiConfig;
        synchronized(this) {
            // Bit 0x800 overlaps only the 0x4800 block, so changing this config reapplies just the
            // delete-error dialog's config and leaves every other view alone.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.deleteErrorDialogUiConfig);
        super.requestRebind();
    }
    @Override
    public void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig FetchErrorDialogUiConfig) {
        this.mFetchErrorDialogUiConfig = FetchErrorDialogUiConfig;
        synchronized(this) {
            // Bit 0x1000 overlaps only the 0x5000 block, which hands the same config to both the
            // module-fetch and items-fetch dialog hosts.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.fetchErrorDialogUiConfig);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 sits in every 0x6xxx mask, so a new view model re-reads all eleven
            // LiveData sources, moves their observers and rebinds every listener holder, while the
            // config blocks and the full-refresh-only block do not run.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration for
        // that LiveData; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyScreenVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFetchItemsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteButtonActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRemoveSuccessMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRemoveErrorMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.manage.watchlist.ui.internal.items.ManageWatchlistAdapterItem>>) object, fieldId);
            case 8 :
                return onChangeViewModelDoneButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFetchModuleErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelColumnCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 10 are not observed here, so they never mark anything dirty.
        return false;
    }
    private boolean onChangeViewModelEmptyScreenVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyScreenVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; any other field id is ignored and
        // returns false so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchItemsErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFetchItemsErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteButtonActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeleteButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveSuccessMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRemoveSuccessMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveErrorMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRemoveErrorMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.manage.watchlist.ui.internal.items.ManageWatchlistAdapterItem>> ViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDoneButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchModuleErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFetchModuleErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 overlaps only the 0x6400 blocks, so a column-count change re-reads and reapplies
     * just the span count; for example 0x400 & 0x6000 is zero, so listeners are not rebound.
     */
    private boolean onChangeViewModelColumnCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelColumnCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so any change that arrives while
        // binding is running sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogUiConfig deleteErrorDialogUiConfig = mDeleteErrorDialogUiConfig;
        DialogUiConfig fetchErrorDialogUiConfig = mFetchErrorDialogUiConfig;
        BindableManageWatchlistViewModel viewModel = mViewModel;
        // Each local keeps its null or false default unless its read block runs, and every write
        // block below uses a mask equal to the one that read its values, so defaults are never
        // written over real state by mistake.
        IText manageWatchlistTextsProviderEmptySubtitle = null;
        SimpleDialogViewModel viewModelErrorFetchModuleDialogViewModel = null;
        SimpleDialogViewModel viewModelErrorDeleteDialogViewModel = null;
        SimpleDialogViewModel viewModelErrorFetchItemsDialogViewModel = null;
        ManageWatchlistFragmentBindingImpl.BindingActionImpl viewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        ManageWatchlistFragmentBindingImpl.BindingActionImpl1 viewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        ManageWatchlistFragmentBindingImpl.GenericEventListenerImpl viewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener = null;
        ManageWatchlistFragmentBindingImpl.IntBindingConsumerImpl viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        BindingRecyclerViewBinder viewModelBinder = null;
        boolean viewModelBackButtonVisible = false;
        Boolean viewModelEmptyScreenVisibleGetValue = null;
        boolean viewModelEmptyScreenVisibleNot = false;
        Boolean viewModelEditButtonVisibleGetValue = null;
        Boolean viewModelFetchItemsErrorVisibleGetValue = null;
        Boolean viewModelDeleteButtonActiveGetValue = null;
        Boolean viewModelRemoveSuccessMessageVisibleGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        Boolean viewModelRemoveErrorMessageVisibleGetValue = null;
        List<ManageWatchlistAdapterItem> viewModelAdapterItemsGetValue = null;
        Boolean viewModelDoneButtonVisibleGetValue = null;
        Boolean viewModelFetchModuleErrorVisibleGetValue = null;
        Integer viewModelColumnCountGetValue = null;

        // The subtitle comes from a static provider rather than the view model, so it is read only
        // on a full refresh and a view-model swap does not re-read it.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read ManageWatchlistTextsProvider.getEmptySubtitle()
            manageWatchlistTextsProviderEmptySubtitle = ManageWatchlistTextsProvider.getEmptySubtitle();
        }
        if ((dirtyFlags & 0x6000L) != 0) {
                // With a null view model every holder and dialog view model stays null and
                // backButtonVisible stays false, so the write block below clears listeners and
                // hides the back button.
                if (viewModel != null) {
                    // read viewModel.errorFetchModuleDialogViewModel
                    viewModelErrorFetchModuleDialogViewModel = viewModel.getErrorFetchModuleDialogViewModel();
                    // The holder is created only on the first pass that has a view model; inside
                    // this null check setValue always returns the holder itself, not null.
                    viewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction = new ManageWatchlistFragmentBindingImpl.BindingActionImpl()) : mViewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                    // read viewModel.errorDeleteDialogViewModel
                    viewModelErrorDeleteDialogViewModel = viewModel.getErrorDeleteDialogViewModel();
                    viewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = ((mViewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new ManageWatchlistFragmentBindingImpl.BindingActionImpl1()) : mViewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel);
                    viewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener = ((mViewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener == null) ? (mViewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener = new ManageWatchlistFragmentBindingImpl.GenericEventListenerImpl()) : mViewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener).setValue(viewModel);
                    // read viewModel.backButtonVisible
                    viewModelBackButtonVisible = viewModel.getBackButtonVisible();
                    // read viewModel.errorFetchItemsDialogViewModel
                    viewModelErrorFetchItemsDialogViewModel = viewModel.getErrorFetchItemsDialogViewModel();
                }
        }
        // Mask 0x6001 combines full refresh, view-model change and field 0, so this block runs for
        // any of the three; the same applies to each 0x6xxx block with its own low bit.
        if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Boolean> viewModelEmptyScreenVisible = null;
                if (viewModel != null) {
                    // read viewModel.emptyScreenVisible
                    viewModelEmptyScreenVisible = viewModel.getEmptyScreenVisible();
                }
                // Registration runs even when the LiveData is null, so the observer on a previous
                // view model's LiveData is dropped instead of left attached.
                updateLiveDataRegistration(0, viewModelEmptyScreenVisible);

                if (viewModelEmptyScreenVisible != null) {
                    // read viewModel.emptyScreenVisible.getValue()
                    viewModelEmptyScreenVisibleGetValue = viewModelEmptyScreenVisible.getValue();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyScreenVisible.getValue())
                viewModelEmptyScreenVisibleNot = !ViewDataBinding.safeUnbox(viewModelEmptyScreenVisibleGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<Boolean> viewModelEditButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.editButtonVisible
                    viewModelEditButtonVisible = viewModel.getEditButtonVisible();
                }
                updateLiveDataRegistration(1, viewModelEditButtonVisible);

                if (viewModelEditButtonVisible != null) {
                    // read viewModel.editButtonVisible.getValue()
                    viewModelEditButtonVisibleGetValue = viewModelEditButtonVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<Boolean> viewModelFetchItemsErrorVisible = null;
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
        if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<Boolean> viewModelDeleteButtonActive = null;
                if (viewModel != null) {
                    // read viewModel.deleteButtonActive
                    viewModelDeleteButtonActive = viewModel.getDeleteButtonActive();
                }
                updateLiveDataRegistration(3, viewModelDeleteButtonActive);

                if (viewModelDeleteButtonActive != null) {
                    // read viewModel.deleteButtonActive.getValue()
                    viewModelDeleteButtonActiveGetValue = viewModelDeleteButtonActive.getValue();
                }
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<Boolean> viewModelRemoveSuccessMessageVisible = null;
                if (viewModel != null) {
                    // read viewModel.removeSuccessMessageVisible
                    viewModelRemoveSuccessMessageVisible = viewModel.getRemoveSuccessMessageVisible();
                }
                updateLiveDataRegistration(4, viewModelRemoveSuccessMessageVisible);

                if (viewModelRemoveSuccessMessageVisible != null) {
                    // read viewModel.removeSuccessMessageVisible.getValue()
                    viewModelRemoveSuccessMessageVisibleGetValue = viewModelRemoveSuccessMessageVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<Boolean> viewModelRemoveErrorMessageVisible = null;
                if (viewModel != null) {
                    // read viewModel.removeErrorMessageVisible
                    viewModelRemoveErrorMessageVisible = viewModel.getRemoveErrorMessageVisible();
                }
                updateLiveDataRegistration(6, viewModelRemoveErrorMessageVisible);

                if (viewModelRemoveErrorMessageVisible != null) {
                    // read viewModel.removeErrorMessageVisible.getValue()
                    viewModelRemoveErrorMessageVisibleGetValue = viewModelRemoveErrorMessageVisible.getValue();
                }
        }
        // The binder and the item-bound consumer are read here rather than in the 0x6000 block
        // because the bind call below needs all three together whenever the items change.
        if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<List<ManageWatchlistAdapterItem>> viewModelAdapterItems = null;
                if (viewModel != null) {
                    // read viewModel.getAdapterItems()
                    viewModelAdapterItems = viewModel.getAdapterItems();
                    // Reuses the cached consumer so the RecyclerView keeps receiving the same
                    // object, now pointing at the current view model.
                    viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = ((mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new ManageWatchlistFragmentBindingImpl.IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel);
                    // read viewModel.getBinder()
                    viewModelBinder = viewModel.getBinder();
                }
                updateLiveDataRegistration(7, viewModelAdapterItems);

                if (viewModelAdapterItems != null) {
                    // read viewModel.getAdapterItems().getValue()
                    viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                }
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<Boolean> viewModelDoneButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.doneButtonVisible
                    viewModelDoneButtonVisible = viewModel.getDoneButtonVisible();
                }
                updateLiveDataRegistration(8, viewModelDoneButtonVisible);

                if (viewModelDoneButtonVisible != null) {
                    // read viewModel.doneButtonVisible.getValue()
                    viewModelDoneButtonVisibleGetValue = viewModelDoneButtonVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<Boolean> viewModelFetchModuleErrorVisible = null;
                if (viewModel != null) {
                    // read viewModel.fetchModuleErrorVisible
                    viewModelFetchModuleErrorVisible = viewModel.getFetchModuleErrorVisible();
                }
                updateLiveDataRegistration(9, viewModelFetchModuleErrorVisible);

                if (viewModelFetchModuleErrorVisible != null) {
                    // read viewModel.fetchModuleErrorVisible.getValue()
                    viewModelFetchModuleErrorVisibleGetValue = viewModelFetchModuleErrorVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<Integer> viewModelColumnCount = null;
                if (viewModel != null) {
                    // read viewModel.columnCount
                    viewModelColumnCount = viewModel.getColumnCount();
                }
                updateLiveDataRegistration(10, viewModelColumnCount);

                if (viewModelColumnCount != null) {
                    // read viewModel.columnCount.getValue()
                    viewModelColumnCountGetValue = viewModelColumnCount.getValue();
                }
        }

        // Writes begin only after every read above, so each view receives values taken from the
        // same snapshot of dirty bits.
        if ((dirtyFlags & 0x6000L) != 0) {
            // Done and edit both route to onActionButtonClicked; which of the two is visible comes
            // from the separate visibility flags bound further down.
            BindingAdaptersKt._setOnClickSound(this.doneButton, null, viewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            BindingAdaptersKt._setOnClickSound(this.editButton, null, viewModelOnActionButtonClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
            this.mboundView10.setDialogViewModel(viewModelErrorFetchModuleDialogViewModel);
            this.mboundView11.setDialogViewModel(viewModelErrorDeleteDialogViewModel);
            this.mboundView12.setOnDismissListener(viewModelOnSuccessMessageDismissedComSybeniaAndroidNeutronDs20UiCommonGenericEventListener);
            // The delete button gets its own holder, so its clicks reach onDeletePressed and not
            // the shared action-button handler.
            BindingAdaptersKt._setOnClickSound(this.mboundView8, null, viewModelOnDeletePressedComSybeniaSharedAndroidDatabindingBindingAction, null);
            this.mboundView9.setDialogViewModel(viewModelErrorFetchItemsDialogViewModel);
            this.paladinToolbar.setBackButtonVisible(viewModelBackButtonVisible);
        }
        // Static setup that depends on no variable, applied once on each full refresh:
        // accessibility labels, the empty subtitle, toolbar title and navigation, and fixed
        // RecyclerView settings.
        if ((dirtyFlags & 0x4000L) != 0) {
            AccessibilityBindingAdaptersKt._setAccessibilityActionClickLabel(this.doneButton, this.doneButton.getResources().getString(R.string.manage_watchlist_edit_mode_off), null);
            AccessibilityBindingAdaptersKt._setAccessibilityActionClickLabel(this.editButton, this.editButton.getResources().getString(R.string.manage_watchlist_edit_mode_on), null);
            TextViewTextBindingAdaptersKt._text(this.emptySubtitle, manageWatchlistTextsProviderEmptySubtitle);
            // Navigation clicks go through mCallback1, which reads mViewModel at click time rather
            // than capturing it here.
            this.paladinToolbar.setNavigationOnClickListener(this.mCallback1);
            // Gives the toolbar the id of the watchlist RecyclerView, the scrolling view it is
            // linked to.
            this.paladinToolbar.setScrollingId(R.id.watchlist_items);
            this.paladinToolbar.setTitle(paladinToolbar.getResources().getString(R.string.manage_watchlist_title));
            RecyclerViewBindingAdaptersKt._fixedSize(this.watchlistItems, true);
            // Passing null removes any item animator from the list.
            RecyclerViewBindingAdaptersKt._setItemAnimator(this.watchlistItems, null);
            // The spacing is read from a dimension resource, so the grid margin follows the
            // device's resource configuration.
            RecyclerViewDecorationBindingAdaptersKt._setGridMarginItemDecoration(this.watchlistItems, watchlistItems.getResources().getDimension(R.dimen.manage_watchlist_item_inner_spacing), null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.doneButton, viewModelDoneButtonVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.editButton, viewModelEditButtonVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // While loading, the root blocks focus for its descendants and the progress overlay is
            // shown, both driven by the same LiveData value.
            ViewGroupBindingAdaptersKt._bindBlockDescendentsFocus(this.rootLayout, viewModelLoadingGetValue);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        // Mask 0x5000 is full refresh plus the fetch-error config bit; both fetch-error dialog
        // hosts share that one config.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.mboundView10.setDialogConfig(fetchErrorDialogUiConfig);
            this.mboundView9.setDialogConfig(fetchErrorDialogUiConfig);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView10, viewModelFetchModuleErrorVisibleGetValue, false);
        }
        // Mask 0x4800 is full refresh plus the delete-error config bit, so only the delete-error
        // dialog host gets this config.
        if ((dirtyFlags & 0x4800L) != 0) {
            this.mboundView11.setDialogConfig(deleteErrorDialogUiConfig);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView11, viewModelRemoveErrorMessageVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView12, viewModelRemoveSuccessMessageVisibleGetValue, false);
        }
        // The empty-state group and the list take opposite values: true shows the group and hides
        // the list, false does the reverse.
        if ((dirtyFlags & 0x6001L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView6, viewModelEmptyScreenVisibleGetValue, false);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.watchlistItems, Boolean.valueOf(viewModelEmptyScreenVisibleNot), false);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView8, viewModelDeleteButtonActiveGetValue, false);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView9, viewModelFetchItemsErrorVisibleGetValue, false);
        }
        // Span count comes from columnCount and may be null if that LiveData has no value yet.
        if ((dirtyFlags & 0x6400L) != 0) {
            RecyclerViewBindingAdaptersKt._setSpanCount(this.watchlistItems, viewModelColumnCountGetValue);
        }
        // Binds the RecyclerView from the binder, the current item list and the item-bound
        // consumer; this runs last, after span count and decoration are set for the same pass.
        if ((dirtyFlags & 0x6080L) != 0) {
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.watchlistItems, viewModelBinder, viewModelAdapterItemsGetValue, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so a null check and the call that follows both
        // see the same reference; sourceId is not checked because 1 is the only callback id this
        // binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no view model bound, a navigation click does nothing.
            viewModel.onBackPressed();
        }
    }
    // Listener Stub Implementations
    public static class GenericEventListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.GenericEventListener {
        /**
         * The view model this holder forwards to; it is replaced on every binding pass through
         * setValue.
         */
        private com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel value;
        public ManageWatchlistFragmentBindingImpl.GenericEventListenerImpl setValue(com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller store and pass on a null
            // listener, so the bound view ends up with no listener at all.
            return ((value) == null) ? null : this;
        }
        @Override
        public void onEventOccurred() {


            // Forwards toast dismissal to the view model held by the last setValue call.
            this.value.onSuccessMessageDismissed();
        }
    }
    /**
     * Action holder used only for the delete button, forwarding to onDeletePressed.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel value;
        public ManageWatchlistFragmentBindingImpl.BindingActionImpl setValue(com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel value) {
            this.value = value;
            // A null value yields a null return, which the caller uses to clear the button's click
            // action.
            return ((value) == null) ? null : this;
        }
        @Override
        public void invoke() {


            // Calls the view model set by the most recent binding pass.
            this.value.onDeletePressed();
        }
    }
    /**
     * Action holder shared by the done and edit buttons, both forwarding to onActionButtonClicked.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel value;
        public ManageWatchlistFragmentBindingImpl.BindingActionImpl1 setValue(com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel value) {
            this.value = value;
            // As with the other holders, null in gives null out so the bound views lose their
            // action.
            return ((value) == null) ? null : this;
        }
        @Override
        public void invoke() {


            // Forwards a done or edit click to the current view model.
            this.value.onActionButtonClicked();
        }
    }
    /**
     * Consumer handed to the RecyclerView bind call together with the binder and item list.
     */
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel value;
        public ManageWatchlistFragmentBindingImpl.IntBindingConsumerImpl setValue(com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel value) {
            this.value = value;
            // Returns itself only when a view model is present, otherwise null.
            return ((value) == null) ? null : this;
        }
        @Override
        public void invoke(int position) {


            // Passes the bound item's adapter position straight through to the view model
            // unchanged.
            this.value.onItemBoundAt(position);
        }
    }
}
