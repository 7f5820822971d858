/*
 * Data-binding glue that keeps one multichannel item view in sync with a
 * MultiChannelItemViewModel. The title becomes the image's content description, the thumbnail URL
 * loads into the rounded image, isLiveNow shows or hides the on-now text, and the root's click
 * callback calls onClicked. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose inputs changed. Bit 0x1 marks a LiveData change, 0x2 a new view model, and
 * 0x4 a full invalidation.
 */
package com.sybenia.android.neutron.player.multichannel.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.android.neutron.player.multichannel.commons.BR;
import com.sybenia.android.neutron.player.multichannel.commons.R;
import com.sybenia.android.neutron.player.multichannel.commons.generated.callback.BindingAction;
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelItemViewModel;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class MultiChannelItemBindingImpl extends MultiChannelItemBinding implements BindingAction.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views found only by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback1;

    // dirty flag
    private long mDirtyFlags = -1L;

    public MultiChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 the root ConstraintLayout, 1 the
        // ImageView, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MultiChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the isLiveNow LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.multichannelItemOnNow.setTag(null);
        this.mutlichannelItem.setTag(null);
        this.mutlichannelItemImage.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackInvoke receives when this callback fires.
        mCallback1 = new BindingAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside masks 0x7, 0x6 and 0x4, so every block
                // in executeBindings runs and bits 0x1 and 0x2 would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched.
        if (BR.channelItemViewModel == variableId) {
            setChannelItemViewModel((MultiChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelItemViewModel(@Nullable MultiChannelItemViewModel ChannelItemViewModel) {
        this.mChannelItemViewModel = ChannelItemViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the title, thumbnail and isLiveNow, but not
            // reset the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.channelItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLiveNow LiveData registered in executeBindings.
                return onChangeChannelItemViewModelIsLiveNow((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelItemViewModelIsLiveNow(MutableLiveData<Boolean> ChannelItemViewModelIsLiveNow, int fieldId) {
        // Only a change reported with BR._all sets 0x1; any other field id reports no change, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a bit set while binding runs
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        MultiChannelItemViewModel channelItemViewModel = mChannelItemViewModel;
        java.lang.String viewModelThumbnailUrl = null;
        MutableLiveData<Boolean> channelItemViewModelIsLiveNow = null;
        java.lang.Boolean channelItemViewModelIsLiveNowValue = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x7 = 4, so this block runs;
        // after only a LiveData change they are 0x1, which also passes.
        long dirtyFlagsAnd7 = dirtyFlags & 0x7L;
        if (dirtyFlagsAnd7 != 0) {

                    // read channelItemViewModel != null
                    boolean channelItemViewModelJavaLangObjectNull = (channelItemViewModel) != (null);

                if((dirtyFlags & 0x6L) != 0) {
                    if(channelItemViewModelJavaLangObjectNull) {
                            // read channelItemViewModel.title
                            viewModelTitle = channelItemViewModel.getTitle();
                            // read channelItemViewModel.thumbnailUrl
                            viewModelThumbnailUrl = channelItemViewModel.getThumbnailUrl();
                    }
                }

                // isLiveNow is read on every pass, even for 0x1 alone, so the registration below
                // always targets the current model's LiveData.
                if (channelItemViewModelJavaLangObjectNull) {
                    // read channelItemViewModel.isLiveNow
                    channelItemViewModelIsLiveNow = channelItemViewModel.isLiveNow();
                }

            // Replaces the observer in slot 0, so a replaced view model's old LiveData stops
            // triggering rebinds.
            updateLiveDataRegistration(0, channelItemViewModelIsLiveNow);
            if (channelItemViewModelIsLiveNow != null) {
                // read channelItemViewModel.isLiveNow.getValue()
                channelItemViewModelIsLiveNowValue = channelItemViewModelIsLiveNow.getValue();
            }
        }

        if (dirtyFlagsAnd7 != 0) {
            // Runs for any dirty bit; for a LiveData-only change (0x1) this is the only view
            // updated, since 0x1 & 0x6 = 0 skips the image.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.multichannelItemOnNow, channelItemViewModelIsLiveNowValue, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on full invalidation; the callback reads the view model at click time, so
            // swapping models does not require rebinding it.
            BindingAdaptersKt._setOnClickSound(this.mutlichannelItem, null, mCallback1, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getDimension returns the corner radius in pixels as a float.
            ImageViewBindingAdaptersKt._bindImageUrl(this.mutlichannelItemImage, null, viewModelThumbnailUrl, null, null, (java.lang.Boolean) true, null, null, null, (java.lang.Float) mutlichannelItemImage.getResources().getDimension(R.dimen.multichannel_item_corner_radius), null, null, null, null, null, null, null, null);
            ViewBindingAdaptersKt._contentDescription(this.mutlichannelItemImage, viewModelTitle, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // channelItemViewModel != null
        boolean channelItemViewModelJavaLangObjectNull = false;
        // The field is read once into a local so the null check and the call see the same model
        // even if setChannelItemViewModel runs meanwhile.
        MultiChannelItemViewModel channelItemViewModel = mChannelItemViewModel;

        channelItemViewModelJavaLangObjectNull = (channelItemViewModel) != (null);
        if (channelItemViewModelJavaLangObjectNull) {

            // A click while no view model is set does nothing.
            channelItemViewModel.onClicked();
        }
    }
}
