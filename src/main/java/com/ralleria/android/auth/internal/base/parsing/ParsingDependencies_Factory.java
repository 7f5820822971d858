/*
 * Supplies ParsingDependencies objects to a Dagger graph. The factory has no inputs, so create
 * always hands out one shared factory, and each get call builds a new ParsingDependencies.
 */
package com.ralleria.android.auth.internal.base.parsing;

import dagger.internal.Factory;

public final class ParsingDependencies_Factory implements Factory<ParsingDependencies> {
  @Override
  public ParsingDependencies get() {
    return newInstance();
  }

  public static ParsingDependencies_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParsingDependencies newInstance() {
    return new ParsingDependencies();
  }

  /**
   * Holder class idiom: the JVM initializes INSTANCE once, on the first create call, even if
   * several threads call it at the same time.
   */
  private static final class InstanceHolder {
    private static final ParsingDependencies_Factory INSTANCE = new ParsingDependencies_Factory();
  }
}
