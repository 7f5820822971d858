/*
 * Gives typed access to the views of the fragment_auth_picker layout and to the eight variables
 * the layout binds. The constructor receives each view already found in the inflated hierarchy and
 * stores it in a final field, so those references never change for the life of the binding. Each
 * variable has a protected field, a public getter that only reads it and an abstract setter that
 * the subclass implements to store the value and schedule a rebind. The static inflate and bind
 * methods build the binding from R.layout.fragment_auth_picker, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;

/**
 * Holds the views and variables of the fragment_auth_picker layout; FragmentAuthPickerBindingImpl binds them.
 */
public abstract class FragmentAuthPickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    /**
     * A ConstraintLayout Barrier takes its position from the edge of the views it references, so
     * views constrained to it move when those views change size or visibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    @NonNull
    public final android.widget.TextView bodyText;

    @NonNull
    public final android.widget.TextView errorHeader;

    @NonNull
    public final android.widget.TextView googlePlayError;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting it
     * here changes the referenced error views together rather than one by one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group googlePlayErrorGroup;

    @NonNull
    public final android.widget.TextView headerTitle;

    @NonNull
    public final com.sybenia.shared.android.ui.LinkTextView legalText;

    @NonNull
    public final android.widget.ProgressBar mvpdListLoader;

    /**
     * This is not a view but the binding of the included mvpd_picker layout. Its RecyclerView is
     * reached as mvpdProviders.mvpdList, and it has its own viewModel variable of type
     * AuthPickerViewModel.
     */
    @NonNull
    public final com.ralleria.android.neutron.auth.ui.databinding.MvpdPickerBinding mvpdProviders;

    @NonNull
    public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView purchaseProducts;

    @NonNull
    public final android.widget.ProgressBar purchaseProductsLoader;

    @NonNull
    public final android.widget.Button restoreButton;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;

    @NonNull
    public final android.view.View separator;

    @NonNull
    public final android.widget.Button skipForNow;

    @NonNull
    public final androidx.constraintlayout.widget.Group subscriptionDetailsGroup;

    /**
     * The variable fields are protected so that only the subclass setters write them. Each stays
     * null until its setter is called, and reading one through its getter never triggers a rebind.
     */
    @Bindable
    protected com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel mAuthPickerViewModel;

    @Bindable
    protected com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel mAuthPickerTextsViewModel;

    @Bindable
    protected com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel mAuthFlowViewModel;

    @Bindable
    protected com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel mInAppPurchaseViewModel;

    /**
     * Because this is a primitive, it reads false rather than null until
     * setEnhancedNavigationEnabled is called.
     */
    @Bindable
    protected boolean mEnhancedNavigationEnabled;

    @Bindable
    protected com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel mTopMvpdViewModel;

    @Bindable
    protected com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel mMvpdLoginViewModel;

    /**
     * Here the variable named viewModel is an InAppPurchaseLegalTextViewModel, while in
     * mvpd_picker the same name holds an AuthPickerViewModel. Both use the id BR.viewModel, so a
     * generic setVariable call must pass the type of the binding it targets;
     * MvpdPickerBindingImpl.setVariable shows the cast that throws ClassCastException otherwise.
     */
    @Bindable
    protected com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
     * The views arrive by position, so the subclass must pass them in exactly this parameter
     * order.
     */
    protected FragmentAuthPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView back, androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView bodyText, android.widget.TextView errorHeader, android.widget.TextView googlePlayError, androidx.constraintlayout.widget.Group googlePlayErrorGroup, android.widget.TextView headerTitle, com.sybenia.shared.android.ui.LinkTextView legalText, android.widget.ProgressBar mvpdListLoader, com.ralleria.android.neutron.auth.ui.databinding.MvpdPickerBinding mvpdProviders, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar, androidx.recyclerview.widget.RecyclerView purchaseProducts, android.widget.ProgressBar purchaseProductsLoader, android.widget.Button restoreButton, androidx.core.widget.NestedScrollView scrollContainer, android.view.View separator, android.widget.Button skipForNow, androidx.constraintlayout.widget.Group subscriptionDetailsGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.barrier = barrier;
        this.bodyText = bodyText;
        this.errorHeader = errorHeader;
        this.googlePlayError = googlePlayError;
        this.googlePlayErrorGroup = googlePlayErrorGroup;
        this.headerTitle = headerTitle;
        this.legalText = legalText;
        this.mvpdListLoader = mvpdListLoader;
        this.mvpdProviders = mvpdProviders;
        this.paladinToolbar = paladinToolbar;
        this.purchaseProducts = purchaseProducts;
        this.purchaseProductsLoader = purchaseProductsLoader;
        this.restoreButton = restoreButton;
        this.scrollContainer = scrollContainer;
        this.separator = separator;
        this.skipForNow = skipForNow;
        this.subscriptionDetailsGroup = subscriptionDetailsGroup;
    }

    /**
     * The setter is abstract because the subclass setter also marks the binding dirty and asks for
     * a rebind. Assigning mAuthPickerViewModel directly would change what the getter returns
     * without scheduling any view update.
     */
    public abstract void setAuthPickerViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel authPickerViewModel);

    @Nullable 
    public com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel getAuthPickerViewModel() {
        return mAuthPickerViewModel;
    }

    public abstract void setAuthPickerTextsViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel authPickerTextsViewModel);

    @Nullable 
    public com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel getAuthPickerTextsViewModel() {
        return mAuthPickerTextsViewModel;
    }

    public abstract void setAuthFlowViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel authFlowViewModel);

    @Nullable 
    public com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel getAuthFlowViewModel() {
        return mAuthFlowViewModel;
    }

    public abstract void setInAppPurchaseViewModel(@Nullable com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel inAppPurchaseViewModel);

    @Nullable 
    public com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel getInAppPurchaseViewModel() {
        return mInAppPurchaseViewModel;
    }

    public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

    public boolean getEnhancedNavigationEnabled() {
        return mEnhancedNavigationEnabled;
    }

    public abstract void setTopMvpdViewModel(@Nullable com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel topMvpdViewModel);

    @Nullable 
    public com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel getTopMvpdViewModel() {
        return mTopMvpdViewModel;
    }

    public abstract void setMvpdLoginViewModel(@Nullable com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel mvpdLoginViewModel);

    @Nullable 
    public com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel getMvpdLoginViewModel() {
        return mMvpdLoginViewModel;
    }

    public abstract void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel viewModel);

    @Nullable 
    public com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot has LayoutInflater's meaning: with true the inflated root is added to root, and
     * with false root only supplies the layout parameters.
     */
    @NonNull
    public static FragmentAuthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes an explicit binding component; the three-argument inflate
     * above routes here with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentAuthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthPickerBinding>inflateInternal(inflater, R.layout.fragment_auth_picker, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout parameters of the XML root are not resolved against
     * any container until the caller adds the view.
     */
    @NonNull
    public static FragmentAuthPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAuthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthPickerBinding>inflateInternal(inflater, R.layout.fragment_auth_picker, null, false, component);
    }

    /**
     * Builds the binding around a view already inflated from fragment_auth_picker instead of
     * inflating the layout again.
     */
    public static FragmentAuthPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthPickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAuthPickerBinding) bind(component, view, R.layout.fragment_auth_picker);
    }
}
