/*
 * Injects LandscapeParentGateActivity's dependencies through Hilt: the constructor registers a
 * context-available listener that calls inject(), which casts this activity to its component
 * holder and passes it to that component's injectLandscapeParentGateActivity method.
 */
package com.ralleria.android.neutron.parentgate.internal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LandscapeParentGateActivity extends ParentGateActivity {

  private boolean injected = false;

  Hilt_LandscapeParentGateActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so any second call does nothing.
      injected = true;
      ((LandscapeParentGateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLandscapeParentGateActivity(UnsafeCasts.<LandscapeParentGateActivity>unsafeCast(this));
    }
  }
}
