/*
 * Builds a SkuItemDataFactory for Dagger from three collaborators: a title formatter, a subtitle
 * formatter and a content description provider. Each get() resolves all three providers in that
 * order and passes the results directly to newInstance, which does the construction. create() only
 * wraps the providers and resolves nothing.
 */
package com.sybenia.android.neutron.choose.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuItemDataFactory_Factory implements Factory<SkuItemDataFactory> {
  private final Provider<SkuItemTitleFormatter> skuItemTitleFormatterProvider;

  private final Provider<SkuItemSubtitleFormatter> skuItemSubtitleFormatterProvider;

  private final Provider<SkuItemContentDescProvider> skuItemContentDescProvider;

  public SkuItemDataFactory_Factory(Provider<SkuItemTitleFormatter> skuItemTitleFormatterProvider,
      Provider<SkuItemSubtitleFormatter> skuItemSubtitleFormatterProvider,
      Provider<SkuItemContentDescProvider> skuItemContentDescProvider) {
    this.skuItemTitleFormatterProvider = skuItemTitleFormatterProvider;
    this.skuItemSubtitleFormatterProvider = skuItemSubtitleFormatterProvider;
    this.skuItemContentDescProvider = skuItemContentDescProvider;
  }

  @Override
  public SkuItemDataFactory get() {
    // The providers are read on every call, so each get() returns a new SkuItemDataFactory holding
    // whatever instances the providers return at that moment.
    return newInstance(skuItemTitleFormatterProvider.get(), skuItemSubtitleFormatterProvider.get(), skuItemContentDescProvider.get());
  }

  public static SkuItemDataFactory_Factory create(
      Provider<SkuItemTitleFormatter> skuItemTitleFormatterProvider,
      Provider<SkuItemSubtitleFormatter> skuItemSubtitleFormatterProvider,
      Provider<SkuItemContentDescProvider> skuItemContentDescProvider) {
    return new SkuItemDataFactory_Factory(skuItemTitleFormatterProvider, skuItemSubtitleFormatterProvider, skuItemContentDescProvider);
  }

  /**
   * The argument order matches the SkuItemDataFactory constructor, and the arguments are passed
   * through without a null check.
   */
  public static SkuItemDataFactory newInstance(SkuItemTitleFormatter skuItemTitleFormatter,
      SkuItemSubtitleFormatter skuItemSubtitleFormatter,
      SkuItemContentDescProvider skuItemContentDescProvider) {
    return new SkuItemDataFactory(skuItemTitleFormatter, skuItemSubtitleFormatter, skuItemContentDescProvider);
  }
}
