/*
 * Binds a ManageWatchlistItemViewModel to a watchlist item layout of four views: a
 * touch-intercepting root, the card, a plain View and a checkbox. Setting the view model raises
 * flag 0x1, and invalidateAll sets flag 0x2; each one requests a rebind. executeBindings takes and
 * clears the flags under the lock. If either flag was set, it reads the title, checked state, card
 * data, checkable state, checkbox state and click handler from the view model and pushes them into
 * the views through binding adapters. No observable fields are tracked, so only setting a view
 * model or invalidating causes a rebind.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox;
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel;
import com.sybenia.android.neutron.manage.watchlist.ui.BR;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.OnManageWatchlistItemClick;

/**
 * Concrete 2x3 item binding. It wires the root layout, the card, a plain View and a checkbox to
 * the item view model.
 */
public class ManageWatchlistItem2x3BindingImpl extends ManageWatchlistItem2x3Binding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra id-only views,
     * so mapBindings finds only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.sybenia.shared.android.ui.InterceptingTouchEventConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final PaladinCheckbox mboundView3;
    // variables
    private OnManageWatchlistItemClickImpl onClickListener;

    /**
     * mapBindings collects 4 views from root; the private constructor casts index 0 to the root
     * layout, 1 to the card, 2 to the plain View and 3 to the checkbox.
     */
    public ManageWatchlistItem2x3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManageWatchlistItem2x3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false; the card at bindings[1] becomes the superclass's item.
        super(bindingComponent, root, 0
            , (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[1]
            );
        this.item.setTag(null);
        this.mboundView0 = (com.sybenia.shared.android.ui.InterceptingTouchEventConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (PaladinCheckbox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first executeBindings runs even before a view model is set; the views then get null
        // or false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone is enough: executeBindings only
                // tests the combined 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh binding starts with every flag set, so it reports pending until its first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.manageWatchlistItemViewModel is accepted. Any other id returns false, and a value of
     * the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.manageWatchlistItemViewModel == variableId) {
            setManageWatchlistItemViewModel((com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManageWatchlistItemViewModel(@Nullable com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel ManageWatchlistItemViewModel) {
        this.mManageWatchlistItemViewModel = ManageWatchlistItemViewModel;
        synchronized(this) {
            // OR-ing keeps a 0x2 set by an earlier invalidateAll that has not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manageWatchlistItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so its own changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock means a view model set while binding raises a new flag
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked = false;
        com.sybenia.android.neutron.ds20.ui.model.card.CardData viewModelCardData = null;
        boolean viewModelIsCheckable = false;
        OnManageWatchlistItemClick viewModelOnDentifiableClickedViewDataBindingComSybeniaAndroidNeutronManageWatchlistInternalOnManageWatchlistItemClick = null;
        com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel viewModel = mManageWatchlistItemViewModel;
        com.sybenia.android.neutron.manage.watchlist.internal.CheckboxState viewModelCheckboxState = null;
        boolean viewModelIsChecked = false;
        boolean checkboxStateIsCheckboxvisible = false;
        boolean checkboxStateIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: null title, card data,
                // checkbox state and click handler, and false booleans.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewModel.isChecked();
                    // read viewModel.cardData
                    viewModelCardData = viewModel.getCardData();
                    // read viewModel.isCheckable()
                    viewModelIsCheckable = viewModel.isCheckable();
                    // read viewModel.checkboxState
                    viewModelCheckboxState = viewModel.getCheckboxState();
                    // read viewModel::onClicked
                    viewModelOnDentifiableClickedViewDataBindingComSybeniaAndroidNeutronManageWatchlistInternalOnManageWatchlistItemClick = (((onClickListener == null) ? (onClickListener = new OnManageWatchlistItemClickImpl()) : onClickListener).setValue(viewModel));
                }
            // safeUnbox on a primitive boolean just returns it; the value feeds only the
            // accessibility check label.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked);


                // The checkbox's checked state and visibility come from checkboxState, not from
                // viewModel.isChecked.
                if (viewModelCheckboxState != null) {
                    // read viewModel.checkboxState.isCheckboxvisible()
                    checkboxStateIsCheckboxvisible = viewModelCheckboxState.isCheckboxvisible();
                    // read viewModel.checkboxState.isChecked()
                    checkboxStateIsChecked = viewModelCheckboxState.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.item.setCardData(viewModelCardData);
            com.sybenia.android.neutron.manage.watchlist.ui.internal.BindingAdaptersKt._onManageWatchlistItemClick(this.mboundView0, viewModelOnDentifiableClickedViewDataBindingComSybeniaAndroidNeutronManageWatchlistInternalOnManageWatchlistItemClick);
            com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt.setAccessibilityActionCheckLabel(this.mboundView0, viewModelIsCheckable, androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, viewModelTitle, null);
            // The plain View and the checkbox are shown or hidden together by the same
            // checkboxState flag.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView2, checkboxStateIsCheckboxvisible, false);
            com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckboxBindingAdaptersKt.setChecked(this.mboundView3, checkboxStateIsChecked);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, checkboxStateIsCheckboxvisible, false);
        }
    }
    // Listener Stub Implementations
    public static class OnManageWatchlistItemClickImpl implements OnManageWatchlistItemClick{
        private ManageWatchlistItemViewModel value;
        /**
         * The stub is created once and reused across rebinds. A null view model yields a null
         * handler, so the adapter receives null instead of a stub pointing at nothing.
         */
        public OnManageWatchlistItemClickImpl setValue(ManageWatchlistItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int index) {
            // The index the click adapter reports is passed unchanged to the view model bound most
            // recently.
            value.onClicked(index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manageWatchlistItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
