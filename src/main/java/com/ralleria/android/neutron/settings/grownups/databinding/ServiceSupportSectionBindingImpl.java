/*
 * Binds a settings support section made of a header text and a container that holds three included
 * button layouts. The middle button carries a badge, and the buttons are driven by a
 * SettingsGrownupsViewModel. A dirty mask tracks two bits. Bit 0x1 is set when the view model is
 * replaced. Bit 0x2 marks a full refresh that also applies labels, separators and header margins.
 * invalidateAll and setViewModel set bits and call requestRebind. executeBindings then takes and
 * clears the mask under the lock, reads visibility flags, a badge model and three click actions
 * from the view model, and pushes them into the included bindings before running each of them.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.shared.android.util.text.Text;
import com.ralleria.android.neutron.settings.grownups.BR;

public class ServiceSupportSectionBindingImpl extends ServiceSupportSectionBinding {

    /**
     * Describes 5 binding slots. Slot 1, the buttons container, holds three included layouts that
     * go into slots 2, 3 and 4, and only the middle one uses the badge layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 here must match the slot count passed to mapBindings in the public constructor, or
        // the included layouts would not fit the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"settings_button", "settings_button_with_badge", "settings_button"},
                new int[] {2, 3, 4},
                new int[] {com.ralleria.android.neutron.commons.ui.grownup.R.layout.settings_button,
                        com.ralleria.android.neutron.commons.ui.grownup.R.layout.settings_button_with_badge,
                        com.ralleria.android.neutron.commons.ui.grownup.R.layout.settings_button});
        // No views beyond those marked for binding are looked up, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding mboundView1;
    /**
     * The badge button binding, which alone also receives the view model's badge model in
     * executeBindings.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonWithBadgeBinding mboundView11;
    @Nullable
    private final com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding mboundView12;
    // variables
    private BindingActionImpl mViewModelOnContactSupportComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * These three action holders start as null and are created on the first pass that has a view
     * model. Later passes reuse the same objects and only re-point them at the current view model.
     */
    private BindingActionImpl1 mViewModelOnFAQPressedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl2 mViewModelOnHelpshiftMessagingCenterComSybeniaSharedAndroidDatabindingBindingAction;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root views and fills a 5-slot array. Slot 0 holds the header TextView,
     * slot 1 the container, and slots 2 to 4 the included button bindings.
     */
    public ServiceSupportSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ServiceSupportSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, roots[0]
            , 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[0]
            );
        this.mboundView1 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[2];
        // Each included binding is registered as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonWithBadgeBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        // These tags were only needed while mapBindings located the views, so they are cleared
        // once the views are held in fields.
        this.serviceSupportSectionButtonsContainer.setTag(null);
        this.serviceSupportSectionHeader.setTag(null);
        setRootTag(roots);
        // Schedules the first pass with the full-refresh bit, so labels, margins and view-model
        // values are all applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet both view-model blocks test mask 0x3. For example, 0x2
                // & 0x3 = 0x2, which is nonzero, so a full refresh also re-reads the view model.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so their own labels and values are rebound in the same
        // cycle.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is read under the lock. The children are asked afterwards, and any
            // child with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false with no state change. An
     * object of another type passed under that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel ViewModel) {
        // mViewModel is inherited from the base binding class. The reference is stored before the
        // dirty bit is set, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 alone runs only the view-model blocks. For example, 0x1 & 0x2 = 0, so labels and
        // margins are not reapplied.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed on to all three included bindings so that they share
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and zeroed in one locked step. Changes made while the pass runs then
        // set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null. All three buttons then get false
        // visibility, no click action and no badge model.
        boolean viewModelFaqVisible = false;
        com.ralleria.android.neutron.modulesapi.common.BadgeViewModel viewModelBadgeViewModel = null;
        boolean viewModelContactUsVisible = false;
        com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel viewModel = mViewModel;
        boolean viewModelHelpshiftMessagingCenterVisible = false;
        BindingActionImpl viewModelOnContactSupportComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingActionImpl1 viewModelOnFAQPressedComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingActionImpl2 viewModelOnHelpshiftMessagingCenterComSybeniaSharedAndroidDatabindingBindingAction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each holder's setValue returns null for a null model, but it is only reached
                // with a non-null one, so the actions here are the holders themselves.
                if (viewModel != null) {
                    // read viewModel.getContactUsVisible()
                    viewModelContactUsVisible = viewModel.getContactUsVisible();
                    // read viewModel.getBadgeViewModel()
                    viewModelBadgeViewModel = viewModel.getBadgeViewModel();
                    // read viewModel::onContactSupport
                    viewModelOnContactSupportComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnContactSupportComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnContactSupportComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnContactSupportComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel.getFaqVisible()
                    viewModelFaqVisible = viewModel.getFaqVisible();
                    // read viewModel::onFAQPressed
                    viewModelOnFAQPressedComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnFAQPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnFAQPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnFAQPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onHelpshiftMessagingCenter
                    viewModelOnHelpshiftMessagingCenterComSybeniaSharedAndroidDatabindingBindingAction = (((mViewModelOnHelpshiftMessagingCenterComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnHelpshiftMessagingCenterComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2()) : mViewModelOnHelpshiftMessagingCenterComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel.getHelpshiftMessagingCenterVisible()
                    viewModelHelpshiftMessagingCenterVisible = viewModel.getHelpshiftMessagingCenterVisible();
                }
        }
        // Runs only on a full refresh, because these values come from resources and layout, not
        // from the view model. The badge button and the last plain button both get the
        // contact-support string as their label.
        if ((dirtyFlags & 0x2L) != 0) {

            // Text.of wraps the resource string looked up through the root view's resources. Only
            // this first button shows a separator.
            mboundView1.setButtonLabel(Text.of(getRoot().getResources().getString(com.ralleria.android.neutron.settings.grownups.R.string.settings_helpshift_faq)));
            mboundView1.setSeparatorVisible(true);
            mboundView11.setButtonLabel(Text.of(getRoot().getResources().getString(com.ralleria.android.neutron.settings.grownups.R.string.settings_contact_support)));
            mboundView11.setSeparatorVisible(false);
            mboundView12.setButtonLabel(Text.of(getRoot().getResources().getString(com.ralleria.android.neutron.settings.grownups.R.string.settings_contact_support)));
            mboundView12.setSeparatorVisible(false);
            // getFraction with base 1 and pbase 1 returns the raw fraction value, which the
            // adapter applies as a fraction of the screen.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.serviceSupportSectionHeader, this.serviceSupportSectionHeader.getResources().getFraction(com.ralleria.android.neutron.commons.ui.grownup.R.fraction.page_bleed, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.serviceSupportSectionHeader, this.serviceSupportSectionHeader.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_header_margin_bottom, 1, 1), 0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.serviceSupportSectionHeader, this.serviceSupportSectionHeader.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_header_margin_top, 1, 1), 0f);
        }
        // Wiring order: the first plain button gets the FAQ action, the badge button gets the
        // messaging-center action and the badge model, and the last plain button gets the
        // contact-support action. Each button's visibility comes from its own view-model flag.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView1.setClickAction(viewModelOnFAQPressedComSybeniaSharedAndroidDatabindingBindingAction);
                this.mboundView1.setVisibleOrGone(viewModelFaqVisible);
                this.mboundView11.setClickAction(viewModelOnHelpshiftMessagingCenterComSybeniaSharedAndroidDatabindingBindingAction);
                this.mboundView11.setViewModel(viewModelBadgeViewModel);
                this.mboundView11.setVisibleOrGone(viewModelHelpshiftMessagingCenterVisible);
                this.mboundView12.setClickAction(viewModelOnContactSupportComSybeniaSharedAndroidDatabindingBindingAction);
                this.mboundView12.setVisibleOrGone(viewModelContactUsVisible);
        }
        // The children run their own pending bindings after receiving the new values, so those
        // values reach their views in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Holds the view model so that a click can be forwarded to onContactSupport.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        @Override
        public void invoke() {
            // Relies on setValue having stored a non-null model. Buttons only ever receive a
            // holder that satisfies this.
            this.value.onContactSupport();
        }
        public BindingActionImpl setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the button with no click action, rather than
            // a holder that would call through a null reference.
            return value == null ? null : this;
        }
    }
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Holds the view model so that a click can be forwarded to onFAQPressed. It follows the
         * same null rule in setValue.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        @Override
        public void invoke() {
            this.value.onFAQPressed();
        }
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * Holds the view model so that a click can be forwarded to the messaging-center handler.
         * It follows the same null rule in setValue.
         */
        private com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value;
        @Override
        public void invoke() {
            this.value.onHelpshiftMessagingCenter();
        }
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
// flag mapping end
