/*
 * Binds the see-all screen: the list of one module's items, the list's layout manager, and the
 * toolbar's title and scrolling target. Each setter that matters stores its variable, ORs in a
 * dirty bit and asks for a rebind. executeBindings later takes the bits under the lock, clears
 * them, and pushes only the values whose bits are set. The module's adapter items are a LiveData
 * watched through field slot 0, so a new list value sets bit 0 through onFieldChange and rebinds
 * the list without any setter being called. Item-bound callbacks go through a single
 * IntBindingConsumerImpl, which is created once, reused on every rebind and pointed at the current
 * module view model.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.module.ModuleViewModel;
import com.ralleria.android.neutron.seeall.SeeAllViewModel;
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.IntBindingConsumer;

import java.util.List;

public class FragmentHomeSeeAllBindingImpl extends FragmentHomeSeeAllBinding {
    /**
     * With no included layouts and no extra id table, mapBindings finds the three views from their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created the first time executeBindings has a module view model, then kept, so every rebind
     * hands the list the same listener object.
     */
    private IntBindingConsumerImpl itemBoundListener;
    private long mDirtyFlags;

    public FragmentHomeSeeAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 3 from the root's view tags, indexed as the private
        // constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slots: 0 the root, 1 the toolbar, 2 the item list. One LiveData slot: the module's adapter items.
     */
    private FragmentHomeSeeAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (PaladinToolbar) bindings[1]);
        // -1 sets every bit. The invalidateAll call below then replaces that with bit 4, the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.items.setTag(null);
        this.paladinToolbar.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by 16. Every mask
            // in executeBindings (21, 18, 16 and 20) contains 16, so the next pass rebinds
            // everything.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (BR.mvpdBrandingViewModel == variableId) {
            setMvpdBrandingViewModel((MvpdBrandingViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SeeAllViewModel) variable);
        } else {
            // An unknown id returns false, which tells the caller that this layout has no such
            // variable.
            return false;
        }
        return true;
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            // Bit 1 appears only in mask 18, so a new layout manager updates nothing but the
            // RecyclerView's layout manager. Example: flags 2 give 2 & 21 = 0, 2 & 18 = 2 and 2 &
            // 20 = 0.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setMvpdBrandingViewModel(@Nullable MvpdBrandingViewModel mvpdBrandingViewModel) {
        // No view of this layout reads the branding view model; it is only held.
        this.mMvpdBrandingViewModel = mvpdBrandingViewModel;
    }

    @Override
    public void setViewModel(@Nullable SeeAllViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in masks 21 and 20, so a new view model rereads the module's items, binder,
            // callback and title. It does not reapply the layout manager or the scrolling id.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the adapter items LiveData, is watched, and only a whole-value change
        // (BR._all) counts. Returning true makes the base class schedule a rebind.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0 is only in mask 21, so a new list value rebinds the items and leaves the
            // toolbar title alone.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        SeeAllViewModel viewModel = this.mViewModel;
        // A null view model leaves the items, binder, callback and title all null, and they are
        // bound as null.
        ModuleViewModel moduleViewModel = viewModel != null ? viewModel.getModuleViewModel() : null;
        BindingRecyclerViewBinder<BindableAdapterItem> binder = null;
        List<BindableAdapterItem> adapterItemsList = null;
        IntBindingConsumerImpl itemBound = null;
        String title = null;
        // Bit 0: the adapter items, bit 1: the layout manager, bit 2: the view model, bit 4: all
        if ((dirtyFlags & 21) != 0) {
            LiveData<List<BindableAdapterItem>> adapterItems = null;
            if (moduleViewModel != null) {
                adapterItems = moduleViewModel.getModuleItemAdapterItems();
                binder = moduleViewModel.getBinder();
                title = moduleViewModel.getModule().getTitle();
                IntBindingConsumerImpl consumer = this.itemBoundListener;
                if (consumer == null) {
                    consumer = new IntBindingConsumerImpl();
                    this.itemBoundListener = consumer;
                }
                // moduleViewModel is non-null here, so setValue returns the consumer itself, now
                // pointing at this module.
                itemBound = consumer.setValue(moduleViewModel);
            }
            // This runs even when adapterItems is null, so the watch on a previous module's
            // LiveData is dropped when the module goes away.
            updateLiveDataRegistration(0, adapterItems);
            if (adapterItems != null) {
                // getValue is null until the LiveData has a value, and the list is then bound with
                // a null list.
                adapterItemsList = adapterItems.getValue();
            }
        }
        if ((dirtyFlags & 18) != 0) {
            this.items.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 16) != 0) {
            // This is set only on a full rebind, because the id it points at never changes.
            this.paladinToolbar.setScrollingId(R.id.items);
        }
        if ((dirtyFlags & 20) != 0) {
            this.paladinToolbar.setTitle(title);
        }
        if ((dirtyFlags & 21) != 0) {
            // When the layout manager changed in the same pass, it was already applied above
            // before the items are bound here.
            BindingAdaptersKt._bind(this.items, binder, adapterItemsList, itemBound, null);
        }
    }

    /**
     * Forwards each bound item position to onItemBoundAt of the module view model held in value.
     */
    public static class IntBindingConsumerImpl implements IntBindingConsumer {
        private ModuleViewModel value;

        @Override
        public void invoke(int position) {
            this.value.onItemBoundAt(position);
        }

        /**
         * A null module gives a null callback, so callers get no consumer at all rather than one
         * with no target.
         */
        public IntBindingConsumerImpl setValue(ModuleViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
