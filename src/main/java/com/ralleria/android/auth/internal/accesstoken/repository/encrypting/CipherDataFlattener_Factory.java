/*
 * Supplies CipherDataFlattener objects, which need no dependencies. create() always returns one
 * shared factory held in InstanceHolder, while get() still builds a new flattener on each call.
 */
package com.ralleria.android.auth.internal.accesstoken.repository.encrypting;

import dagger.internal.Factory;

public final class CipherDataFlattener_Factory implements Factory<CipherDataFlattener> {
  @Override
  public CipherDataFlattener get() {
    return newInstance();
  }

  public static CipherDataFlattener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CipherDataFlattener newInstance() {
    return new CipherDataFlattener();
  }

  /**
   * The JVM initializes this nested class on its first use from create(), so INSTANCE is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CipherDataFlattener_Factory INSTANCE = new CipherDataFlattener_Factory();
  }
}
