/*
 * Supplies the EntityFlattener.Factory declared in LegalModule.Companion. Both get() and the
 * static provideEntityFlattenerFactory delegate to it, and checkNotNullFromProvides throws if it
 * returns null.
 */
package com.sybenia.android.neutron.legal.dagger;

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalModule_Companion_ProvideEntityFlattenerFactoryFactory implements Factory<EntityFlattener.Factory> {
  @Override
  public EntityFlattener.Factory get() {
    return provideEntityFlattenerFactory();
  }

  public static LegalModule_Companion_ProvideEntityFlattenerFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityFlattener.Factory provideEntityFlattenerFactory() {
    return Preconditions.checkNotNullFromProvides(LegalModule.Companion.provideEntityFlattenerFactory());
  }

  /**
   * Holder idiom: the one stateless instance is created lazily when create() first touches this
   * class, and every later create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final LegalModule_Companion_ProvideEntityFlattenerFactoryFactory INSTANCE = new LegalModule_Companion_ProvideEntityFlattenerFactoryFactory();
  }
}
