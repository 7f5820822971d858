/*
 * Binds the enhanced details fragment layout to five variables: a quick access strategy, a pages
 * view model, an error drawable, an MVPD branding view model and the details view model. Each
 * setter stores its value, sets one bit in mDirtyFlags and schedules a rebind. Two LiveData values
 * from the branding view model also set bits through onFieldChange. executeBindings takes the bits
 * and clears them under the lock, then reads values and pushes them to the header binding,
 * toolbar, MVPD logo, tabs and view pager, touching only the groups whose bits are set. Bit 0x100
 * marks a full rebind and enables every group, including one-time toolbar and pager setup.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel;

/**
 * The OnClickListener.Listener interface lets mCallback1 route toolbar navigation clicks back into
 * _internalCallbackOnClick with their source id.
 */
public class EnhancedDetailsFragmentBindingImpl extends EnhancedDetailsFragmentBinding implements com.sybenia.android.neutron.enhanced.details.ui.generated.callback.OnClickListener.Listener {

    /**
     * Gives mapBindings 12 slots, the same count the constructor passes. Slot 1, the collapsing
     * toolbar, holds an included header layout whose binding goes into slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions get slots 7 to 11, so mapBindings still places
     * them in the bindings array for the base class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"enhanced_details_header"},
            new int[] {6},
            new int[] {R.layout.enhanced_details_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.inside_toolbar, 8);
        sViewsWithIds.put(com.sybenia.android.neutron.ds20.ui.R.id.paladin_toolbar_title, 9);
        sViewsWithIds.put(R.id.mediaRouteSectionStartBarrier, 10);
        sViewsWithIds.put(R.id.media_route_button_stub, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. The same instance is handed to the toolbar
     * on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    @Nullable
    private TabSelectedListenerImpl mBindablePagesViewModelOnTabClickedComSybeniaAndroidNeutronDs20UiTabsTabSelectedListener;
    @Nullable
    private BindingActionImpl mMvpdBrandingViewModelOnLogoClickedComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private IntBindingConsumerImpl mBindablePagesViewModelOnPageSelectedComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    /**
     * mapBindings walks the root view into a 12-entry array using sIncludes and sViewsWithIds. The
     * private constructor then unpacks that array by slot index.
     */
    public EnhancedDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: header, logoVisible and mvpdBranding. They
        // match cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.sybenia.shared.android.ui.ScrollHandlingAppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsHeaderBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs) bindings[4]
            , (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tags that marked bound views in the layout now that mapBindings has read
        // them, so the views do not keep binding markers.
        this.collapsingToolbar.setTag(null);
        // Links the included header binding to this one as its container, so the two bindings are
        // handled together.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a binding inflated later from the media route stub know this binding contains it.
        // executeBindings checks that binding for null.
        this.mediaRouteButtonStub.setContainingBinding(this);
        this.mvpdLogo.setTag(null);
        this.tabs.setTag(null);
        this.toolbar.setTag(null);
        this.viewpager.setTag(null);
        // Tags the root so the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sybenia.android.neutron.enhanced.details.ui.generated.callback.OnClickListener(this, 1);
        // Runs after all views and mCallback1 are set up, because it schedules the first
        // executeBindings that uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough. Every group mask in
                // executeBindings includes 0x100, so for example 0x100 & 0x146 is nonzero and
                // every branch runs.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own dirty flags, so it needs its own invalidation before the rebind
        // runs.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or if the included header still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell that this layout does not
        // declare that variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.quickAccessStrategy == variableId) {
            setQuickAccessStrategy((QuickAccessStrategy) variable);
        }
        else if (BR.bindablePagesViewModel == variableId) {
            setBindablePagesViewModel((com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel) variable);
        }
        else if (BR.errorDrawable == variableId) {
            setErrorDrawable((com.sybenia.shared.android.glide.integrationapi.ErrorDrawable) variable);
        }
        else if (BR.mvpdBrandingViewModel == variableId) {
            setMvpdBrandingViewModel((com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind. Here the bit is 0x8, which only selects
     * the header's quick access strategy in executeBindings.
     */
    public void setQuickAccessStrategy(@Nullable QuickAccessStrategy QuickAccessStrategy) {
        this.mQuickAccessStrategy = QuickAccessStrategy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quickAccessStrategy);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects the tabs and view pager group, mask 0x110.
     */
    public void setBindablePagesViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel BindablePagesViewModel) {
        this.mBindablePagesViewModel = BindablePagesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bindablePagesViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only forwards the drawable to the header, mask 0x120.
     */
    public void setErrorDrawable(@Nullable com.sybenia.shared.android.glide.integrationapi.ErrorDrawable ErrorDrawable) {
        this.mErrorDrawable = ErrorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorDrawable);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in masks 0x140, 0x142 and 0x144. Replacing the branding view model therefore
     * refreshes the logo click action, re-registers both LiveData observers and rebinds the logo
     * image and visibility.
     */
    public void setMvpdBrandingViewModel(@Nullable com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel MvpdBrandingViewModel) {
        this.mMvpdBrandingViewModel = MvpdBrandingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mvpdBrandingViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the header view model and the toolbar title, mask 0x180. The back click
     * reads mViewModel directly, so it needs no rebind.
     */
    public void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner so that its own LiveData observers start and
        // stop together with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 0 for the header. A
        // true result means a bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMvpdBrandingViewModelLogoVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMvpdBrandingViewModelMvpdBranding((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.mvpd.MvpdBranding>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(EnhancedDetailsHeaderBinding Header, int fieldId) {
        // Only a change reported for BR._all marks the header dirty. Any specific property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvpdBrandingViewModelLogoVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MvpdBrandingViewModelLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the logo visibility group, mask 0x142, in
                    // executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMvpdBrandingViewModelMvpdBranding(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.mvpd.MvpdBranding> MvpdBrandingViewModelMvpdBranding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the logo image and content description group, mask 0x144.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs while binding is
        // in progress sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> mvpdBrandingViewModelLogoVisible = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBrandingLogoUrl = null;
        java.util.List<com.sybenia.android.neutron.ds20.ui.model.tabs.TabData> bindablePagesViewModelTabsData = null;
        com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel viewModel = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelLogoVisible = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBrandingProviderName = null;
        com.sybenia.android.neutron.ds20.ui.tabs.TabSelectedListener bindablePagesViewModelOnTabClickedComSybeniaAndroidNeutronDs20UiTabsTabSelectedListener = null;
        com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel bindablePagesViewModel = null;
        java.util.List bindablePagesViewModelPageAdapterItems = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder bindablePagesViewModelBinder = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.mvpd.MvpdBranding> mvpdBrandingViewModelMvpdBranding = null;
        com.ralleria.android.neutron.modulesapi.mvpd.MvpdBranding androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBranding = null;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable errorDrawable = null;
        com.sybenia.shared.android.databinding.IntBindingConsumer bindablePagesViewModelOnPageSelectedComSybeniaSharedAndroidDatabindingIntBindingConsumer = null;
        com.sybenia.shared.android.databinding.BindingAction mvpdBrandingViewModelOnLogoClickedComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel mvpdBrandingViewModel = null;
        com.sybenia.shared.android.util.text.IText viewModelTitle = null;
        com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy quickAccessStrategy = null;

        // Fields are read once into locals, so every group in this pass uses the same snapshot
        // even if a setter runs at the same time.
        quickAccessStrategy = mQuickAccessStrategy;
        bindablePagesViewModel = mBindablePagesViewModel;
        errorDrawable = mErrorDrawable;
        mvpdBrandingViewModel = mMvpdBrandingViewModel;
        viewModel = mViewModel;

        // When bindablePagesViewModel is null, every local in this group stays null. The tabs then
        // get a null listener and bindPaladinTabs gets null data.
        if ((dirtyFlags & 0x110L) != 0) {



                if (bindablePagesViewModel != null) {
                    // read BindablePagesViewModel.onTabClicked(TabSelectedListenerImpl)
                    bindablePagesViewModelOnTabClickedComSybeniaAndroidNeutronDs20UiTabsTabSelectedListener = (((mBindablePagesViewModelOnTabClickedComSybeniaAndroidNeutronDs20UiTabsTabSelectedListener == null) ? (mBindablePagesViewModelOnTabClickedComSybeniaAndroidNeutronDs20UiTabsTabSelectedListener = new TabSelectedListenerImpl()) : mBindablePagesViewModelOnTabClickedComSybeniaAndroidNeutronDs20UiTabsTabSelectedListener).setValue(bindablePagesViewModel));
                    bindablePagesViewModelPageAdapterItems = bindablePagesViewModel.getPageAdapterItems();
                    bindablePagesViewModelBinder = bindablePagesViewModel.getBinder();
                    bindablePagesViewModelTabsData = bindablePagesViewModel.getTabsData();
                    // read BindablePagesViewModel.onPageSelected(IntBindingConsumerImpl)
                    bindablePagesViewModelOnPageSelectedComSybeniaSharedAndroidDatabindingIntBindingConsumer = (((mBindablePagesViewModelOnPageSelectedComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mBindablePagesViewModelOnPageSelectedComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mBindablePagesViewModelOnPageSelectedComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(bindablePagesViewModel));
                }
        }
        // 0x146 covers any branding change: logoVisible 0x2, branding 0x4, view model 0x40, or a
        // full rebind 0x100.
        if ((dirtyFlags & 0x146L) != 0) {


                // The click action depends only on which branding view model is set, so LiveData
                // changes alone (0x2 or 0x4) skip this block.
                if ((dirtyFlags & 0x140L) != 0) {



                        if (mvpdBrandingViewModel != null) {
                            // read MvpdBrandingViewModel.onLogoClicked(BindingActionImpl)
                            mvpdBrandingViewModelOnLogoClickedComSybeniaSharedAndroidDatabindingBindingAction = (((mMvpdBrandingViewModelOnLogoClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mMvpdBrandingViewModelOnLogoClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mMvpdBrandingViewModelOnLogoClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(mvpdBrandingViewModel));
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {

                        if (mvpdBrandingViewModel != null) {
                            // read MvpdBrandingViewModel.getLogoVisible()
                            mvpdBrandingViewModelLogoVisible = mvpdBrandingViewModel.getLogoVisible();
                        }
                        // Moves observer slot 1 to the current LiveData, or drops it when that
                        // LiveData is null. Later value changes then come back through
                        // onFieldChange case 1 as bit 0x2.
                        updateLiveDataRegistration(1, mvpdBrandingViewModelLogoVisible);


                        // The LiveData may have no value yet, so the Boolean can stay null when it
                        // reaches setVisibleOrGone.
                        if (mvpdBrandingViewModelLogoVisible != null) {
                            // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelLogoVisible = mvpdBrandingViewModelLogoVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x144L) != 0) {

                        if (mvpdBrandingViewModel != null) {
                            // read MvpdBrandingViewModel.getMvpdBranding()
                            mvpdBrandingViewModelMvpdBranding = mvpdBrandingViewModel.getMvpdBranding();
                        }
                        // Slot 2 follows the same pattern, so a new branding value arrives as bit
                        // 0x4.
                        updateLiveDataRegistration(2, mvpdBrandingViewModelMvpdBranding);


                        if (mvpdBrandingViewModelMvpdBranding != null) {
                            // read androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.mvpd.MvpdBranding>.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBranding = mvpdBrandingViewModelMvpdBranding.getValue();
                        }


                        // With no branding value, both the logo URL and the provider name stay
                        // null and are bound as null.
                        if (androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBranding != null) {
                            // read com.ralleria.android.neutron.modulesapi.mvpd.MvpdBranding.getValue().getLogoUrl()
                            androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBrandingLogoUrl = androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBranding.getLogoUrl();
                            // read com.ralleria.android.neutron.modulesapi.mvpd.MvpdBranding.getValue().getProviderName()
                            androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBrandingProviderName = androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBranding.getProviderName();
                        }
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }

        // The apply phase starts here. Header variables are set before executeBindingsOn(header)
        // runs at the end, so the header binds with the current values.
        if ((dirtyFlags & 0x120L) != 0) {

            this.header.setErrorDrawable(errorDrawable);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.header.setQuickAccessStrategy(quickAccessStrategy);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.header.setViewModel(viewModel);
            // viewModelTitle is null when viewModel is null, and the toolbar receives that null.
            this.toolbar.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Only the URL argument is bound; every other image option is passed as null.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.mvpdLogo, null, androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBrandingLogoUrl, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            // The provider name becomes the logo's content description. It is null whenever
            // branding is absent.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((android.view.View) this.mvpdLogo, (com.sybenia.shared.android.util.text.IText) null, androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelMvpdBrandingProviderName);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mvpdLogo, null, mvpdBrandingViewModelOnLogoClickedComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mvpdLogo, androidxDatabindingViewDataBindingSafeUnboxMvpdBrandingViewModelLogoVisible, false);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.tabs.setOnTabSelectedListener(bindablePagesViewModelOnTabClickedComSybeniaAndroidNeutronDs20UiTabsTabSelectedListener);
            com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabsKt.bindPaladinTabs(this.viewpager, bindablePagesViewModelBinder, bindablePagesViewModelPageAdapterItems, this.tabs, bindablePagesViewModelTabsData, false);
            com.sybenia.playplex.databinding.viewpager.BindingAdaptersKt._bind(this.viewpager, bindablePagesViewModelOnPageSelectedComSybeniaSharedAndroidDatabindingIntBindingConsumer, null);
        }
        // Only invalidateAll and the initial state set 0x100. These toolbar and pager settings are
        // therefore applied once per full rebind, not on every variable change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.toolbar.setBackButtonVisible(true);
            this.toolbar.setNavigationOnClickListener(mCallback1);
            this.toolbar.setScrollingId(R.id.app_bar_layout);
            // Disabling user input on ViewPager2 stops swiping, so pages change only through the
            // tabs or code.
            this.viewpager.setUserInputEnabled(false);
        }
        // Runs the header's pending bindings after its variables were set above. The stub's
        // binding exists only once the stub has been inflated.
        executeBindingsOn(header);
        if (this.mediaRouteButtonStub.getBinding() != null) {
            executeBindingsOn(this.mediaRouteButtonStub.getBinding());
        }
    }

    // toolbar navigation click: forwards the back press to the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mViewModel is read at click time, so the current view model receives the back press. A
        // click while it is null does nothing, and sourceId is not checked.
        com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }

    // Listener Stub Implementations
    public static class TabSelectedListenerImpl implements com.sybenia.android.neutron.ds20.ui.tabs.TabSelectedListener{
        /**
         * The view model set by the last setValue receives each tab index unchanged.
         */
        private BindablePagesViewModel value;
        public TabSelectedListenerImpl setValue(BindablePagesViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings clear the listener on the
            // tabs instead of leaving a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onTabSelected(int arg0) {
            this.value.onTabClicked(arg0);
        }
    }
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards the logo click to the branding view model stored by setValue.
            this.value.onLogoClicked();
        }
    }
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private BindablePagesViewModel value;
        public IntBindingConsumerImpl setValue(BindablePagesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int arg0) {
            // Forwards each selected page index to the pages view model stored by setValue.
            this.value.onPageSelected(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): mvpdBrandingViewModel.logoVisible
        flag 2 (0x4L): mvpdBrandingViewModel.mvpdBranding
        flag 3 (0x8L): quickAccessStrategy
        flag 4 (0x10L): bindablePagesViewModel
        flag 5 (0x20L): errorDrawable
        flag 6 (0x40L): mvpdBrandingViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
