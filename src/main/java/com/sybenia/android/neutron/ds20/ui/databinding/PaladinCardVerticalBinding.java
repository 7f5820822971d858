/*
 * Declares the typed binding for the vertical card layout: eleven views exposed as final fields,
 * plus static factories that inflate or bind that layout through the data binding runtime. The
 * inflate overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call inflateInternal with the paladin_card_vertical layout id, and
 * bind casts the binding the runtime produces for an existing view. A concrete subclass supplies
 * the views in the order this constructor lists them.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabelsContainer;
import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;

public abstract class PaladinCardVerticalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badge;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView linkSubtitle;

    @NonNull
    public final PaladinProgressBar progressBar;

    @NonNull
    public final FrameLayout selector;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final PaladinTertiaryDataView tertiaryData;

    @NonNull
    public final TextView title;

    @NonNull
    public final PaladinLabelsContainer topLabelData;

    /**
     * The views arrive already located and cast by the subclass, and this constructor only stores
     * them; obj and i go straight to ViewDataBinding, with i being the count of observable fields
     * the subclass watches.
     */
    protected PaladinCardVerticalBinding(Object obj, View root, int i, ImageView badge, Barrier barrier, TextView description, ImageView image, TextView linkSubtitle, PaladinProgressBar progressBar, FrameLayout selector, TextView subtitle, PaladinTertiaryDataView tertiaryData, TextView title, PaladinLabelsContainer topLabelData) {
        super(obj, root, i);
        this.badge = badge;
        this.barrier = barrier;
        this.description = description;
        this.image = image;
        this.linkSubtitle = linkSubtitle;
        this.progressBar = progressBar;
        this.selector = selector;
        this.subtitle = subtitle;
        this.tertiaryData = tertiaryData;
        this.title = title;
        this.topLabelData = topLabelData;
    }

    /**
     * The boolean works as the usual attach-to-parent flag of LayoutInflater and is passed on
     * unchanged.
     */
    @NonNull
    public static PaladinCardVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaladinCardVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // holds only while this layout id maps to a subclass of this type.
        return (PaladinCardVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paladin_card_vertical, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static PaladinCardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaladinCardVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return (PaladinCardVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paladin_card_vertical, null, false, obj);
    }

    /**
     * Wraps a view already inflated from paladin_card_vertical instead of inflating a new one.
     */
    public static PaladinCardVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaladinCardVerticalBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells the runtime which binding class to create for this view; a view from
        // another layout would yield a different binding and fail this cast.
        return (PaladinCardVerticalBinding) bind(obj, view, R.layout.paladin_card_vertical);
    }
}
