/*
 * Implements the about-screen binding by caching its views, recording which variable changed, and
 * pushing only those changes into the views on the next binding pass. The constructor maps six
 * views into slots 0 to 5, wires the toolbar click callback and calls invalidateAll to force a
 * full first pass. Each setter ORs its bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags and sets the toolbar title or the two version labels as needed.
 * A tap on the toolbar's navigation button reaches this class through the shared OnClickListener
 * and is forwarded to the view model's onBackPressed.
 */
package com.ralleria.android.neutron.settings.premium.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsSeparator;
import com.sybenia.android.neutron.ds20.ui.settings.mobile.PaladinTextSettingsItem;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.settings.premium.internal.about.PremiumAboutViewModel;
import com.ralleria.android.neutron.settings.premium.ui.BR;
import com.ralleria.android.neutron.settings.premium.ui.R;
import com.ralleria.android.neutron.settings.premium.ui.generated.callback.OnClickListener;

public class FragmentPremiumAboutBindingImpl extends FragmentPremiumAboutBinding implements OnClickListener.Listener {
    /**
     * This layout includes no other layouts, so there is nothing for mapBindings to resolve here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array: the separator goes to slot 4 and the app
     * bar to slot 5, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback7;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the flags to 4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.premium_settings_about_top_separator, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
    }

    public FragmentPremiumAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the bindings array size, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPremiumAboutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order: 0 root FrameLayout, 1 app version item, 2 OS version item, 3 toolbar, 4
        // separator, 5 app bar.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[5], (PaladinToolbar) bindings[3],
                (PaladinTextSettingsItem) bindings[1], (PaladinTextSettingsItem) bindings[2],
                (PaladinSettingsSeparator) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paladinToolbar.setTag(null);
        this.premiumSettingsAboutAppVersion.setTag(null);
        this.premiumSettingsAboutOsVersion.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        // The 1 is the source id handed back to _internalCallbackOnClick; it is created before
        // invalidateAll so the first pass has a listener to attach.
        this.mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 is enough, because both masks include it: 5 & 4 = 4 and 6 & 4 =
            // 4, so the first pass applies the title and the view model as well.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so the caller knows the variable is not defined here; a
        // value of the wrong type fails the cast.
        if (BR.pageTitle == variableId) {
            setPageTitle((String) variable);
        } else if (BR.viewModel != variableId) {
            return false;
        } else {
            setViewModel((PremiumAboutViewModel) variable);
        }
        return true;
    }

    public void setPageTitle(String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The change is announced to observers first; requestRebind then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(BR.pageTitle);
        super.requestRebind();
    }

    public void setViewModel(PremiumAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            this.mDirtyFlags = 0;
        }
        String pageTitle = this.mPageTitle;
        PremiumAboutViewModel viewModel = this.mViewModel;
        // bit 1: page title, bit 2: view model, bit 4: first binding
        long pageTitleDirty = 5L & dirtyFlags;
        long viewModelDirty = 6L & dirtyFlags;
        IText versionNameAndCode;
        IText osVersion;
        // A dirty but null view model clears both labels: setViewModel(null) sets bit 2, 6 & 2 =
        // 2, and each label is set to null.
        if (viewModelDirty != 0 && viewModel != null) {
            versionNameAndCode = viewModel.getVersionNameAndCode();
            osVersion = viewModel.getOsVersion();
        } else {
            versionNameAndCode = null;
            osVersion = null;
        }
        // Runs only on a pass after invalidateAll, because the toolbar setup below never changes.
        if ((dirtyFlags & 4L) != 0) {
            this.paladinToolbar.setBackButtonVisible(true);
            this.paladinToolbar.setNavigationOnClickListener(this.mCallback7);
        }
        if (pageTitleDirty != 0) {
            this.paladinToolbar.setTitle(pageTitle);
        }
        if (viewModelDirty != 0) {
            this.premiumSettingsAboutAppVersion.setLabel(versionNameAndCode);
            this.premiumSettingsAboutOsVersion.setLabel(osVersion);
        }
    }

    /**
     * sourceId is not checked since there is one callback; the view model is read at click time,
     * so a tap before setViewModel does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PremiumAboutViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }
}
