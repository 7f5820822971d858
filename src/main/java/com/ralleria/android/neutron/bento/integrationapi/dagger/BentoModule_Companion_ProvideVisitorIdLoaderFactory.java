/*
 * Supplies a VisitorIdLoader from a module companion method that takes no inputs. The factory
 * therefore has no fields and needs only one shared instance.
 */
package com.ralleria.android.neutron.bento.integrationapi.dagger;

import com.quadafen.android.bento.adobeanalytics.wrapper.VisitorIdLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BentoModule_Companion_ProvideVisitorIdLoaderFactory implements Factory<VisitorIdLoader> {
  @Override
  public VisitorIdLoader get() {
    return provideVisitorIdLoader();
  }

  /**
   * Returns the single INSTANCE from InstanceHolder, which the JVM initialises the first time
   * create() touches that nested class.
   */
  public static BentoModule_Companion_ProvideVisitorIdLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitorIdLoader provideVisitorIdLoader() {
    return Preconditions.checkNotNullFromProvides(BentoModule.Companion.provideVisitorIdLoader());
  }

  private static final class InstanceHolder {
    private static final BentoModule_Companion_ProvideVisitorIdLoaderFactory INSTANCE = new BentoModule_Companion_ProvideVisitorIdLoaderFactory();
  }
}
