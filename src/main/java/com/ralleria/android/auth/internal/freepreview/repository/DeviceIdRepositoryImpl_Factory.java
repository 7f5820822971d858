/*
 * Provides DeviceIdRepositoryImpl instances whose only dependency is the Android Application. On
 * each call, get takes the Application from the stored provider and newInstance passes it to the
 * repository constructor.
 */
package com.ralleria.android.auth.internal.freepreview.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdRepositoryImpl_Factory implements Factory<DeviceIdRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  public DeviceIdRepositoryImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceIdRepositoryImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static DeviceIdRepositoryImpl_Factory create(Provider<Application> applicationProvider) {
    return new DeviceIdRepositoryImpl_Factory(applicationProvider);
  }

  /**
   * Can be used directly when an Application is already at hand, skipping the provider.
   */
  public static DeviceIdRepositoryImpl newInstance(Application application) {
    return new DeviceIdRepositoryImpl(application);
  }
}
