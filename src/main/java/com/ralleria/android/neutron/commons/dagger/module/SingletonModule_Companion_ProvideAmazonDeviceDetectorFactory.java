/*
 * Supplies an AmazonDeviceDetector as a Dagger Factory that needs no inputs. get() calls
 * SingletonModule.Companion.provideAmazonDeviceDetector and null-checks the result.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import com.sybenia.shared.android.device.AmazonDeviceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonModule_Companion_ProvideAmazonDeviceDetectorFactory implements Factory<AmazonDeviceDetector> {
  @Override
  public AmazonDeviceDetector get() {
    return provideAmazonDeviceDetector();
  }

  public static SingletonModule_Companion_ProvideAmazonDeviceDetectorFactory create() {
    // The factory has no state, so every create() call returns the one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static AmazonDeviceDetector provideAmazonDeviceDetector() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.provideAmazonDeviceDetector());
  }

  /**
   * The JVM builds INSTANCE once, on first access to this holder, and class initialization makes
   * that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final SingletonModule_Companion_ProvideAmazonDeviceDetectorFactory INSTANCE = new SingletonModule_Companion_ProvideAmazonDeviceDetectorFactory();
  }
}
