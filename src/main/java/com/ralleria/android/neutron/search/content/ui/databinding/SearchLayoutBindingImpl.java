/*
 * Connects the search screen's layout to a BindableSearchViewModel and an onBackPressed action. A
 * long dirty mask records which inputs changed, one bit per input. Setters and LiveData change
 * callbacks set bits and request a rebind. executeBindings later snapshots and clears the mask,
 * reads only the view-model values whose bits are set, and pushes them into the two toolbars, the
 * search field, the progress bar and the two RecyclerViews. User actions flow back through small
 * listener holders that forward to view-model methods, while an included toolbar binding is kept
 * in step for invalidation, lifecycle owner and execution.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.search.content.ui.BR;

/**
 * Implements the click-callback Listener so that mCallback1, created with source id 1, routes
 * toolbar navigation clicks back into _internalCallbackOnClick on this instance.
 */
public class SearchLayoutBindingImpl extends SearchLayoutBinding implements com.ralleria.android.neutron.search.content.ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 1 of the 13-entry binding array is the container
     * that holds commons_toolbar, and that included binding is stored at index 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array indices for views found by id rather than by tag; mapBindings
     * uses it to fill indices 10, 11 and 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 13 must equal the count passed to mapBindings and cover every index read in
        // the private constructor, 0 through 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The three arrays are matched by position: include name, target array index, and layout
        // resource.
        sIncludes.setIncludes(1, 
            new String[] {"commons_toolbar"},
            new int[] {9},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.search.content.ui.R.id.barrier, 10);
        sViewsWithIds.put(com.ralleria.android.neutron.search.content.ui.R.id.search_content_container, 11);
        sViewsWithIds.put(com.ralleria.android.neutron.search.content.ui.R.id.errorLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private StringBindingConsumerImpl mViewModelOnQuerySetComSybeniaSharedAndroidDatabindingStringBindingConsumer;
    /**
     * These listener holders start null, and each is created on the first pass that needs it and
     * then kept. Later passes only re-aim them with setValue, so adapters receive the same
     * listener object on every pass.
     */
    private BindingActionImpl mViewModelOnQueryClearedComSybeniaSharedAndroidDatabindingBindingAction;
    private BooleanBindingConsumerImpl mViewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer;
    private StringBindingConsumerImpl1 mViewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer;
    private BindingActionImpl1 mViewModelOnSearchViewClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private StringBindingConsumerImpl2 mViewModelOnQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer;
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    public SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array in which each index
        // holds one view or the included binding. It uses sIncludes and sViewsWithIds to place the
        // entries that are not found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot to the superclass by fixed index; a cast fails
     * here at construction if the inflated layout puts a different type at a slot.
     */
    private SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching localFieldId 0 to 6 in
        // onFieldChange and updateLiveDataRegistration. Index 0, the root, is kept in this class
        // rather than passed up.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[12]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (com.ralleria.android.neutron.commons.ui.grownup.search.SearchField) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags of the tagged views, the root among them, once mapBindings has located
        // them; the barrier, error layout and content container, located through sViewsWithIds,
        // keep their tags untouched.
        this.castContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paladinSearchToolbar.setTag(null);
        this.paladinToolbar.setTag(null);
        this.progressBar.setTag(null);
        this.searchField.setTag(null);
        this.searchResultsRecycler.setTag(null);
        this.suggestions.setTag(null);
        // Registers the included toolbar binding as a child, so its changes arrive through
        // onFieldChange with local field id 3.
        setContainedBinding(this.toolbar);
        this.toolbarContainer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralleria.android.neutron.search.content.ui.generated.callback.OnClickListener(this, 1);
        // Runs last so every field above, including mCallback1, exists before the first pass is
        // scheduled; that pass uses bit 9 to attach mCallback1 and other one-time settings.
        invalidateAll();
    }

    /**
     * Marks everything for refresh, including the included toolbar, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 9 alone, replacing any pending bits and also the all-ones starting
                // value of the field. Every mask tested in executeBindings includes 0x200, so a
                // pass with only this bit still refreshes every group.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or the included toolbar has
     * pending bindings. The mask is read under the same lock that the setters and executeBindings
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id. It returns true only for onBackPressed and viewModel,
     * and false for any other id so callers can tell the variable is not part of this layout. A
     * value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onBackPressed == variableId) {
            setOnBackPressed((com.sybenia.shared.android.databinding.BindingAction) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackPressed(@Nullable com.sybenia.shared.android.databinding.BindingAction OnBackPressed) {
        this.mOnBackPressed = OnBackPressed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onBackPressed);
        super.requestRebind();
    }
    /**
     * Marks bit 8 (0x100), which is part of every view-model mask (0x301, 0x302, 0x300, 0x304,
     * 0x310, 0x340, 0x320). The next pass therefore re-reads every view-model value and
     * re-registers every LiveData slot against the new instance. With null, the slots are
     * registered to null.
     */
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change, where localFieldId is the slot it was
     * registered under. Each case sets that slot's mask bit, for example slot 4, progress, sets
     * 0x10. Returning true signals that a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchResultsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedQuery((com.sybenia.shared.livedata.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSuggestionsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBindableSearchItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.SearchContentAdapterItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelSuggestionsList((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit only for BR._all, the id for a whole-value change such
     * as a new LiveData value. Any other property id on the same object is ignored and returns
     * false. This one sets bit 0 (0x1).
     */
    private boolean onChangeViewModelIsSearchResultsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearchResultsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedQuery(com.sybenia.shared.livedata.SingleLiveEvent<java.lang.String> ViewModelSelectedQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuggestionsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSuggestionsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-binding change of the included toolbar marks bit 3 (0x8). No mask tested in
     * executeBindings includes that bit, so by itself it updates none of this binding's views.
     */
    private boolean onChangeToolbar(com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindableSearchItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.SearchContentAdapterItem>> ViewModelBindableSearchItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsList(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItem>> ViewModelSuggestionsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask inside the lock, so changes that arrive while views are updated
     * set fresh bits for a later pass instead of being lost. All values are read into locals first
     * and written to views afterwards, with each read and each write guarded by the same mask.
     * Example: a new isProgressVisible value sets 0x10, and 0x10 & 0x310 is non-zero, so only the
     * progress read and the progress-bar write run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies make the whole pass use one view model and one back action, even if a
        // setter runs concurrently.
        com.sybenia.shared.android.databinding.BindingAction onBackPressed = mOnBackPressed;
        com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItem>> viewModelSuggestionsList = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.ui.internal.SearchContentAdapterItem>> viewModelBindableSearchItems = null;
        java.util.List<com.ralleria.android.neutron.search.content.ui.internal.BindableSuggestionAdapterItem> viewModelSuggestionsListGetValue = null;
        java.util.List<com.ralleria.android.neutron.search.content.ui.internal.SearchContentAdapterItem> viewModelBindableSearchItemsGetValue = null;
        java.lang.String viewModelSelectedQueryGetValue = null;
        boolean viewModelIsTitleVisible = false;
        boolean viewModelIsSearchFieldVisible = false;
        com.sybenia.shared.android.util.text.IText viewModelSearchQueryHintText = null;
        java.lang.Boolean viewModelIsSuggestionsVisibleGetValue = null;
        java.lang.Boolean viewModelIsSearchResultsVisibleGetValue = null;
        java.lang.Boolean viewModelIsProgressVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearchResultsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgressVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSuggestionsVisible = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelSuggestionsBinder = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        com.sybenia.shared.livedata.SingleLiveEvent<java.lang.String> viewModelSelectedQuery = null;
        StringBindingConsumerImpl viewModelOnQuerySetComSybeniaSharedAndroidDatabindingStringBindingConsumer = null;
        BindingActionImpl viewModelOnQueryClearedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BooleanBindingConsumerImpl viewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer = null;
        StringBindingConsumerImpl1 viewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer = null;
        BindingActionImpl1 viewModelOnSearchViewClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        StringBindingConsumerImpl2 viewModelOnQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer = null;
        IntBindingConsumerImpl viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;

        // Mask 0x301 is bit 0 plus the view-model bit and bit 9. Registration runs even when
        // viewModel is null, so slot 0 then holds null instead of the previous view model's
        // LiveData.
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSearchResultsVisible()
                    viewModelIsSearchResultsVisible = viewModel.isSearchResultsVisible();
                }
                updateLiveDataRegistration(0, viewModelIsSearchResultsVisible);

                if (viewModelIsSearchResultsVisible != null) {
                    // read viewModel.isSearchResultsVisible().getValue()
                    viewModelIsSearchResultsVisibleGetValue = viewModelIsSearchResultsVisible.getValue();
                }
        }
        // Bit 1 guards the selected query. The onQuerySet holder is re-aimed in the same block
        // because the query adapter later takes the value and this listener in one call.
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelectedQuery()
                    viewModelSelectedQuery = viewModel.getSelectedQuery();

                    // read (viewModel)::onQuerySet
                    if (mViewModelOnQuerySetComSybeniaSharedAndroidDatabindingStringBindingConsumer == null) {
                        mViewModelOnQuerySetComSybeniaSharedAndroidDatabindingStringBindingConsumer = new StringBindingConsumerImpl();
                    }
                    // Inside this branch the view model is non-null, so setValue returns the same
                    // cached holder now aimed at it. When there is no view model the local stays
                    // null, and the adapter gets no listener.
                    viewModelOnQuerySetComSybeniaSharedAndroidDatabindingStringBindingConsumer = mViewModelOnQuerySetComSybeniaSharedAndroidDatabindingStringBindingConsumer.setValue(viewModel);
                }
                updateLiveDataRegistration(1, viewModelSelectedQuery);

                // The value is null if the event holds none yet, and that null is passed on to the
                // search field unchanged.
                if (viewModelSelectedQuery != null) {
                    // read viewModel.selectedQuery.getValue()
                    viewModelSelectedQueryGetValue = viewModelSelectedQuery.getValue();
                }
        }
        // Mask 0x300 contains only the view-model bit and bit 9. These values come from plain
        // getters, not LiveData, so they refresh only when a view model is set or everything is
        // invalidated, never on their own.
        if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTitleVisible()
                    viewModelIsTitleVisible = viewModel.isTitleVisible();

                    // read (viewModel)::onQueryCleared
                    if (mViewModelOnQueryClearedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                        mViewModelOnQueryClearedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                    }
                    viewModelOnQueryClearedComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnQueryClearedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);

                    // read (viewModel)::onSearchViewFocusChanged
                    if (mViewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer == null) {
                        mViewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer = new BooleanBindingConsumerImpl();
                    }
                    viewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer = mViewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer.setValue(viewModel);

                    // read viewModel.getSearchQueryHintText()
                    viewModelSearchQueryHintText = viewModel.getSearchQueryHintText();
                    // read viewModel.isSearchFieldVisible()
                    viewModelIsSearchFieldVisible = viewModel.isSearchFieldVisible();

                    // read (viewModel)::onSearchQueryChanged
                    if (mViewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer == null) {
                        mViewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer = new StringBindingConsumerImpl1();
                    }
                    viewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer = mViewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer.setValue(viewModel);

                    // read (viewModel)::onSearchViewClicked
                    if (mViewModelOnSearchViewClickedComSybeniaSharedAndroidDatabindingBindingAction == null) {
                        mViewModelOnSearchViewClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1();
                    }
                    viewModelOnSearchViewClickedComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnSearchViewClickedComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);

                    // read (viewModel)::onQuerySubmit
                    if (mViewModelOnQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer == null) {
                        mViewModelOnQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer = new StringBindingConsumerImpl2();
                    }
                    viewModelOnQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer = mViewModelOnQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer.setValue(viewModel);
                }
        }
        // Bit 2 guards suggestion visibility; a LiveData without a value yields null, which is
        // passed to the visibility adapter as is.
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSuggestionsVisible()
                    viewModelIsSuggestionsVisible = viewModel.isSuggestionsVisible();
                }
                updateLiveDataRegistration(2, viewModelIsSuggestionsVisible);

                if (viewModelIsSuggestionsVisible != null) {
                    // read viewModel.isSuggestionsVisible().getValue()
                    viewModelIsSuggestionsVisibleGetValue = viewModelIsSuggestionsVisible.getValue();
                }
        }
        // Same read-and-register pattern for progress visibility at slot 4; slot 3 belongs to the
        // included toolbar, so the LiveData slots skip it.
        if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isProgressVisible()
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                }
                updateLiveDataRegistration(4, viewModelIsProgressVisible);

                if (viewModelIsProgressVisible != null) {
                    // read viewModel.isProgressVisible().getValue()
                    viewModelIsProgressVisibleGetValue = viewModelIsProgressVisible.getValue();
                }
        }
        // Bit 6 covers both the suggestions binder and the list, so a new list value also re-reads
        // the binder from the view model.
        if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSuggestionsBinder()
                    viewModelSuggestionsBinder = viewModel.getSuggestionsBinder();
                    // read viewModel.getSuggestionsList()
                    viewModelSuggestionsList = viewModel.getSuggestionsList();
                }
                updateLiveDataRegistration(6, viewModelSuggestionsList);

                if (viewModelSuggestionsList != null) {
                    // read viewModel.getSuggestionsList().getValue()
                    viewModelSuggestionsListGetValue = viewModelSuggestionsList.getValue();
                }
        }
        // Bit 5 covers the search items, their binder and the onItemBoundAt holder together,
        // because the recycler adapter below takes all three in one call.
        if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read (viewModel)::onItemBoundAt
                    if (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) {
                        mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl();
                    }
                    viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer.setValue(viewModel);
                    // read viewModel.getBindableSearchItems()
                    viewModelBindableSearchItems = viewModel.getBindableSearchItems();
                    // read viewModel.getBinder()
                    viewModelBinder = viewModel.getBinder();
                }
                updateLiveDataRegistration(5, viewModelBindableSearchItems);

                if (viewModelBindableSearchItems != null) {
                    // read viewModel.getBindableSearchItems().getValue()
                    viewModelBindableSearchItemsGetValue = viewModelBindableSearchItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
                // Bit 9 is only set by invalidateAll, so this block applies the fixed settings:
                // back-button visibility and scrolling id for both toolbars, mCallback1 as
                // navigation listener, the spinner's top margin, the search field's maximum
                // length, fixed size and grid spacing for the recyclers, and no item animator on
                // the suggestions.
                this.paladinSearchToolbar.setBackButtonVisible(false);
                this.paladinSearchToolbar.setScrollingId(com.ralleria.android.neutron.search.content.ui.R.id.search_results_recycler);
                this.paladinToolbar.setBackButtonVisible(true);
            this.paladinToolbar.setNavigationOnClickListener(mCallback1);
                this.paladinToolbar.setScrollingId(com.ralleria.android.neutron.search.content.ui.R.id.search_results_recycler);
                // getFraction with base 1 and pbase 1 returns the stored fraction unscaled, for
                // example 25% yields 0.25f, which is passed with 0.0f as the last argument.
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.progressBar, this.progressBar.getResources().getFraction(com.ralleria.android.neutron.search.ui.R.fraction.search_loading_spinner_top_margin, 1, 1), 0.0f);
                com.ralleria.android.neutron.commons.ui.grownup.search.SearchFieldBindingAdaptersKt._maxLength(this.searchField, this.searchField.getResources().getInteger(com.ralleria.android.neutron.search.ui.R.integer.search_length));
                com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.searchResultsRecycler, true);
                com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._setGridInnerMarginItemDecoration(this.searchResultsRecycler, this.searchResultsRecycler.getResources().getDimension(com.ralleria.android.neutron.search.ui.R.dimen.search_grid_horizontal_margin), this.searchResultsRecycler.getResources().getDimension(com.ralleria.android.neutron.search.ui.R.dimen.search_grid_vertical_margin));
                com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.suggestions, true);
                com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.suggestions, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // Whenever the view model changes, the search toolbar's visibility and all of the
                // search field's focus, hint, query and click handlers are rewired together. Each
                // handler is the cached holder aimed at the current view model, or null when there
                // is none.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinSearchToolbar, java.lang.Boolean.valueOf(viewModelIsSearchFieldVisible), false);
                com.ralleria.android.neutron.commons.ui.grownup.search.SearchFieldBindingAdaptersKt._onQueryFocusChanged(this.searchField, viewModelOnSearchViewFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer);
                com.ralleria.android.neutron.commons.ui.grownup.search.SearchFieldBindingAdaptersKt._queryHint(this.searchField, viewModelSearchQueryHintText);
                // The query-changed, submit and cleared handlers are supplied in one call, so they
                // always point at the same view model.
                com.ralleria.android.neutron.commons.ui.grownup.search.SearchFieldBindingAdaptersKt._searchQueryListener(this.searchField, viewModelOnSearchQueryChangedComSybeniaSharedAndroidDatabindingStringBindingConsumer, viewModelOnQuerySubmitComSybeniaSharedAndroidDatabindingStringBindingConsumer, viewModelOnQueryClearedComSybeniaSharedAndroidDatabindingBindingAction, true);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.searchField, null, viewModelOnSearchViewClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
                this.toolbar.setIsTitleVisible(viewModelIsTitleVisible);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                // Progress visibility is rewritten only when its LiveData, the view model, or
                // everything changed.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressBar, viewModelIsProgressVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                // The query text and its onQuerySet listener are applied together under bit 1, so
                // a new selectedQuery value also keeps the listener current.
                com.ralleria.android.neutron.commons.ui.grownup.search.SearchFieldBindingAdaptersKt._query(this.searchField, viewModelSelectedQueryGetValue, viewModelOnQuerySetComSybeniaSharedAndroidDatabindingStringBindingConsumer);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // Supplies the binder, the current item list (null if the LiveData holds none) and
                // the item-bound listener for the results grid.
                com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.searchResultsRecycler, viewModelBinder, viewModelBindableSearchItemsGetValue, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // The results list is the only view here set through the visible-or-invisible
                // adapter; the progress bar, search toolbar and suggestions use visible-or-gone.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.searchResultsRecycler, viewModelIsSearchResultsVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                // The suggestions list gets its binder and items but no item-bound listener.
                com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.suggestions, viewModelSuggestionsBinder, viewModelSuggestionsListGetValue, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.suggestions, viewModelIsSuggestionsVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The back action reaches the included toolbar only when bit 7 or bit 9 is set; a
            // view-model change alone leaves it as it was.
            this.toolbar.setOnBackPressed(onBackPressed);
        }
        // Runs the included toolbar's pending bindings after its values were set above, so they
        // take effect in this pass rather than waiting for its own rebind.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
        public static class StringBindingConsumerImpl implements com.sybenia.shared.android.databinding.StringBindingConsumer{
            /**
             * Holds the view model whose onQuerySet receives the query string. invoke dereferences
             * it without a check, so the holder is handed out only through setValue with a
             * non-null view model.
             */
            private com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value;
            public StringBindingConsumerImpl setValue(com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value) {
                this.value = value;
                // Returns null for a null view model, so callers pass no listener rather than one
                // that would fail on its first call.
                return value == null ? null : this;
            }
            @Override
            public void invoke(java.lang.String input) {
                value.onQuerySet(input);
            }
        }
    /**
     * Forwards a no-argument action to onQueryCleared on the held view model, following the same
     * setValue rule.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onQueryCleared();
        }
    }
    /**
     * Forwards focus changes, true or false, to onSearchViewFocusChanged on the held view model.
     */
    public static class BooleanBindingConsumerImpl implements com.sybenia.shared.android.databinding.BooleanBindingConsumer{
        private com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value;
        public BooleanBindingConsumerImpl setValue(com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(boolean input) {
            value.onSearchViewFocusChanged(input);
        }
    }
        /**
         * A separate class from StringBindingConsumerImpl because each holder forwards to a
         * different method; this one calls onSearchQueryChanged.
         */
        public static class StringBindingConsumerImpl1 implements com.sybenia.shared.android.databinding.StringBindingConsumer{
            private com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value;
            public StringBindingConsumerImpl1 setValue(com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void invoke(java.lang.String input) {
                value.onSearchQueryChanged(input);
            }
        }
    /**
     * Forwards search-field clicks to onSearchViewClicked on the held view model.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onSearchViewClicked();
        }
    }
        /**
         * Forwards the submitted query string to onQuerySubmit on the held view model.
         */
        public static class StringBindingConsumerImpl2 implements com.sybenia.shared.android.databinding.StringBindingConsumer{
            private com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value;
            public StringBindingConsumerImpl2 setValue(com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void invoke(java.lang.String input) {
                value.onQuerySubmit(input);
            }
        }
        /**
         * Forwards the int received from the results adapter to onItemBoundAt on the held view
         * model.
         */
        public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
            private com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value;
            public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void invoke(int input) {
                value.onItemBoundAt(input);
            }
        }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onBackPressed
        com.sybenia.shared.android.databinding.BindingAction onBackPressed = mOnBackPressed;
        // onBackPressed != null
        boolean onBackPressedJavaLangObjectNull = (onBackPressed) != (null);
        // A null action makes the click do nothing. sourceId and the view are not checked because
        // mCallback1 is the only callback created.
        if (onBackPressedJavaLangObjectNull) {

            onBackPressed.invoke(
);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearchResultsVisible
        flag 1 (0x2L): viewModel.selectedQuery
        flag 2 (0x4L): viewModel.isSuggestionsVisible
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.isProgressVisible
        flag 5 (0x20L): viewModel.bindableSearchItems
        flag 6 (0x40L): viewModel.suggestionsList
        flag 7 (0x80L): onBackPressed
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
