/*
 * Binds a details page's view model to its layout. The adapter items and the loading flag are read
 * through observed LiveData, so a change in either marks the binding dirty. The next rebind then
 * refreshes both the list and the loading indicator.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.PageItemAdapterItem;
import com.ralleria.android.neutron.details.PageViewModel;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;

import java.util.List;

/**
 * Binds a page of the details collection (view_long_form_page, view_short_form_page,
 * view_simple_page, view_tab_page): the page's items in its list (binding_1) and the loading
 * indicator (binding_2) while they load.
 */
public class DetailsPageBinding extends DetailsBinding<PageViewModel<?>> {

    public DetailsPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This binding has three tagged views, of which bind sets only 1 and 2, and two LiveData
        // slots, which must cover local field ids 0 and 1.
        super(bindingComponent, root, 3, 2, BR.viewModel);
    }

    @Override
    protected void bind(@Nullable PageViewModel<?> viewModel) {
        // Each local field id holds one LiveData registration. Items and loading therefore use
        // different ids, or one observer would replace the other.
        List<PageItemAdapterItem> items = observe(0, viewModel != null ? viewModel.getAdapterItems() : null);
        Boolean loading = observe(1, viewModel != null ? viewModel.getLoadingVisible() : null);
        // With a null view model, the binder, items and bound-position callback are all passed as
        // null.
        BindingAdaptersKt._bind((RecyclerView) view(1), viewModel != null ? viewModel.getBinder() : null, items,
                viewModel != null ? position -> viewModel.onItemBoundAt(position) : null, null);
        // A null or unset loading value counts as hidden.
        setVisible(2, Boolean.TRUE.equals(loading));
    }
}
