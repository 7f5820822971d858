/*
 * Supplies the GDPRTrackerState binding by passing an injected OneTrust to
 * ReportingManagementModule.Companion.provideGDPRTrackerState. Each get call resolves the OneTrust
 * provider and invokes the module method again, with no caching.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi;

import com.sybenia.android.cmp.onetrust.OneTrust;
import com.quadafen.android.cmp.GDPRTrackerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingManagementModule_Companion_ProvideGDPRTrackerStateFactory implements Factory<GDPRTrackerState> {
  private final Provider<OneTrust> oneTrustProvider;

  public ReportingManagementModule_Companion_ProvideGDPRTrackerStateFactory(
      Provider<OneTrust> oneTrustProvider) {
    this.oneTrustProvider = oneTrustProvider;
  }

  @Override
  public GDPRTrackerState get() {
    return provideGDPRTrackerState(oneTrustProvider.get());
  }

  public static ReportingManagementModule_Companion_ProvideGDPRTrackerStateFactory create(
      Provider<OneTrust> oneTrustProvider) {
    return new ReportingManagementModule_Companion_ProvideGDPRTrackerStateFactory(oneTrustProvider);
  }

  public static GDPRTrackerState provideGDPRTrackerState(OneTrust oneTrust) {
    // A null result from the module method is rejected here with a NullPointerException, since
    // this binding is treated as non-null.
    return Preconditions.checkNotNullFromProvides(ReportingManagementModule.Companion.provideGDPRTrackerState(oneTrust));
  }
}
