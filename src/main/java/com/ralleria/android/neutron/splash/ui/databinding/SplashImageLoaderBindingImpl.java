/*
 * Data binding for the splash image layout. Construction maps the root and two views with ids, and
 * the image splash config, the one variable, sets the logo's drawable. Setting the variable or
 * invalidating sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and applies the drawable.
 */
package com.ralleria.android.neutron.splash.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig;
import com.ralleria.android.neutron.splash.ui.BR;
import com.ralleria.android.neutron.splash.ui.R;

/**
 * Binding for splash_image_loader: the logo shows the configured image drawable.
 */
public class SplashImageLoaderBindingImpl extends SplashImageLoaderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers index the array that mapBindings returns; slot 0 is the root, which makes
    // the view count 3.
    sViewsWithIds.put(R.id.logoImage, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }

  private long mDirtyFlags = -1L;

  public SplashImageLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SplashImageLoaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
        (android.widget.ProgressBar) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything is stale and bit 0x1 means the config changed. Assigning here
      // instead of OR-ing loses nothing, because executeBindings treats both bits the same way.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.splashConfig == variableId) {
      // A value of another type throws ClassCastException rather than returning false.
      setSplashConfig((SplashLayoutConfig.ImageSplashConfig) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSplashConfig(@Nullable SplashLayoutConfig.ImageSplashConfig splashConfig) {
    this.mSplashConfig = splashConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.splashConfig);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and reset under the same lock the setters use, so a change that arrives
      // during this bind sets a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    SplashLayoutConfig.ImageSplashConfig splashConfig = mSplashConfig;
    // With a null config the logo keeps whatever image it already shows.
    if ((dirtyFlags & 0x3L) != 0 && splashConfig != null) {
      this.logoImage.setImageResource(splashConfig.getImageDrawableId());
    }
  }
}
