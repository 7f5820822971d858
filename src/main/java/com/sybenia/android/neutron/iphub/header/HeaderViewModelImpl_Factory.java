/*
 * Creates HeaderViewModelImpl instances by resolving a DescriptionTextStateFactory from its
 * provider and passing it to the constructor. Each get call resolves the provider again and builds
 * a new object; newInstance does the same from a factory the caller already has.
 */
package com.sybenia.android.neutron.iphub.header;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderViewModelImpl_Factory implements Factory<HeaderViewModelImpl> {
  private final Provider<DescriptionTextStateFactory> descriptionTextStateFactoryProvider;

  public HeaderViewModelImpl_Factory(
      Provider<DescriptionTextStateFactory> descriptionTextStateFactoryProvider) {
    // Stored unresolved, so creating this factory does not yet create a
    // DescriptionTextStateFactory.
    this.descriptionTextStateFactoryProvider = descriptionTextStateFactoryProvider;
  }

  @Override
  public HeaderViewModelImpl get() {
    return newInstance(descriptionTextStateFactoryProvider.get());
  }

  public static HeaderViewModelImpl_Factory create(
      Provider<DescriptionTextStateFactory> descriptionTextStateFactoryProvider) {
    return new HeaderViewModelImpl_Factory(descriptionTextStateFactoryProvider);
  }

  public static HeaderViewModelImpl newInstance(
      DescriptionTextStateFactory descriptionTextStateFactory) {
    return new HeaderViewModelImpl(descriptionTextStateFactory);
  }
}
