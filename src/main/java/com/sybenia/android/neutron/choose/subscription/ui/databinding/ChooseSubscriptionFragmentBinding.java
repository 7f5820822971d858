/*
 * Holds the views and the single variable of the choose_subscription_fragment layout, and offers
 * static ways to obtain one. inflate builds the views from the layout, while bind attaches to a
 * view that has already been inflated. The view fields are fixed in the constructor. The view
 * model is stored in mViewModel and changed only through the abstract setViewModel. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one, so all inflation and binding runs through those.
 */
package com.sybenia.android.neutron.choose.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.choose.subscription.ui.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.shared.android.ui.LinkTextView;
import com.sybenia.android.neutron.choose.subscription.ui.BindableMobileChooseSubscriptionViewModel;

/**
 * Holds the views and variables of the choose_subscription_fragment layout; the Impl subclass binds them.
 */
public abstract class ChooseSubscriptionFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and stays non-null for the life of the
     * binding.
     */
    @NonNull
    public final Button agreeAndContinueButton;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ProgressBar chooseSubscriptionLoader;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final LinkTextView legalText;

    @NonNull
    public final RecyclerView purchaseProducts;

    @NonNull
    public final Button restoreButton;


    @Bindable
    protected BindableMobileChooseSubscriptionViewModel mViewModel;


    /**
     * Accepts null, which an implementation must handle when it binds.
     */
    public abstract void setViewModel(@Nullable BindableMobileChooseSubscriptionViewModel viewModel);


    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observable fields the binding tracks, and it is passed to ViewDataBinding unchanged.
     */
    protected ChooseSubscriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button agreeAndContinueButton, ImageView back, ProgressBar chooseSubscriptionLoader, TextView headerSubtitle, TextView headerTitle, LinkTextView legalText, RecyclerView purchaseProducts, Button restoreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeAndContinueButton = agreeAndContinueButton;
        this.back = back;
        this.chooseSubscriptionLoader = chooseSubscriptionLoader;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.legalText = legalText;
        this.purchaseProducts = purchaseProducts;
        this.restoreButton = restoreButton;
    }

    @Nullable
    public BindableMobileChooseSubscriptionViewModel getViewModel() {
        // Returns the last model set, or null if none has been.
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated views are added to root; otherwise root supplies only
     * layout parameters.
     */
    @NonNull
    public static ChooseSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fragment layout and returns the binding for its root, so
        // the layout must be a data binding layout.
        return ViewDataBinding.<ChooseSubscriptionFragmentBinding>inflateInternal(inflater, R.layout.choose_subscription_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ChooseSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach match the no-parent overload above.
        return ViewDataBinding.<ChooseSubscriptionFragmentBinding>inflateInternal(inflater, R.layout.choose_subscription_fragment, null, false, component);
    }

    public static ChooseSubscriptionFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseSubscriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from choose_subscription_fragment; a view from
        // another layout yields a binding of another type.
        return (ChooseSubscriptionFragmentBinding) bind(component, view, R.layout.choose_subscription_fragment);
    }
}
