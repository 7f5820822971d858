/*
 * Binding with no variables for the splash video layout. Construction maps the root, the video
 * view and the progress bar, and every rebind hook does nothing, so all updates go through the two
 * fields.
 */
package com.ralleria.android.neutron.splash.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralleria.android.neutron.splash.ui.R;

/**
 * Binding for splash_video_loader; it has no variables, the activity drives the views.
 */
public class SplashVideoLoaderBindingImpl extends SplashVideoLoaderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splashVideo, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }

  public SplashVideoLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SplashVideoLoaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds the progress bar and slot 1 the video, matching the id table above and the
    // order of the superclass parameters.
    super(bindingComponent, root, 0, (ProgressBar) bindings[2], (VideoView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests a rebind, which has nothing to apply because executeBindings is empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, since this binding keeps no dirty state.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
