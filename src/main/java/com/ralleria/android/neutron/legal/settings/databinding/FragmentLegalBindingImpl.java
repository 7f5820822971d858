/*
 * Binds a legal-document screen: a scrolling text view shows the view model's content as HTML, and
 * the title goes to two toolbars, an included commons toolbar and a PaladinToolbar. The
 * enhancedNavigationEnabled flag gives the two toolbars opposite visibility values. Setters,
 * LiveData callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and updates just the views each bit
 * covers. Back navigation reaches viewModel.goBack() by two routes, the toolbar's click listener
 * and a cached BindingAction handed to the included toolbar, and both do nothing while no view
 * model is set.
 */
package com.ralleria.android.neutron.legal.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.legal.settings.BR;

public class FragmentLegalBindingImpl extends FragmentLegalBinding implements com.ralleria.android.neutron.legal.settings.generated.callback.OnClickListener.Listener {

    /**
     * Include table: view slot 0 holds the commons_toolbar include, whose binding lands at slot 3
     * of the five-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar"},
            new int[] {3},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        // Lists views that have no binding expression but still need a field; scroll_container
        // goes to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.legal.settings.R.id.scroll_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included commons toolbar, which shares invalidation, pending checks,
     * lifecycle owner and execution with this binding.
     */
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mContainedBinding;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // cached go-back action
    @Nullable
    private BindingActionImpl mViewModelGoBackAction;

    /**
     * Bits are 0x1 for content LiveData changed, 0x2 for title LiveData changed, 0x4 for
     * enhancedNavigationEnabled set, 0x8 for viewModel set and 0x10 for full invalidation. The
     * field starts as all ones until the constructor's invalidateAll replaces it with 0x10, and it
     * is only touched while holding this binding's monitor.
     */
    private long mDirtyFlags = -1L;

    public FragmentLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4: the root LinearLayout, PaladinToolbar, content TextView,
        // included toolbar binding and scroll container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the LiveData slots 0 (content) and
        // 1 (title) used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.legalContent.setTag(null);
        this.mContainedBinding = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[3];
        setContainedBinding(this.mContainedBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paladinToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralleria.android.neutron.legal.settings.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings apply every binding, including the one-time margin and
        // toolbar setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 is in every mask tested in
                // executeBindings, so it alone triggers a full rebind.
                mDirtyFlags = 0x10L;
        }
        // The included binding is refreshed too, since its color, title and back action are set
        // from here.
        mContainedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout does not use them; the
        // boolean cast unboxes, so a null enhancedNavigationEnabled throws NullPointerException.
        if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnhancedNavigationEnabled(boolean EnhancedNavigationEnabled) {
        // The field is written before the bit is set so the next executeBindings reads the new
        // value; requestRebind only schedules that pass.
        this.mEnhancedNavigationEnabled = EnhancedNavigationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData are observed under the same lifecycle.
        mContainedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.content and slot 1 is viewModel.title, matching the
        // updateLiveDataRegistration calls; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Only a whole-value change (BR._all) counts, and returning true lets the base class
        // schedule a rebind that touches just the content text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
            // gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean boolFalse = false;
        boolean viewModelEnhancedNavigationEnableddatabindingbooleannegatedIndatabindingbooleantruedatabindingbooleanfalse = false;
        int viewModelEnhancedNavigationEnabledinScrollingidscrollcontaineridindatabindingbooleantrue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.sybenia.shared.android.databinding.BindingAction viewModelGoBackAction = null;

        // When the flag or a full invalidation is dirty, derives the negated flag for the included
        // toolbar and the scrolling id: R.id.scroll_container when enabled, else safeUnbox(null),
        // which is 0.
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (enhancedNavigationEnabled) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read !enhancedNavigationEnabled
            viewModelEnhancedNavigationEnableddatabindingbooleannegatedIndatabindingbooleantruedatabindingbooleanfalse = !enhancedNavigationEnabled;
            // read enhancedNavigationEnabled ? scroll_container : 0
            viewModelEnhancedNavigationEnabledinScrollingidscrollcontaineridindatabindingbooleantrue = ((enhancedNavigationEnabled) ? (com.ralleria.android.neutron.legal.settings.R.id.scroll_container) : (androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) null)));
        }
        // 0x1b covers content, title, viewModel and full invalidation; each nested mask adds 0x8
        // and 0x10 because a new view model or a full pass must re-read every LiveData.
        if ((dirtyFlags & 0x1bL) != 0) {


            // For example, a title-only change (0x2) gives 0x2 & 0x19 == 0, so content is neither
            // re-registered nor re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Moves slot 0 onto the current content LiveData, or onto null when there is
                    // no view model, so an old model's content no longer drives this binding.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Same as content, using slot 1 for the title LiveData.
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Only a new view model or a full pass rebuilds the back action; setValue returns null
            // for a null model, so the action stays null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::goBack
                        viewModelGoBackAction = (((mViewModelGoBackAction == null) ? (mViewModelGoBackAction = new BindingActionImpl()) : mViewModelGoBackAction).setValue(viewModel));
                    }


                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only on full invalidation because nothing here depends on a variable: the
                // page_bleed fraction, read with base 1 so it is used as is, sets the content's
                // end, start and top margins, then the toolbars get color, back button and click
                // listener.
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.legalContent, this.legalContent.getResources().getFraction(com.ralleria.android.neutron.commons.ui.grownup.R.fraction.page_bleed, 1, 1));
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.legalContent, this.legalContent.getResources().getFraction(com.ralleria.android.neutron.commons.ui.grownup.R.fraction.page_bleed, 1, 1));
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.legalContent, this.legalContent.getResources().getFraction(com.ralleria.android.neutron.commons.ui.grownup.R.fraction.page_bleed, 1, 1), 0.0f);
                this.mContainedBinding.setColor(getColorFromResource(getRoot(), R.color.colorUI03));
                this.paladinToolbar.setBackButtonVisible(true);
                this.paladinToolbar.setNavigationOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._textWithHtml(this.legalContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Receives null when no view model is set.
                this.mContainedBinding.setOnBackPressed(viewModelGoBackAction);
        }
        // The title is written to both toolbars because either may be the visible one.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.mContainedBinding.setTitle(viewModelTitleGetValue);
                this.paladinToolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // The included toolbar's root gets the negated flag and the PaladinToolbar the
                // flag itself, so the two always receive opposite values.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mContainedBinding.getRoot(), java.lang.Boolean.valueOf(viewModelEnhancedNavigationEnableddatabindingbooleannegatedIndatabindingbooleantruedatabindingbooleanfalse));
                this.paladinToolbar.setScrollingId(viewModelEnhancedNavigationEnabledinScrollingidscrollcontaineridindatabindingbooleantrue);
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.paladinToolbar, java.lang.Boolean.valueOf(enhancedNavigationEnabled), boolFalse);
        }
        // Runs the included binding's pending work after this pass has set its inputs.
        executeBindingsOn(mContainedBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and goBack use the same
        // reference even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goBack();
        }
    }

    /**
     * BindingAction whose invoke forwards to the held view model's goBack.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel value;
        public BindingActionImpl setValue(com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel value) {
            this.value = value;
            // Returning null for a null model hands downstream "no action" rather than an object
            // whose invoke would throw NullPointerException.
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            this.value.goBack();
        }
    }
}
