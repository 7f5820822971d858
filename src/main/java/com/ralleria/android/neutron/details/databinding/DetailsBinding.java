package com.ralleria.android.neutron.details.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable;
import com.sybenia.shared.android.util.text.IText;

/**
 * What the bindings of the details pages and their items share: the views found by their
 * binding_N tags, one variable (the page's or item's view model) set under its BR id, and a rebind
 * of every view whenever that variable or a LiveData that it reads changes.
 */
abstract class DetailsBinding<VM> extends ViewDataBinding {
    private final int variableId;
    @NonNull
    protected final Object[] views;
    @Nullable
    protected VM viewModel;
    private boolean dirty = true;

    DetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int viewCount, int liveDataCount, int variableId) {
        super(bindingComponent, root, liveDataCount);
        this.variableId = variableId;
        views = mapBindings(bindingComponent, root, viewCount, null, null);
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Binds every view to [viewModel], which is null until the adapter sets it. */
    protected abstract void bind(@Nullable VM viewModel);

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (this.variableId != variableId) return false;
        viewModel = (VM) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bind(viewModel);
    }

    /** The current value of [liveData], observed as local field [localFieldId]. */
    @Nullable
    protected <T> T observe(int localFieldId, @Nullable LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    protected View view(int index) {
        return (View) views[index];
    }

    protected void setText(int index, @Nullable CharSequence text) {
        ((TextView) views[index]).setText(text);
    }

    protected void setText(int index, @Nullable IText text) {
        setText(index, text != null ? text.get(getRoot().getResources()) : null);
    }

    protected void setVisible(int index, boolean visible) {
        view(index).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setImage(int index, @Nullable String url, @Nullable ErrorDrawable errorDrawable) {
        ImageViewBindingAdaptersKt._bindImageUrl((ImageView) views[index], null, url, null, null, Boolean.TRUE, null, null, null, null, null, null, errorDrawable, null, null, null, null, null);
    }
}
