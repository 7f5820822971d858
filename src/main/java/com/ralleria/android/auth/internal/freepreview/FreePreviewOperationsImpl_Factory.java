/*
 * Creates FreePreviewOperationsImpl objects for dependency injection from four collaborators: a
 * FreePreviewDetailsRepository, a StartFreePreviewService, a DeviceIdRepository and a
 * NetworkResultMapper. The providers are captured when the factory is built and resolved only in
 * get. The resolved values go to newInstance, which calls the operations constructor with them in
 * the same order.
 */
package com.ralleria.android.auth.internal.freepreview;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;
import com.ralleria.android.auth.internal.freepreview.boundary.StartFreePreviewService;
import com.ralleria.android.auth.internal.freepreview.repository.DeviceIdRepository;
import com.ralleria.android.auth.internal.freepreview.repository.FreePreviewDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreePreviewOperationsImpl_Factory implements Factory<FreePreviewOperationsImpl> {
  private final Provider<FreePreviewDetailsRepository> freePreviewDetailsRepositoryProvider;

  private final Provider<StartFreePreviewService> startFreePreviewServiceProvider;

  private final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  /**
   * The four providers are stored unchanged and none is called here, so building the factory does
   * not build any dependency.
   */
  public FreePreviewOperationsImpl_Factory(
      Provider<FreePreviewDetailsRepository> freePreviewDetailsRepositoryProvider,
      Provider<StartFreePreviewService> startFreePreviewServiceProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.freePreviewDetailsRepositoryProvider = freePreviewDetailsRepositoryProvider;
    this.startFreePreviewServiceProvider = startFreePreviewServiceProvider;
    this.deviceIdRepositoryProvider = deviceIdRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  /**
   * Resolves the providers left to right in declaration order, then constructs a new
   * FreePreviewOperationsImpl. The factory caches no result, so repeated calls yield separate
   * objects unless the providers themselves return shared ones.
   */
  @Override
  public FreePreviewOperationsImpl get() {
    return newInstance(freePreviewDetailsRepositoryProvider.get(), startFreePreviewServiceProvider.get(), deviceIdRepositoryProvider.get(), networkResultMapperProvider.get());
  }

  public static FreePreviewOperationsImpl_Factory create(
      Provider<FreePreviewDetailsRepository> freePreviewDetailsRepositoryProvider,
      Provider<StartFreePreviewService> startFreePreviewServiceProvider,
      Provider<DeviceIdRepository> deviceIdRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new FreePreviewOperationsImpl_Factory(freePreviewDetailsRepositoryProvider, startFreePreviewServiceProvider, deviceIdRepositoryProvider, networkResultMapperProvider);
  }

  /**
   * Passes the four dependencies straight to the FreePreviewOperationsImpl constructor in the
   * order received, with no checks or transformation.
   */
  public static FreePreviewOperationsImpl newInstance(
      FreePreviewDetailsRepository freePreviewDetailsRepository,
      StartFreePreviewService startFreePreviewService, DeviceIdRepository deviceIdRepository,
      NetworkResultMapper networkResultMapper) {
    return new FreePreviewOperationsImpl(freePreviewDetailsRepository, startFreePreviewService, deviceIdRepository, networkResultMapper);
  }
}
