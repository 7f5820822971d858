/*
 * Supplies a WatchlistNavigator to Dagger by asking the module's bindWatchlistNavigator method for
 * one. That method is given a navigation controller, an auth check repository, a
 * parcelable-to-bundle mapper, a premium auth flow controller and a lifecycle owner. Each
 * dependency comes from its own Provider, which get() calls in that fixed order only when a
 * navigator is requested. Nothing is cached here, so every get() call builds the arguments again
 * and asks the module again. A null result from the module becomes an exception rather than being
 * handed on.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.dagger;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.sybenia.android.neutron.manage.watchlist.ui.internal.utils.ParcelableToSavedStateBundleMapper;
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchlistFragmentModule_BindWatchlistNavigatorFactory implements Factory<WatchlistNavigator> {
  /**
   * Module instance whose bindWatchlistNavigator method does the actual construction; this factory
   * only gathers the arguments for it.
   */
  private final WatchlistFragmentModule module;

  private final Provider<NavController> navControllerProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<ParcelableToSavedStateBundleMapper> parcelableToSavedStateBundleMapperProvider;

  private final Provider<PremiumAuthFlowController> premiumAuthFlowControllerProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public WatchlistFragmentModule_BindWatchlistNavigatorFactory(WatchlistFragmentModule module,
      Provider<NavController> navControllerProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<ParcelableToSavedStateBundleMapper> parcelableToSavedStateBundleMapperProvider,
      Provider<PremiumAuthFlowController> premiumAuthFlowControllerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.module = module;
    this.navControllerProvider = navControllerProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.parcelableToSavedStateBundleMapperProvider = parcelableToSavedStateBundleMapperProvider;
    this.premiumAuthFlowControllerProvider = premiumAuthFlowControllerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public WatchlistNavigator get() {
    // Each provider is queried once per call, left to right, and the values go straight to the
    // static helper below.
    return bindWatchlistNavigator(module, navControllerProvider.get(), authCheckInfoRepositoryProvider.get(), parcelableToSavedStateBundleMapperProvider.get(), premiumAuthFlowControllerProvider.get(), lifecycleOwnerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it adds no checks of its own.
   */
  public static WatchlistFragmentModule_BindWatchlistNavigatorFactory create(
      WatchlistFragmentModule module, Provider<NavController> navControllerProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<ParcelableToSavedStateBundleMapper> parcelableToSavedStateBundleMapperProvider,
      Provider<PremiumAuthFlowController> premiumAuthFlowControllerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new WatchlistFragmentModule_BindWatchlistNavigatorFactory(module, navControllerProvider, authCheckInfoRepositoryProvider, parcelableToSavedStateBundleMapperProvider, premiumAuthFlowControllerProvider, lifecycleOwnerProvider);
  }

  public static WatchlistNavigator bindWatchlistNavigator(WatchlistFragmentModule instance,
      NavController navController, AuthCheckInfoRepository authCheckInfoRepository,
      ParcelableToSavedStateBundleMapper parcelableToSavedStateBundleMapper,
      PremiumAuthFlowController premiumAuthFlowController, LifecycleOwner lifecycleOwner) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller of get() never receives a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.bindWatchlistNavigator(navController, authCheckInfoRepository, parcelableToSavedStateBundleMapper, premiumAuthFlowController, lifecycleOwner));
  }
}
