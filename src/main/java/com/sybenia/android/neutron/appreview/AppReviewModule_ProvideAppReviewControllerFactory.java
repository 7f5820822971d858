/*
 * Supplies an AppReviewController by passing the hardware configuration and both store-specific
 * review controllers to AppReviewModule.provideAppReviewController. The module instance is fixed
 * when the factory is built, while the three providers are asked again on every get(). The module
 * method, not this class, decides which controller is returned, and a null result is rejected.
 */
package com.sybenia.android.neutron.appreview;

import com.sybenia.android.neutron.appreview.amazon.AmazonStoreReviewController;
import com.sybenia.android.neutron.appreview.google.InAppReviewController;
import com.sybenia.shared.android.device.HardwareConfig;
import com.ralleria.android.neutron.modulesapi.appreview.AppReviewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReviewModule_ProvideAppReviewControllerFactory implements Factory<AppReviewController> {
  /**
   * Kept as an instance because provideAppReviewController is an instance method of the module.
   * The companion-backed factories call their methods statically instead.
   */
  private final AppReviewModule module;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<InAppReviewController> inAppReviewControllerProvider;

  private final Provider<AmazonStoreReviewController> amazonStoreReviewControllerProvider;

  public AppReviewModule_ProvideAppReviewControllerFactory(AppReviewModule module,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<InAppReviewController> inAppReviewControllerProvider,
      Provider<AmazonStoreReviewController> amazonStoreReviewControllerProvider) {
    this.module = module;
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.inAppReviewControllerProvider = inAppReviewControllerProvider;
    this.amazonStoreReviewControllerProvider = amazonStoreReviewControllerProvider;
  }

  @Override
  public AppReviewController get() {
    // All three providers run before the module method is called, so both review controller types
    // are requested on every get(), whichever one the module returns.
    return provideAppReviewController(module, hardwareConfigProvider.get(), inAppReviewControllerProvider.get(), amazonStoreReviewControllerProvider.get());
  }

  public static AppReviewModule_ProvideAppReviewControllerFactory create(AppReviewModule module,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<InAppReviewController> inAppReviewControllerProvider,
      Provider<AmazonStoreReviewController> amazonStoreReviewControllerProvider) {
    return new AppReviewModule_ProvideAppReviewControllerFactory(module, hardwareConfigProvider, inAppReviewControllerProvider, amazonStoreReviewControllerProvider);
  }

  public static AppReviewController provideAppReviewController(AppReviewModule instance,
      HardwareConfig hardwareConfig, InAppReviewController inAppReviewController,
      AmazonStoreReviewController amazonStoreReviewController) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // controller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewController(hardwareConfig, inAppReviewController, amazonStoreReviewController));
  }
}
