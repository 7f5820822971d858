/*
 * Binds the episodes page layout to a BindableEpisodesPageViewModel. The layout holds a season
 * filter bar, an episode RecyclerView, a spinner overlay, a scroll container and an error layout
 * with a retry action. The view model and each of its five LiveData values own one bit in
 * mDirtyFlags, and one more bit means a full refresh. The setters and onChange handlers set bits
 * and request a rebind; executeBindings later reads and clears the bits and updates only the views
 * those bits affect. Three small listener classes are cached, pointed at the current view model
 * and used to forward view callbacks to it.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel;
import com.sybenia.shared.android.util.text.IText;

/**
 * Bit layout of mDirtyFlags: 0x1 loadingVisible, 0x2 seasonsWithNumberTitle, 0x4
 * selectedSeasonIndex, 0x8 adapterItems, 0x10 errorVisible, 0x20 the view model variable, 0x40
 * full refresh. Every mask tested in executeBindings contains 0x40, and all of them except the
 * lone 0x40 test also contain 0x20. So a new view model or a full refresh recomputes every value,
 * while a single LiveData change touches only its own views.
 */
public class EnhancedDetailsEpisodesPageBindingImpl extends EnhancedDetailsEpisodesPageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because this layout declares no included layouts and no views found
        // by id alone, so mapBindings uses only the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout at binding index 0; it is kept only so its tag can be cleared in the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Scroll container at index 3, shown only while errorVisible holds true.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    /**
     * Error layout at index 4, whose retry action is wired to the view model's onTryAgainClicked.
     */
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout mboundView4;
    // listeners
    private ClickListenerImpl mEpisodesPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener;
    /**
     * These listener objects are created on first use and then reused across rebinds; each rebind
     * only changes the view model they forward to, through setValue.
     */
    private OnItemClickListenerImpl mEpisodesPageViewModelOnSeasonClickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener;
    private IntBindingConsumerImpl mEpisodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    public EnhancedDetailsEpisodesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a six-slot array (indices 0 to 5) with the
        // bound views, which the private constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsEpisodesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields observed, matching local field ids 0 to 4 in
        // onFieldChange. Slots 2, 5 and 1 become the base class fields episodesPageItems,
        // progressOverlay and seasonPageItems.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[5]
            , (com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.episodesPageItems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressOverlay.setTag(null);
        this.seasonPageItems.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings pass applies the one-time setup
        // and reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in; 0x40 alone is enough because every
                // mask in executeBindings contains it, which also narrows the all-ones starting
                // value.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running the bindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single LiveData change, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the episodesPageViewModel variable exists in this layout; any other id returns
        // false so the caller knows nothing was applied.
        if (BR.episodesPageViewModel == variableId) {
            setEpisodesPageViewModel((com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisodesPageViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel EpisodesPageViewModel) {
        this.mEpisodesPageViewModel = EpisodesPageViewModel;
        synchronized(this) {
            // Bit 0x20 makes every block in executeBindings re-read from the new view model and
            // re-register its LiveData. When null is passed, the next pass removes the listeners
            // and unregisters the observers.
            mDirtyFlags |= 0x20L;
        }
        // Notifies anything observing this binding's bindable episodesPageViewModel property
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.episodesPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // loadingVisible, 1 seasonsWithNumberTitle, 2 selectedSeasonIndex, 3 adapterItems, 4
        // errorVisible. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEpisodesPageViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEpisodesPageViewModelSeasonsWithNumberTitle((androidx.lifecycle.LiveData<java.util.List<IText>>) object, fieldId);
            case 2 :
                return onChangeEpisodesPageViewModelSelectedSeasonIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEpisodesPageViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>>) object, fieldId);
            case 4 :
                return onChangeEpisodesPageViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> EpisodesPageViewModelLoadingVisible, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, and only then is the bit set; any other
        // field id is ignored and reported as no change. The four handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelSeasonsWithNumberTitle(androidx.lifecycle.LiveData<java.util.List<IText>> EpisodesPageViewModelSeasonsWithNumberTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelSelectedSeasonIndex(androidx.lifecycle.LiveData<java.lang.Integer> EpisodesPageViewModelSelectedSeasonIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>> EpisodesPageViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesPageViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> EpisodesPageViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A LiveData change that lands while
            // the views are updating sets fresh bits and schedules another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is filled only by the read block whose mask matches the apply block that uses
        // it. These null, false and 0 defaults therefore reach a view only when the view model or
        // its LiveData is null.
        java.util.List<IText> episodesPageViewModelSeasonsWithNumberTitleGetValue = null;
        java.lang.Integer episodesPageViewModelSelectedSeasonIndexGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem>> episodesPageViewModelAdapterItems = null;
        java.lang.Boolean episodesPageViewModelErrorVisibleGetValue = null;
        com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener episodesPageViewModelOnSeasonClickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = null;
        java.lang.Boolean episodesPageViewModelLoadingVisibleGetValue = null;
        int episodesPageViewModelSelectedSeasonIndexSafeUnboxEpisodesPageViewModelSelectedSeasonIndexGetValue = 0;
        boolean episodesPageViewModelErrorVisibleSafeUnboxEpisodesPageViewModelErrorVisible = false;
        androidx.lifecycle.LiveData<java.util.List<IText>> episodesPageViewModelSeasonsWithNumberTitle = null;
        com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel episodesPageViewModel = mEpisodesPageViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> episodesPageViewModelSelectedSeasonIndex = null;
        java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageEpisodeAdapterItem> episodesPageViewModelAdapterItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> episodesPageViewModelErrorVisible = null;
        com.sybenia.android.neutron.ds20.ui.common.ClickListener episodesPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> episodesPageViewModelLoadingVisible = null;
        com.sybenia.shared.android.databinding.IntBindingConsumer episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder episodesPageViewModelBinder = null;

        // 0x7f covers every bit, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {



                    // read episodesPageViewModel != null
                    boolean episodesPageViewModelJavaLangObjectNull = false;



                    episodesPageViewModelJavaLangObjectNull = (episodesPageViewModel) != (null);
                // With a null view model both listeners stay null, and the retry and season-filter
                // callbacks are removed from their views further down.
                if (episodesPageViewModelJavaLangObjectNull) {


                    {
                            // read episodesPageViewModel::onTryAgainClicked
                            episodesPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = (((mEpisodesPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener == null) ? (mEpisodesPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener = new ClickListenerImpl()) : mEpisodesPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener).setValue(episodesPageViewModel));
                    }

                    {
                            // read episodesPageViewModel::onSeasonClicked
                            episodesPageViewModelOnSeasonClickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = (((mEpisodesPageViewModelOnSeasonClickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener == null) ? (mEpisodesPageViewModelOnSeasonClickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = new OnItemClickListenerImpl()) : mEpisodesPageViewModelOnSeasonClickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener).setValue(episodesPageViewModel));
                    }
                }
            }
            // Runs on an adapterItems change (0x8), a new view model or a full refresh.
            // Re-registering slot 3 moves the observer from an old view model's LiveData to the
            // current one, or drops it when the LiveData is null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (episodesPageViewModel != null) {
                        // read episodesPageViewModel.adapterItems
                        episodesPageViewModelAdapterItems = episodesPageViewModel.getAdapterItems();
                    }


                    updateLiveDataRegistration(3, episodesPageViewModelAdapterItems);


                    if (episodesPageViewModelAdapterItems != null) {
                        // read episodesPageViewModel.adapterItems.getValue()
                        episodesPageViewModelAdapterItemsGetValue = episodesPageViewModelAdapterItems.getValue();
                    }


                    // The binder and item-bound callback are read together with the items because
                    // all three feed the single _bind call below.
                    if (episodesPageViewModel != null) {
                        // read episodesPageViewModel::onItemBoundAt
                        episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = (((mEpisodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mEpisodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mEpisodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(episodesPageViewModel));
                        // read episodesPageViewModel.binder
                        episodesPageViewModelBinder = episodesPageViewModel.getBinder();
                    }
            }
            // Example: if only loadingVisible emits, the flags are 0x1. Then 0x1 & 0x61 is
            // non-zero and this block runs, while 0x68, 0x62, 0x64 and 0x70 all give 0 and those
            // blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (episodesPageViewModel != null) {
                        // read episodesPageViewModel.loadingVisible
                        episodesPageViewModelLoadingVisible = episodesPageViewModel.getLoadingVisible();
                    }


                    updateLiveDataRegistration(0, episodesPageViewModelLoadingVisible);


                    if (episodesPageViewModelLoadingVisible != null) {
                        // read episodesPageViewModel.loadingVisible.getValue()
                        episodesPageViewModelLoadingVisibleGetValue = episodesPageViewModelLoadingVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (episodesPageViewModel != null) {
                        // read episodesPageViewModel.seasonsWithNumberTitle
                        episodesPageViewModelSeasonsWithNumberTitle = episodesPageViewModel.getSeasonsWithNumberTitle();
                    }


                    updateLiveDataRegistration(1, episodesPageViewModelSeasonsWithNumberTitle);


                    if (episodesPageViewModelSeasonsWithNumberTitle != null) {
                        // read episodesPageViewModel.seasonsWithNumberTitle.getValue()
                        episodesPageViewModelSeasonsWithNumberTitleGetValue = episodesPageViewModelSeasonsWithNumberTitle.getValue();
                    }
            }
            // The index is kept both boxed, for setFiltersSelected, and unboxed, for
            // smoothScrollToPosition. safeUnbox turns a null value into 0, so with no selection
            // the filter bar scrolls to position 0.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (episodesPageViewModel != null) {
                        // read episodesPageViewModel.selectedSeasonIndex
                        episodesPageViewModelSelectedSeasonIndex = episodesPageViewModel.getSelectedSeasonIndex();
                    }


                    updateLiveDataRegistration(2, episodesPageViewModelSelectedSeasonIndex);


                    if (episodesPageViewModelSelectedSeasonIndex != null) {
                        // read episodesPageViewModel.selectedSeasonIndex.getValue()
                        episodesPageViewModelSelectedSeasonIndexGetValue = episodesPageViewModelSelectedSeasonIndex.getValue();
                    }


                    // read safeUnbox(episodesPageViewModel.selectedSeasonIndex.getValue())
                    episodesPageViewModelSelectedSeasonIndexSafeUnboxEpisodesPageViewModelSelectedSeasonIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(episodesPageViewModelSelectedSeasonIndexGetValue);
            }
            // errorVisible drives two opposite views. Its unboxed negation shows the episode list
            // when there is no error; a null value counts as false, so the list is shown. The
            // boxed value goes unchanged to the scroll container.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (episodesPageViewModel != null) {
                        // read episodesPageViewModel.errorVisible
                        episodesPageViewModelErrorVisible = episodesPageViewModel.getErrorVisible();
                    }


                    updateLiveDataRegistration(4, episodesPageViewModelErrorVisible);


                    if (episodesPageViewModelErrorVisible != null) {
                        // read episodesPageViewModel.errorVisible.getValue()
                        episodesPageViewModelErrorVisibleGetValue = episodesPageViewModelErrorVisible.getValue();
                    }


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(episodesPageViewModel.errorVisible.getValue()))
                    episodesPageViewModelErrorVisibleSafeUnboxEpisodesPageViewModelErrorVisible = !(androidx.databinding.ViewDataBinding.safeUnbox(episodesPageViewModelErrorVisibleGetValue));
            }
        }
        // One-time setup applied only on a full refresh (0x40), never on view model or LiveData
        // changes. Bottom padding and item spacing both use the same dimension, the item animator
        // is removed and the spinner overlay's background is cleared.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.episodesPageItems, this.episodesPageItems.getResources().getDimension(R.dimen.enhanced_details_episodes_item_spacing));
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.episodesPageItems, null);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._bindLinearLayoutItemSpacing(this.episodesPageItems, this.episodesPageItems.getResources().getDimension(R.dimen.enhanced_details_episodes_item_spacing));
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The trailing null fills the last parameter of _bind, which this layout does not
            // supply.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.episodesPageItems, episodesPageViewModelBinder, episodesPageViewModelAdapterItemsGetValue, episodesPageViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.episodesPageItems, episodesPageViewModelErrorVisibleSafeUnboxEpisodesPageViewModelErrorVisible, false);
            // Here setVisibleOrGone receives the raw Boolean, which is null when the LiveData
            // holds no value yet.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, episodesPageViewModelErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView4.setOnRetryClickListener(episodesPageViewModelOnTryAgainClickedComSybeniaAndroidNeutronDs20UiCommonClickListener);
            this.seasonPageItems.setOnFilterClickListener(episodesPageViewModelOnSeasonClickedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, episodesPageViewModelLoadingVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.seasonPageItems.setFilters(episodesPageViewModelSeasonsWithNumberTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.seasonPageItems.setFiltersSelected(episodesPageViewModelSelectedSeasonIndexGetValue);
            // Scrolls the filter bar so the selected season comes into view.
            this.seasonPageItems.smoothScrollToPosition(episodesPageViewModelSelectedSeasonIndexSafeUnboxEpisodesPageViewModelSelectedSeasonIndexGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener{
        /**
         * Holds the view model that callbacks are forwarded to. setValue changes it and returns
         * null for a null view model, so the view is given no listener rather than one without a
         * target. The other two listener classes work the same way.
         */
        private BindableEpisodesPageViewModel value;
        public OnItemClickListenerImpl setValue(BindableEpisodesPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(int position) {
            // The clicked season's position is passed unchanged to the view model.
            value.onSeasonClicked(position);
        }
    }
    /**
     * Forwards the item-bound callback that _bind receives; p0 is passed unchanged to
     * onItemBoundAt.
     */
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private BindableEpisodesPageViewModel value;
        public IntBindingConsumerImpl setValue(BindableEpisodesPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int p0) {
            value.onItemBoundAt(p0);
        }
    }
    /**
     * Forwards the error layout's retry click to onTryAgainClicked.
     */
    public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener{
        private BindableEpisodesPageViewModel value;
        public ClickListenerImpl setValue(BindableEpisodesPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            value.onTryAgainClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
