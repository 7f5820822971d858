/*
 * Supplies the JsonParser.Factory that each persistent-store factory in this package consumes,
 * using one shared field-less instance.
 */
package com.ralleria.android.neutron.domain.integrationapi.dagger;

import com.ralleria.android.json.JsonParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainModule_Companion_ProvideJsonParserFactoryFactory implements Factory<JsonParser.Factory> {
  @Override
  public JsonParser.Factory get() {
    return provideJsonParserFactory();
  }

  public static DomainModule_Companion_ProvideJsonParserFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the companion method anew on each request, and a null result becomes a
   * NullPointerException.
   */
  public static JsonParser.Factory provideJsonParserFactory() {
    return Preconditions.checkNotNullFromProvides(DomainModule.Companion.provideJsonParserFactory());
  }

  /**
   * The holder class is initialized on first use, so INSTANCE is created once and returned by
   * every create call.
   */
  private static final class InstanceHolder {
    private static final DomainModule_Companion_ProvideJsonParserFactoryFactory INSTANCE = new DomainModule_Companion_ProvideJsonParserFactoryFactory();
  }
}
