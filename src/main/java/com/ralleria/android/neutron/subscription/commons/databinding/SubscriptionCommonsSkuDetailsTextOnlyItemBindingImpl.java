/*
 * Binds a text-only SKU details row by pushing the view model's title, content description and
 * click handler into the views. Changed inputs are tracked with a bit mask: setting the view
 * model, directly or through setVariable, marks bit 0x1 and requests a rebind, and invalidateAll
 * marks bit 0x2. executeBindings reads and clears the mask, then applies all three values whenever
 * either bit is set. Clicks reach the view model through a single reused BindingActionImpl.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.subscription.commons.BR;
import com.ralleria.android.neutron.subscription.commons.R;

public class SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl extends SubscriptionCommonsSkuDetailsTextOnlyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private BindingActionImpl textOnlyViewModelOnItemClickedAction;

    public SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-element array, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the bound views, setRootTag links this binding to the root, and
        // invalidateAll schedules the first full bind.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial -1 mask is reduced to the 0x2 bit.
                // executeBindings treats that bit the same as a view model change.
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
        // Only the textOnlyViewModel id is accepted; any other id returns false and changes
        // nothing. A variable of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.textOnlyViewModel == variableId) {
            setTextOnlyViewModel((com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextOnlyViewModel(@Nullable com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel TextOnlyViewModel) {
        this.mTextOnlyViewModel = TextOnlyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textOnlyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there are no field changes
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock means a setter running during this pass sets
        // a fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText textOnlyViewModelContentDescription = null;
        BindingAction textOnlyViewModelOnItemClickedOne1 = null;
        com.sybenia.shared.android.util.text.IText textOnlyViewModelTitle = null;
        com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel textOnlyViewModel = mTextOnlyViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // read textOnlyViewModel != null
                boolean textOnlyViewModelJavaLangObjectNull = false;
                // read textOnlyViewModel.onItemClicked
                textOnlyViewModelOnItemClickedOne1 = (((textOnlyViewModel) != null) ? ((textOnlyViewModelOnItemClickedAction == null) ? (textOnlyViewModelOnItemClickedAction = new BindingActionImpl()) : textOnlyViewModelOnItemClickedAction).setValue(textOnlyViewModel) : null);


                textOnlyViewModelJavaLangObjectNull = (textOnlyViewModel) != (null);
                if (textOnlyViewModelJavaLangObjectNull) {


                    // read textOnlyViewModel.contentDescription
                    textOnlyViewModelContentDescription = textOnlyViewModel.getContentDescription();


                    // read textOnlyViewModel.title
                    textOnlyViewModelTitle = textOnlyViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.rootLayout, null, textOnlyViewModelOnItemClickedOne1, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.rootLayout, textOnlyViewModelContentDescription, (java.lang.Integer) null);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.title, textOnlyViewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements BindingAction {
        private com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel value;
        /**
         * Returns itself only for a non-null value, so callers get null rather than an action
         * whose invoke would dereference null.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void invoke(){
            // Relies on setValue having stored a non-null view model before the action was handed
            // out.
            this.value.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
