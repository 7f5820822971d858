/*
 * Links a MediaRouteViewModel to a media-route controller dialog. It copies the image url, title,
 * subtitle, playback-button drawable and two visibility values from the model into the views, and
 * sends taps on the content image and the playback button back to the model. Pending work is kept
 * in a dirty-flag bitmask: bit 0x1 marks a view-model change and bit 0x2 a full refresh.
 * executeBindings reads and clears the mask under the object's lock, then applies only the blocks
 * whose bits were set. setViewModel and invalidateAll call requestRebind instead of touching views
 * directly.
 */
package com.quadafen.playplex.cast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadafen.playplex.cast.BR;
import com.quadafen.playplex.cast.R;

/**
 * Implementing BindingAction.Listener is what lets the constructor hand this object to the two
 * BindingAction callbacks as their listener.
 */
public class DialogMediaRouterControllerBindingImpl extends DialogMediaRouterControllerBinding implements com.quadafen.playplex.cast.generated.callback.BindingAction.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.titles goes into slot 7 of the bindings array, which is the LinearLayout passed to
        // the superclass; no expression in executeBindings writes to it.
        sViewsWithIds.put(R.id.titles, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback1;
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback2;

    public DialogMediaRouterControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers views from the inflated root into an array of 8 slots, 0 through 7,
        // which the private constructor then casts and assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMediaRouterControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Each bound view's tag is reset to null after mapBindings has put the view into the
        // bindings array.
        this.castDialogContentImage.setTag(null);
        this.castDialogContentSubtitle.setTag(null);
        this.castDialogContentTitle.setTag(null);
        this.castDialogController.setTag(null);
        this.castDialogPlaybackButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quadafen.playplex.cast.generated.callback.BindingAction(this, 1);
        // The source ids 1 and 2 match the cases in _internalCallbackInvoke: 1 is attached to the
        // content image and 2 to the playback button in executeBindings.
        mCallback2 = new com.quadafen.playplex.cast.generated.callback.BindingAction(this, 2);
        // Replaces the starting all-ones mask with 0x2, so the first executeBindings runs both the
        // view-model block and the click-listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone passes both the 0x3 and the 0x2 tests
                // in executeBindings, which covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; a rebind counts as pending while any bit is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and the method returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quadafen.playplex.cast.internal.mediaroutedialog.MediaRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quadafen.playplex.cast.internal.mediaroutedialog.MediaRouteViewModel ViewModel) {
        // Moves the slot-0 observation to the new model, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next rebind refreshes the displayed values but skips
            // reattaching the click listeners, which needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration made, in setViewModel, so every other slot id
                // falls through and returns false.
                return onChangeViewModel((com.quadafen.playplex.cast.internal.mediaroutedialog.MediaRouteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quadafen.playplex.cast.internal.mediaroutedialog.MediaRouteViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all, 0) marks the binding dirty. A notification
        // for a single property, say BR.title (94), returns false and nothing is read again, so
        // the model has to notify with _all for its changes to show.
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
            // Taking a copy and clearing under the lock means a change flagged while the views are
            // updating sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int viewModelNoMediaMessageVisibility = 0;
        java.lang.String viewModelImageUrl = null;
        android.graphics.drawable.Drawable viewModelPlaybackButton = null;
        int viewModelMetadataVisibility = 0;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        // The model is read once into a local, so every value below comes from the same object
        // even if mViewModel is reassigned meanwhile.
        com.quadafen.playplex.cast.internal.mediaroutedialog.MediaRouteViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelImageUrlViewModelPlaybackButtonViewModelMetadataVisibilityViewModelNoMediaMessageVisibilityViewModelSubtitleViewModelTitleCastDialogContentImageAndroidDrawableCastDialogFallback = null;

        // The fallback drawable is loaded through AppCompatResources whenever bit 0x1 or 0x2 is
        // set, even when the model is null, and is passed to the image-url adapter together with
        // the url.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the defaults stay in place: the texts, image url and playback
            // drawable are null, and both visibility ints are 0, which is View.VISIBLE, so the
            // metadata views and the no-media message all show.
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.noMediaMessageVisibility
                viewModelNoMediaMessageVisibility = viewModel.getNoMediaMessageVisibility();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSubtitle();
                // read viewModel.playbackButton
                viewModelPlaybackButton = viewModel.getPlaybackButton();
                // read viewModel.metadataVisibility
                viewModelMetadataVisibility = viewModel.getMetadataVisibility();
            }


            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(castDialogContentImage.getContext(), R.drawable.cast_dialog_fallback)
            viewModelImageUrlViewModelPlaybackButtonViewModelMetadataVisibilityViewModelNoMediaMessageVisibilityViewModelSubtitleViewModelTitleCastDialogContentImageAndroidDrawableCastDialogFallback = androidx.appcompat.content.res.AppCompatResources.getDrawable(castDialogContentImage.getContext(), R.drawable.cast_dialog_fallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content image and the controller layout share metadataVisibility, while the
            // no-media text in mboundView2 uses its own value, so the model decides which of the
            // two groups is shown.
            this.castDialogContentImage.setVisibility(viewModelMetadataVisibility);
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.castDialogContentImage, null, viewModelImageUrl, null, null, null, null, null, viewModelImageUrlViewModelPlaybackButtonViewModelMetadataVisibilityViewModelNoMediaMessageVisibilityViewModelSubtitleViewModelTitleCastDialogContentImageAndroidDrawableCastDialogFallback, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castDialogContentSubtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castDialogContentTitle, viewModelTitle);
            this.castDialogController.setVisibility(viewModelMetadataVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.castDialogPlaybackButton, viewModelPlaybackButton);
            this.mboundView2.setVisibility(viewModelNoMediaMessageVisibility);
        }
        // The click listeners depend on no model value, so they are attached only on a full
        // refresh (0x2). The callbacks read mViewModel at tap time, so they follow later
        // setViewModel calls.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.castDialogContentImage, null, mCallback1, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.castDialogPlaybackButton, null, mCallback2, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        switch (sourceId) {
            case 1: {
                // Reads the field at the moment of the tap; if no model is set, the tap does
                // nothing.
                com.quadafen.playplex.cast.internal.mediaroutedialog.MediaRouteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImageClicked();
                }
                break;
            }
            case 2: {
                com.quadafen.playplex.cast.internal.mediaroutedialog.MediaRouteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlaybackButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
