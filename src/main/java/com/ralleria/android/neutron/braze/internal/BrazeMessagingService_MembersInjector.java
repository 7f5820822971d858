/*
 * Fills the pushNotificationsEnabledProvider field of a BrazeMessagingService that already exists,
 * rather than constructing one. injectMembers resolves the provider once per call and delegates to
 * the static setter. The setter writes the field directly, so the field must be visible from this
 * package.
 */
package com.ralleria.android.neutron.braze.internal;

import com.ralleria.android.neutron.modulesapi.reportingmanagement.PushNotificationsEnabledProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrazeMessagingService_MembersInjector implements MembersInjector<BrazeMessagingService> {
  private final Provider<PushNotificationsEnabledProvider> pushNotificationsEnabledProvider;

  public BrazeMessagingService_MembersInjector(
      Provider<PushNotificationsEnabledProvider> pushNotificationsEnabledProvider) {
    this.pushNotificationsEnabledProvider = pushNotificationsEnabledProvider;
  }

  public static MembersInjector<BrazeMessagingService> create(
      Provider<PushNotificationsEnabledProvider> pushNotificationsEnabledProvider) {
    return new BrazeMessagingService_MembersInjector(pushNotificationsEnabledProvider);
  }

  /**
   * Each call fetches a fresh value from the provider, so injecting the same instance again may
   * replace its earlier value.
   */
  @Override
  public void injectMembers(BrazeMessagingService instance) {
    injectPushNotificationsEnabledProvider(instance, pushNotificationsEnabledProvider.get());
  }

  public static void injectPushNotificationsEnabledProvider(BrazeMessagingService instance,
      PushNotificationsEnabledProvider pushNotificationsEnabledProvider) {
    instance.pushNotificationsEnabledProvider = pushNotificationsEnabledProvider;
  }
}
