/*
 * Dagger factory that builds a new LicenseParser around the Gson from its single provider on each
 * get(). newInstance() serves callers that already hold a Gson.
 */
package com.ralleria.android.neutron.foss.internal;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseParser_Factory implements Factory<LicenseParser> {
  private final Provider<Gson> gsonProvider;

  public LicenseParser_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LicenseParser get() {
    return newInstance(gsonProvider.get());
  }

  public static LicenseParser_Factory create(Provider<Gson> gsonProvider) {
    return new LicenseParser_Factory(gsonProvider);
  }

  public static LicenseParser newInstance(Gson gson) {
    return new LicenseParser(gson);
  }
}
