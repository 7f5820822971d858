/*
 * Concrete live lower-controls binding that routes three variable ids to their setters. Each
 * setter stores its value in the matching field and fires a property notification for that id. No
 * dirty flags are tracked, no local fields are observed and executeBindings does nothing. A stored
 * model therefore changes no view through this class.
 */
package com.ralleria.android.neutron.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.player.BR;

/**
 * Holds the variables of R.layout.lower_video_controls_live; the layout binds no expressions, so there is nothing
 * to execute.
 */
public class LowerVideoControlsLiveBindingImpl extends LowerVideoControlsLiveBinding {

    /**
     * Count 1: mapBindings returns only the root view.
     */
    public LowerVideoControlsLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    /**
     * The root's tag is cleared after mapping, and the binding is stored on the root.
     * invalidateAll then only schedules a rebind.
     */
    private LowerVideoControlsLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no flags to set, this only schedules the empty executeBindings.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Always false, since there are no tracked bits that could be pending.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Dispatch by BR id. mobilePlayerViewModel, lowerVideoControlsViewModel and
     * multiChannelSelectorViewModel each go to their setter. Any other id changes nothing and
     * returns false. A value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mobilePlayerViewModel == variableId) {
            setMobilePlayerViewModel((com.ralleria.android.neutron.player.MobilePlayerViewModel) variable);
        }
        else if (BR.lowerVideoControlsViewModel == variableId) {
            setLowerVideoControlsViewModel((com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel) variable);
        }
        else if (BR.multiChannelSelectorViewModel == variableId) {
            setMultiChannelSelectorViewModel((com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores and notifies only. Unlike UpperVideoControlsBindingImpl's setter, it sets no bit and
     * requests no rebind.
     */
    public void setMobilePlayerViewModel(@Nullable com.ralleria.android.neutron.player.MobilePlayerViewModel MobilePlayerViewModel) {
        this.mMobilePlayerViewModel = MobilePlayerViewModel;
        notifyPropertyChanged(BR.mobilePlayerViewModel);
    }
    public void setLowerVideoControlsViewModel(@Nullable com.ralleria.android.neutron.modulesapi.related.video.LowerVideoControlsViewModel LowerVideoControlsViewModel) {
        this.mLowerVideoControlsViewModel = LowerVideoControlsViewModel;
        notifyPropertyChanged(BR.lowerVideoControlsViewModel);
    }
    public void setMultiChannelSelectorViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel MultiChannelSelectorViewModel) {
        this.mMultiChannelSelectorViewModel = MultiChannelSelectorViewModel;
        notifyPropertyChanged(BR.multiChannelSelectorViewModel);
    }

    /**
     * Constructed with zero observable local fields, so no field change is ever reported as
     * relevant.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because the layout binds no expressions.
     */
    @Override
    protected void executeBindings() {
    }
}
