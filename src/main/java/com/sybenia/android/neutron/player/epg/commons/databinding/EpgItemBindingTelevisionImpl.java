/*
 * Binds one EpgItemViewModel to a layout variant with image, air time, title and description views
 * but no on-now view. Model changes and invalidation set dirty bits under the lock and schedule a
 * rebind; executeBindings reads the model once and writes every view. In place of an on-now view,
 * isOnNow picks the air time text color from one of two color resources. The content description
 * is set as the root's plain content description.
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

public class EpgItemBindingTelevisionImpl extends EpgItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // 0x1: epgItemViewModel changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public EpgItemBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots here: 0 the root, 1 the image, 2 airTime, 3 title, 4 description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EpgItemBindingTelevisionImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , null
        , (android.widget.TextView) bindings[3]
        );
    this.airTime.setTag(null);
    this.description.setTag(null);
    this.epgItemImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // onNow is skipped because it is null here; calling setTag on it would throw a
    // NullPointerException.
    this.title.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the default values apply even if no model is ever set.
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
    // Any variable id other than epgItemViewModel is rejected with false.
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
    notifyPropertyChanged(BR.epgItemViewModel);
    // View updates wait for the scheduled executeBindings pass, so several setter calls before it
    // collapse into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass
      // instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable epgItemViewModelFallbackImage = null;
    com.sybenia.shared.android.util.text.IText epgItemViewModelAirTimeLabel = null;
    java.lang.String epgItemViewModelDescription = null;
    float epgItemViewModelImagePadding = 0f;
    boolean epgItemViewModelIsOnNow = false;
    int epgItemViewModelIsOnNowViewGetColorViewR21Color2Ements = 0;
    com.sybenia.shared.android.util.text.IText epgItemViewModelContentDescription = null;
    java.lang.String epgItemViewModelTitle = null;
    com.ralleria.android.neutron.modulesapi.player.epg.EpgItemViewModel epgItemViewModel = mEpgItemViewModel;
    boolean epgItemViewModelCenterCropImage = false;
    java.lang.String epgItemViewModelImageUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the defaults: null texts and URL, padding 0, no center crop and
        // isOnNow false, which selects the air time color.
        if (epgItemViewModel != null) {
          // read epgItemViewModel.fallbackImage
          epgItemViewModelFallbackImage = epgItemViewModel.getFallbackImage();
          // read epgItemViewModel.airTimeLabel
          epgItemViewModelAirTimeLabel = epgItemViewModel.getAirTimeLabel();
          // read epgItemViewModel.description
          epgItemViewModelDescription = epgItemViewModel.getDescription();
          // read epgItemViewModel.imagePadding
          epgItemViewModelImagePadding = epgItemViewModel.getImagePadding();
          // read epgItemViewModel.isOnNow
          epgItemViewModelIsOnNow = epgItemViewModel.isOnNow();
          // read epgItemViewModel.contentDescription
          epgItemViewModelContentDescription = epgItemViewModel.getContentDescription();
          // read epgItemViewModel.title
          epgItemViewModelTitle = epgItemViewModel.getTitle();
          // read epgItemViewModel.centerCropImage
          epgItemViewModelCenterCropImage = epgItemViewModel.getCenterCropImage();
          // read epgItemViewModel.imageUrl
          epgItemViewModelImageUrl = epgItemViewModel.getImageUrl();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(epgItemViewModelIsOnNow) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read epgItemViewModel.isOnNow() ? @color/epg_item_on_now_text_color : @color/epg_item_air_time_text_color
        epgItemViewModelIsOnNowViewGetColorViewR21Color2Ements = getColorFromResource(this.airTime, ((epgItemViewModelIsOnNow) ? (R.color.epg_item_on_now_text_color) : (R.color.epg_item_air_time_text_color)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.airTime, epgItemViewModelAirTimeLabel);
        // The color is set on every rebind pass, so turning isOnNow back to false restores the air
        // time color instead of keeping the on-now one.
        this.airTime.setTextColor(epgItemViewModelIsOnNowViewGetColorViewR21Color2Ements);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, epgItemViewModelDescription);
        androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.epgItemImage, epgItemViewModelImagePadding);
          // Image loading matches the other layout: left corners rounded with the
          // epg_item_corner_radius dimension, and the model's fallback drawable.
          com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.epgItemImage, null, epgItemViewModelImageUrl, null, null, epgItemViewModelCenterCropImage, null, null, null, this.epgItemImage.getResources().getDimension(R.dimen.epg_item_corner_radius), null, null, null, null, com.sybenia.shared.android.glide.integrationapi.RoundedCorners.LEFT, epgItemViewModelFallbackImage, null, null);
          // The model's content description is set on the root layout with a null Integer
          // argument, in place of the accessibility announcement the other layout uses.
          com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, epgItemViewModelContentDescription, (java.lang.Integer) null);

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, epgItemViewModelTitle);
    }
  }
}
