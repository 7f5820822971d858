/*
 * Base View for DialogView that injects its dependencies while the view is being constructed,
 * through a ViewComponentManager. Every constructor calls the matching View constructor and then
 * inject. inject asks the lazily created component manager for its component, casts it to the
 * DialogView injector and passes this view in. The constructors are package-private, so only
 * classes in this package can extend it.
 */
package com.ralleria.android.neutron.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DialogView extends View implements GeneratedComponentManagerHolder {

  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_DialogView(Context context) {
    super(context);
    inject();
  }

  Hilt_DialogView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_DialogView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_DialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager calls at most once per view, because the result is
   * cached in the field.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, true);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Every constructor ends here, so the injected flag is what limits injection to one pass per
   * view, even when a subclass calls inject again. The cast assumes generatedComponent returns an
   * object implementing DialogView_GeneratedInjector and that this object is a DialogView.
   */
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true; // Avoids infinite injection loop, regardless of successful/failed injection
    ((DialogView_GeneratedInjector) generatedComponent()).injectDialogView(UnsafeCasts.<DialogView>unsafeCast(this));
  }
}
