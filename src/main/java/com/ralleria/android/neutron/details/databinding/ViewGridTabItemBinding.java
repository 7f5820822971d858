/*
 * Binds one grid tab item. The image and error drawable are plain properties read on each rebind,
 * while the lock flag is observed. A lock change or a new view model therefore refreshes all
 * three, and view 0 carries the tap.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.tab.TabItemViewModel;

/**
 * Binds view_grid_tab_item, one item of a tab's grid: its image (binding_1) and lock
 * (binding_2); a tap opens or plays it.
 */
public class ViewGridTabItemBinding extends DetailsBinding<TabItemViewModel> {

    public ViewGridTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three tagged views and one LiveData slot, used by the lock flag at id 0.
        super(bindingComponent, root, 3, 1, BR.viewModel);
    }

    @Override
    protected void bind(@Nullable TabItemViewModel viewModel) {
        Boolean locked = observe(0, viewModel != null ? viewModel.getContentLockedVisible() : null);
        setImage(1, viewModel != null ? viewModel.getImage() : null, viewModel != null ? viewModel.getErrorDrawable() : null);
        // A null lock value counts as unlocked.
        setVisible(2, Boolean.TRUE.equals(locked));
        // A null view model sets a null listener, so the view stops reacting to taps.
        view(0).setOnClickListener(viewModel != null ? v -> viewModel.onItemClicked() : null);
    }
}
