/*
 * Creates AuthSuiteNetworkErrorMapper, which needs no dependencies, so one shared factory serves
 * all callers while each get() returns a new mapper.
 */
package com.ralleria.android.neutron.auth.usecase.commons;

import dagger.internal.Factory;

public final class AuthSuiteNetworkErrorMapper_Factory implements Factory<AuthSuiteNetworkErrorMapper> {
  @Override
  public AuthSuiteNetworkErrorMapper get() {
    return newInstance();
  }

  public static AuthSuiteNetworkErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthSuiteNetworkErrorMapper newInstance() {
    return new AuthSuiteNetworkErrorMapper();
  }

  /**
   * The holder class creates the shared factory only when create() first touches it, and JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final AuthSuiteNetworkErrorMapper_Factory INSTANCE = new AuthSuiteNetworkErrorMapper_Factory();
  }
}
