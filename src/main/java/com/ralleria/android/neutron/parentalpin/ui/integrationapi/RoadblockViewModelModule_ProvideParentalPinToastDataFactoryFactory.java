/*
 * Supplies a ParentalPinToastDataFactory from RoadblockViewModelModule, which takes no
 * dependencies, so get() only calls the module through the static helper.
 */
package com.ralleria.android.neutron.parentalpin.ui.integrationapi;

import com.ralleria.android.neutron.parentalpin.internal.toast.ParentalPinToastDataFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoadblockViewModelModule_ProvideParentalPinToastDataFactoryFactory implements Factory<ParentalPinToastDataFactory> {
  private final RoadblockViewModelModule module;

  public RoadblockViewModelModule_ProvideParentalPinToastDataFactoryFactory(
      RoadblockViewModelModule module) {
    this.module = module;
  }

  @Override
  public ParentalPinToastDataFactory get() {
    // No instance is kept, so each call asks the module again.
    return provideParentalPinToastDataFactory(module);
  }

  public static RoadblockViewModelModule_ProvideParentalPinToastDataFactoryFactory create(
      RoadblockViewModelModule module) {
    return new RoadblockViewModelModule_ProvideParentalPinToastDataFactoryFactory(module);
  }

  public static ParentalPinToastDataFactory provideParentalPinToastDataFactory(
      RoadblockViewModelModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalPinToastDataFactory());
  }
}
