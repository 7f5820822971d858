/*
 * Binds a single text view to a simple text item view model. The model's text becomes the view's
 * text, and a click handled through _setOnClickSound calls the model's onClick. setViewModel sets
 * bit 0 in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, reads the text, and wraps the model in a BindingActionImpl that is reused across rebinds.
 */
package com.ralleria.android.neutron.search.content.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.ui.BR;

public class SearchSuggestionContentItemBindingImpl extends SearchSuggestionContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView rootText;
    // listeners
    @Nullable
    private BindingActionImpl viewModelOnClickAction;

    public SearchSuggestionContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means the array holds only index 0, the root text view, which is the item's
        // single bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchSuggestionContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootText = (android.widget.TextView) bindings[0];
        this.rootText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) lies inside mask 0x3, so the first pass sets both the text and the
                // click action.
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
            setViewModel((com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 also lies inside 0x3; since both tests use the same mask, text and click are
            // always updated together.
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
            // Taking and zeroing the flags under the lock lets a model set during this pass mark
            // bits for the next rebind.
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel viewModel = mViewModel;
        java.lang.String viewModelText = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelComSybeniaSharedAndroidDatabindingBindingAction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelText = viewModel.getText();
                }
                // With a null view model this block is skipped, so null text and a null action
                // reach the view and the old click action is replaced.
                if (viewModel != null) {
                    // read viewModel::onClick

                    viewModelComSybeniaSharedAndroidDatabindingBindingAction = (((viewModelOnClickAction == null) ? (viewModelOnClickAction = new BindingActionImpl()) : viewModelOnClickAction).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootText, viewModelText);
            // Only the click action varies; the first and last adapter arguments are always null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.rootText, null, viewModelComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.search.ui.internal.viewmodel.SearchSimpleTextItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // The value is always non-null here, because setValue hands this instance out only
            // when it stores a non-null model.
            this.value.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
