/*
 * Builds LicenseRepositoryImpl instances for Dagger from two providers: one for the asset data
 * source and one for the license parser. On every call, get() asks each provider for a value and
 * passes both to newInstance, which calls the constructor. create only wraps the providers and
 * nothing is cached here, so each get() returns a new repository.
 */
package com.ralleria.android.neutron.foss.internal.repository;

import com.ralleria.android.neutron.foss.internal.AssetDataSource;
import com.ralleria.android.neutron.foss.internal.LicenseParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseRepositoryImpl_Factory implements Factory<LicenseRepositoryImpl> {
  private final Provider<AssetDataSource> assetDataSourceProvider;

  private final Provider<LicenseParser> licenseParserProvider;

  public LicenseRepositoryImpl_Factory(Provider<AssetDataSource> assetDataSourceProvider,
      Provider<LicenseParser> licenseParserProvider) {
    this.assetDataSourceProvider = assetDataSourceProvider;
    this.licenseParserProvider = licenseParserProvider;
  }

  @Override
  public LicenseRepositoryImpl get() {
    // Java evaluates arguments from left to right, so the asset source is requested before the
    // parser.
    return newInstance(assetDataSourceProvider.get(), licenseParserProvider.get());
  }

  public static LicenseRepositoryImpl_Factory create(
      Provider<AssetDataSource> assetDataSourceProvider,
      Provider<LicenseParser> licenseParserProvider) {
    return new LicenseRepositoryImpl_Factory(assetDataSourceProvider, licenseParserProvider);
  }

  public static LicenseRepositoryImpl newInstance(AssetDataSource assetDataSource,
      LicenseParser licenseParser) {
    return new LicenseRepositoryImpl(assetDataSource, licenseParser);
  }
}
