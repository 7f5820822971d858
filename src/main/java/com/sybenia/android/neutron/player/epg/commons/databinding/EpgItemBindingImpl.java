/*
 * Binds one EpgItemViewModel to a layout with image, air time, on-now, title and description
 * views. Setting the model or invalidating marks dirty bits and schedules a rebind;
 * executeBindings then reads each model value once, behind a null check, and pushes it into the
 * views. Air time and on-now are shown as alternatives: isOnNow true shows onNow and hides
 * airTime, and false does the reverse. The dirty flags are the state shared between the setter and
 * the binding pass, and each read and write of them in these methods holds the object's lock.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.epg.commons.BR;
import com.sybenia.android.neutron.player.epg.commons.R;

public class EpgItemBindingImpl extends EpgItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // 0x1: epgItemViewModel changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public EpgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root hierarchy and returns an array of 6 slots: 0 for the root
    // ConstraintLayout and 1 to 5 for the tagged child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EpgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows the layout tags: 3 airTime, 5 description, 1 image, 2 onNow, 4 title;
    // a mismatched index would cast the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The tags were needed only by mapBindings to find the views; clearing them leaves each view's
    // tag free.
    this.airTime.setTag(null);
    this.description.setTag(null);
    this.epgItemImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.onNow.setTag(null);
    this.title.setTag(null);
    // Links this binding to the root so that later lookups from the view return this same object.
    setRootTag(root);
    // Schedules the first pass; with no model set yet, it applies the null-model defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only the epgItemViewModel variable is known; any other id returns false and changes nothing.
    if (BR.epgItemViewModel == variableId) {
      setEpgItemViewModel((com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setEpgItemViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel EpgItemViewModel) {
    this.mEpgItemViewModel = EpgItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the property change, then schedules a rebind instead of updating the views at
    // once.
    notifyPropertyChanged(BR.epgItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and field callbacks never
    // ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter call during this pass sets a
      // fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int epgItemViewModelIsOnNowViewVISIBLEViewGONE = 0;
    com.sybenia.shared.android.util.text.IText epgItemViewModelContentDescription = null;
    int epgItemViewModelIsOnNowViewGONEViewVISIBLE = 0;
    java.lang.String epgItemViewModelDescription = null;
    float epgItemViewModelImagePadding = 0f;
    boolean epgItemViewModelCenterCropImage = false;
    com.sybenia.shared.android.util.text.IText epgItemViewModelAirTimeLabel = null;
    java.lang.String epgItemViewModelImageUrl = null;
    android.graphics.drawable.Drawable epgItemViewModelFallbackImage = null;
    boolean epgItemViewModelIsOnNow = false;
    java.lang.String epgItemViewModelTitle = null;
    com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel epgItemViewModel = mEpgItemViewModel;

    // The 0x3 mask covers a model change (0x1) and a full rebind (0x2); with neither bit set the
    // views are left as they are.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every local keeps its default: null texts and image URL, padding 0, no
        // center crop, and isOnNow false, so airTime is shown and onNow is GONE.
        if (epgItemViewModel != null) {
          // read epgItemViewModel.contentDescription
          epgItemViewModelContentDescription = epgItemViewModel.getContentDescription();
          // read epgItemViewModel.description
          epgItemViewModelDescription = epgItemViewModel.getDescription();
          // read epgItemViewModel.fallbackImage
          epgItemViewModelFallbackImage = epgItemViewModel.getFallbackImage();
          // read epgItemViewModel.isOnNow
          epgItemViewModelIsOnNow = epgItemViewModel.isOnNow();
          // read epgItemViewModel.airTimeLabel
          epgItemViewModelAirTimeLabel = epgItemViewModel.getAirTimeLabel();
          // read epgItemViewModel.imageUrl
          epgItemViewModelImageUrl = epgItemViewModel.getImageUrl();
          // read epgItemViewModel.imagePadding
          epgItemViewModelImagePadding = epgItemViewModel.getImagePadding();
          // read epgItemViewModel.title
          epgItemViewModelTitle = epgItemViewModel.getTitle();
          // read epgItemViewModel.centerCropImage
          epgItemViewModelCenterCropImage = epgItemViewModel.getCenterCropImage();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(epgItemViewModelIsOnNow) {
            dirtyFlags |= 0x8L | 0x20L;
        }
        else {
            dirtyFlags |= 0x4L | 0x10L;
        }
      }
        // read epgItemViewModel.isOnNow() ? View.VISIBLE : View.GONE
        epgItemViewModelIsOnNowViewVISIBLEViewGONE = ((epgItemViewModelIsOnNow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read epgItemViewModel.isOnNow() ? View.GONE : View.VISIBLE
        epgItemViewModelIsOnNowViewGONEViewVISIBLE = ((epgItemViewModelIsOnNow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.airTime, epgItemViewModelAirTimeLabel);
        this.airTime.setVisibility(epgItemViewModelIsOnNowViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, epgItemViewModelDescription);
        androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.epgItemImage, epgItemViewModelImagePadding);
          // The corner radius is read from R.dimen.epg_item_corner_radius on each pass, rounding
          // applies to the left corners, and the fallback drawable comes from the model.
          com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.epgItemImage, null, epgItemViewModelImageUrl, null, null, epgItemViewModelCenterCropImage, null, null, null, this.epgItemImage.getResources().getDimension(R.dimen.epg_item_corner_radius), null, null, null, null, com.sybenia.shared.android.glide.integrationapi.RoundedCorners.LEFT, epgItemViewModelFallbackImage, null, null);

          // The model's content description goes to the root layout as an accessibility
          // announcement, not to a child view.
          com.sybenia.shared.android.databinding.adapters.AccessibilityBindingAdaptersKt._setITextAccessibilityAnnouncement(this.mboundView0, epgItemViewModelContentDescription);

        this.onNow.setVisibility(epgItemViewModelIsOnNowViewVISIBLEViewGONE);

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, epgItemViewModelTitle);
    }
  }
}
