/*
 * Binds a legal-document screen to a LegalDocumentViewModel: its title, HTML-formatted content,
 * scroll and spinner visibility, an included error layout, and a toolbar whose back button calls
 * goBack on the view model. The constructor maps the eight inflated views into slots, then
 * invalidateAll marks the binding dirty. Setters and LiveData callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the LiveData whose masks match, re-registers their observers and pushes the values
 * to the views.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralleria.android.neutron.settings.premium.ui.BR;
import com.ralleria.android.neutron.settings.premium.ui.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback27, created with this as its target,
 * delivers toolbar clicks back to _internalCallbackOnClick.
 */
public class FragmentPremiumLegalDocumentBindingImpl extends FragmentPremiumLegalDocumentBinding implements OnClickListener.Listener {

    /**
     * Eight binding slots; root slot 0 includes the enhanced_error layout, and that layout's
     * binding lands in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag; the app bar is stored in slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"enhanced_error"},
            new int[] {6},
            new int[] {com.ralleria.android.neutron.commons.R.layout.enhanced_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.settings.premium.ui.R.id.app_bar_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The scroll container whose visibility follows viewModel.contentVisible.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    // listeners
    private final OnClickListener mCallback27;

    /**
     * mapBindings walks the root and fills an eight-element array indexed by slot number, then
     * hands it to the private constructor.
     */
    public FragmentPremiumLegalDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumLegalDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, ids 0 to 4, that onFieldChange switches on;
        // each cast depends on the slot order set up by mapBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.ralleria.android.neutron.commons.databinding.EnhancedErrorBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            );
        setContainedBinding(this.errorLayout);
        // Clears the tags mapBindings used to find these views.
        this.legalContent.setTag(null);
        this.legalTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.paladinToolbar.setTag(null);
        this.progressSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Runs last so the first binding pass sees every view and mCallback27 already assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it. Every section mask below (0x61, 0x64, 0x68, 0x70, 0x60
     * and 0x7d) contains 0x40, so this single bit reruns all sections, including the toolbar setup
     * that only 0x40 triggers. The included error binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included error binding has its
     * own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every view-model mask (0x61, 0x64, 0x68, 0x70, 0x60), so a new view model
     * rereads and re-registers all four LiveData and rebinds the error layout, but it does not
     * repeat the toolbar setup guarded by 0x40 alone.
     */
    public void setViewModel(@Nullable com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration (0 content, 2 title, 3
     * contentVisible, 4 contentLoading), or 1 for the included error layout. A true result makes
     * the base class schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.ralleria.android.neutron.commons.databinding.EnhancedErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the change is reported for all fields; any other fieldId is ignored.
     */
    private boolean onChangeViewModelContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is absent from every mask in executeBindings, so this only schedules a pass whose
     * one effect for the error layout is the executeBindingsOn call at the end.
     */
    private boolean onChangeErrorLayout(com.ralleria.android.neutron.commons.databinding.EnhancedErrorBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelContentVisibleGetValue = null;
        java.lang.Boolean viewModelContentLoadingGetValue = null;
        com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel viewModel = mViewModel;

        // 0x7d is 0x40, 0x20, 0x10, 0x8, 0x4 and 0x1 together: every bit that needs a LiveData
        // read. It leaves out 0x2, so an error-layout change alone skips this block.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: content emits, so dirty is 0x1. 0x1 & 0x61 is non-zero and this section
            // runs, while 0x1 against 0x64, 0x68 and 0x70 gives zero, so no other LiveData is
            // read.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registers even when the LiveData is null, so the observer always follows the
                    // current view model; passing null drops the previous observation.
                    updateLiveDataRegistration(0, viewModelContent);


                    // The value stays null when the view model or its LiveData is null.
                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentVisible = null;

                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        viewModelContentVisible = viewModel.getContentVisible();
                    }
                    updateLiveDataRegistration(3, viewModelContentVisible);


                    if (viewModelContentVisible != null) {
                        // read viewModel.contentVisible.getValue()
                        viewModelContentVisibleGetValue = viewModelContentVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;

                    if (viewModel != null) {
                        // read viewModel.contentLoading
                        viewModelContentLoading = viewModel.getContentLoading();
                    }
                    updateLiveDataRegistration(4, viewModelContentLoading);


                    if (viewModelContentLoading != null) {
                        // read viewModel.contentLoading.getValue()
                        viewModelContentLoadingGetValue = viewModelContentLoading.getValue();
                    }
            }
        }
        // The error layout depends only on the view model object, bit 0x20, or on full
        // invalidation, bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

            this.errorLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The content string, possibly null, goes through the HTML text adapter.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._textWithHtml(this.legalContent, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // One read of the title feeds both the title text view and the toolbar title.
            TextViewBindingAdapter.setText(this.legalTitle, viewModelTitleGetValue);
            this.paladinToolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelContentVisibleGetValue, false);
        }
        // Only 0x40 reaches here: it comes from invalidateAll or from the all-ones starting flag
        // value, so the back button and its listener are set on full invalidation, not on
        // view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.paladinToolbar.setBackButtonVisible(true);
            this.paladinToolbar.setNavigationOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressSpinner, viewModelContentLoadingGetValue, false);
        }
        // Runs on every pass, whatever the flags, so the included binding applies its own pending
        // changes.
        executeBindingsOn(errorLayout);
    }
    /**
     * sourceId is not checked because only one callback exists. mViewModel is read at click time,
     * and a click with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.contentVisible
        flag 4 (0x10L): viewModel.contentLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
