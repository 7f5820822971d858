package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.player.BR;

/**
 * Holds the variables of R.layout.video_error_slate; the layout binds no expressions, so there is nothing
 * to execute.
 */
public class VideoErrorSlateBindingImpl extends VideoErrorSlateBinding {

    public VideoErrorSlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private VideoErrorSlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorSlateViewModel == variableId) {
            setErrorSlateViewModel((com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setErrorSlateViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel ErrorSlateViewModel) {
        this.mErrorSlateViewModel = ErrorSlateViewModel;
        notifyPropertyChanged(BR.errorSlateViewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
