/*
 * Supplies AndroidUiComponentFactory objects to Dagger: create() hands out one shared factory
 * object, and each get() call builds a fresh AndroidUiComponentFactory through newInstance(),
 * which takes no arguments.
 */
package com.ralleria.android.auth.commonutil.androidui;

import dagger.internal.Factory;

public final class AndroidUiComponentFactory_Factory implements Factory<AndroidUiComponentFactory> {
  @Override
  public AndroidUiComponentFactory get() {
    return newInstance();
  }

  public static AndroidUiComponentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidUiComponentFactory newInstance() {
    return new AndroidUiComponentFactory();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * the class-loading rules of Java make that first build happen once even with several threads.
   */
  private static final class InstanceHolder {
    private static final AndroidUiComponentFactory_Factory INSTANCE = new AndroidUiComponentFactory_Factory();
  }
}
