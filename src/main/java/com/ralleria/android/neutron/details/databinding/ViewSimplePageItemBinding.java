/*
 * Binds one simple page video row. The lock flag and content description are observed LiveData, so
 * their changes rebind the row. The image, title and subtitle, together with the flags that show
 * or hide the title and subtitle views, are read as plain properties on each rebind. View 0
 * carries the resolved content description and the tap that calls showVideo.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.simplepage.SimplePageItemViewModel;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binds view_simple_page_item, one video of a simple page: its image (binding_1), title
 * (binding_2), subtitle (binding_3) and lock (binding_4); a tap plays it and what follows it.
 */
public class ViewSimplePageItemBinding extends DetailsBinding<SimplePageItemViewModel> {

    public ViewSimplePageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five tagged views and two LiveData slots: the lock at id 0 and the content
        // description at id 1.
        super(bindingComponent, root, 5, 2, BR.viewModel);
    }

    @Override
    protected void bind(@Nullable SimplePageItemViewModel viewModel) {
        Boolean locked = observe(0, viewModel != null ? viewModel.getContentLockedVisible() : null);
        IText description = observe(1, viewModel != null ? viewModel.getContentDescription() : null);
        setImage(1, viewModel != null ? viewModel.getImage() : null, viewModel != null ? viewModel.getErrorDrawable() : null);
        setText(2, viewModel != null ? viewModel.getTitle() : null);
        // The title view keeps the text just set but is GONE when titleVisible is false or the
        // view model is null.
        setVisible(2, viewModel != null && viewModel.getTitleVisible());
        setText(3, viewModel != null ? viewModel.getSubtitle() : null);
        // The subtitle view follows the same rule as the title, driven by subtitleVisible.
        setVisible(3, viewModel != null && viewModel.getSubtitleVisible());
        // A null lock value counts as unlocked.
        setVisible(4, Boolean.TRUE.equals(locked));
        // A null description clears the accessibility text of view 0.
        view(0).setContentDescription(description != null ? description.get(getRoot().getResources()) : null);
        // A null view model leaves view 0 with no click listener.
        view(0).setOnClickListener(viewModel != null ? v -> viewModel.showVideo() : null);
    }
}
