/*
 * Supplies the UpsellEdenPageDataFactory binding: it gets an UpsellEdenPageDataFactoryImpl from
 * its provider, passes it through the module's bindReportingDataProvider method, and fails if that
 * method returns null.
 */
package com.sybenia.android.neutron.upsell.dagger;

import com.sybenia.android.neutron.upsell.reporter.UpsellEdenPageDataFactoryImpl;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpSellViewModelModule_BindReportingDataProviderFactory implements Factory<UpsellEdenPageDataFactory> {
  private final UpSellViewModelModule module;

  private final Provider<UpsellEdenPageDataFactoryImpl> implProvider;

  public UpSellViewModelModule_BindReportingDataProviderFactory(UpSellViewModelModule module,
      Provider<UpsellEdenPageDataFactoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UpsellEdenPageDataFactory get() {
    // A new impl is requested from implProvider on every get, so whether instances are shared
    // depends on how that provider is scoped.
    return bindReportingDataProvider(module, implProvider.get());
  }

  public static UpSellViewModelModule_BindReportingDataProviderFactory create(
      UpSellViewModelModule module,
      Provider<UpsellEdenPageDataFactoryImpl> implProvider) {
    return new UpSellViewModelModule_BindReportingDataProviderFactory(module, implProvider);
  }

  public static UpsellEdenPageDataFactory bindReportingDataProvider(UpSellViewModelModule module,
      UpsellEdenPageDataFactoryImpl impl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(module.bindReportingDataProvider(impl));
  }
}
