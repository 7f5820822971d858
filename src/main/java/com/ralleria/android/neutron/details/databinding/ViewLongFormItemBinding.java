/*
 * Binds one long-form episode row. The lock flag and content description come from observed
 * LiveData and rebind the row when they change. The image, title, subtitle and description are
 * plain properties read on each rebind. The IText content description is resolved against the
 * root's resources and set on view 0, which also carries the tap that calls showVideo.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.details.BR;
import com.ralleria.android.neutron.details.longform.LongFormItemViewModel;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binds view_long_form_item, one episode of the long-form page: its image (binding_1), title
 * (binding_2), subtitle (binding_3), description (binding_4) and lock (binding_5); a tap plays it.
 */
public class ViewLongFormItemBinding extends DetailsBinding<LongFormItemViewModel> {

    public ViewLongFormItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six tagged views and two LiveData slots: the lock at id 0 and the content
        // description at id 1.
        super(bindingComponent, root, 6, 2, BR.viewModel);
    }

    @Override
    protected void bind(@Nullable LongFormItemViewModel viewModel) {
        Boolean locked = observe(0, viewModel != null ? viewModel.getContentLockedVisible() : null);
        // This is an IText rather than a string, so it is resolved only below, with the root's
        // resources.
        IText description = observe(1, viewModel != null ? viewModel.getContentDescription() : null);
        setImage(1, viewModel != null ? viewModel.getImage() : null, viewModel != null ? viewModel.getErrorDrawable() : null);
        setText(2, viewModel != null ? viewModel.getTitle() : null);
        setText(3, viewModel != null ? viewModel.getSubtitle() : null);
        setText(4, viewModel != null ? viewModel.getDescription() : null);
        // A null lock value counts as unlocked.
        setVisible(5, Boolean.TRUE.equals(locked));
        // A null description clears the accessibility text of view 0.
        view(0).setContentDescription(description != null ? description.get(getRoot().getResources()) : null);
        // A null view model leaves view 0 with no click listener.
        view(0).setOnClickListener(viewModel != null ? v -> viewModel.showVideo() : null);
    }
}
