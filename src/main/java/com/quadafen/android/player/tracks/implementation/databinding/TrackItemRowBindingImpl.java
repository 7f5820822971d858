/*
 * Renders one OverlayItem into the row. Its label becomes the name text and the root's content
 * description, and its selected flag is set on both the name and the check mark. Only the item
 * reference is tracked, with one dirty bit. Label and selection are read when bindings execute and
 * are not observed, so a changed item must be set again or invalidated to be redrawn.
 */
package com.quadafen.android.player.tracks.implementation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quadafen.android.player.tracks.implementation.BR;
import com.quadafen.android.player.tracks.implementation.R;
import com.quadafen.android.player.tracks.viewmodel.overlay.OverlayItem;

/**
 * Shows the item's label and check mark; a click chooses the item.
 */
public class TrackItemRowBindingImpl extends TrackItemRowBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 hold the name and the check; slot 0 is the root, giving three slots to
        // map.
        sViewsWithIds.put(R.id.track_name, 1);
        sViewsWithIds.put(R.id.track_item_row_check, 2);
    }

    private long mDirtyFlags = -1L;

    public TrackItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TrackItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The listener reads mItem at click time, so it follows later setItem calls, and a click
        // with no item does nothing.
        getRoot().setOnClickListener(view -> {
            final OverlayItem item = mItem;
            if (item != null) {
                item.onClick();
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, so invalidating sets just that bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((OverlayItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable OverlayItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final OverlayItem item = mItem;
        // A null item counts as unselected: the text is empty and the check is hidden.
        final boolean selected = item != null && item.getSelected();
        trackName.setText(item == null ? null : item.getLabel());
        trackName.setSelected(selected);
        trackItemRowCheck.setSelected(selected);
        // INVISIBLE hides the check while keeping its space in the layout.
        trackItemRowCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        getRoot().setContentDescription(item == null ? null : item.getLabel());
    }
}
