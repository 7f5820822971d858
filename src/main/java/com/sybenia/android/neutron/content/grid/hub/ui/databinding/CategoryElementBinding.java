/*
 * Declares the binding for one browse category element: an icon and a text view, with no
 * variables. bindCategories inflates one per named screen type. It sets the text, content
 * description and click listener on the element directly, not through binding expressions.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.content.grid.hub.ui.R;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views and variables of the category_element layout; the Impl subclass binds them.
 */
public abstract class CategoryElementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView categoryIcon;

    /**
     * bindCategories sets this from the category's string resource.
     */
    @NonNull
    public final TextView categoryText;




    /**
     * The layout has no variables, so the subclass passes a local field count of zero.
     */
    protected CategoryElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView categoryIcon, TextView categoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = categoryIcon;
        this.categoryText = categoryText;
    }

    /**
     * bindCategories calls this with attachToRoot true. The element is added to the container, and
     * the returned binding is still the element's own, so its root is the element rather than the
     * container.
     */
    @NonNull
    public static CategoryElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryElementBinding>inflateInternal(inflater, R.layout.category_element, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategoryElementBinding>inflateInternal(inflater, R.layout.category_element, null, false, component);
    }

    public static CategoryElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryElementBinding bind(@NonNull View view, @Nullable Object component) {
        return (CategoryElementBinding) bind(component, view, R.layout.category_element);
    }
}
