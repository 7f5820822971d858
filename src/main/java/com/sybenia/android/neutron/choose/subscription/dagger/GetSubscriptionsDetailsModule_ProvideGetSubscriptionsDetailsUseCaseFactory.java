/*
 * Produces a GetSubscriptionsDetailsUseCase for Dagger by handing a use-case factory and the
 * in-app purchase operations to GetSubscriptionsDetailsModule. The purchase operations are typed
 * to bought-subscription details and network error models. get() resolves both providers on each
 * call and forwards them to the static provide method, which calls the module's shared INSTANCE
 * and passes the result through a null check. create() only stores the providers, so nothing is
 * resolved until get().
 */
package com.sybenia.android.neutron.choose.subscription.dagger;

import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCase;
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetSubscriptionsDetailsModule_ProvideGetSubscriptionsDetailsUseCaseFactory implements Factory<GetSubscriptionsDetailsUseCase> {
  private final Provider<GetSubscriptionsDetailsUseCaseFactory> subscriptionsDetailsUseCaseFactoryProvider;

  private final Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider;

  public GetSubscriptionsDetailsModule_ProvideGetSubscriptionsDetailsUseCaseFactory(
      Provider<GetSubscriptionsDetailsUseCaseFactory> subscriptionsDetailsUseCaseFactoryProvider,
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider) {
    this.subscriptionsDetailsUseCaseFactoryProvider = subscriptionsDetailsUseCaseFactoryProvider;
    this.inAppPurchaseOperationsProvider = inAppPurchaseOperationsProvider;
  }

  @Override
  public GetSubscriptionsDetailsUseCase get() {
    // The use-case factory provider is resolved before the purchase operations provider, matching
    // the parameter order of the static method.
    return provideGetSubscriptionsDetailsUseCase(subscriptionsDetailsUseCaseFactoryProvider.get(), inAppPurchaseOperationsProvider.get());
  }

  public static GetSubscriptionsDetailsModule_ProvideGetSubscriptionsDetailsUseCaseFactory create(
      Provider<GetSubscriptionsDetailsUseCaseFactory> subscriptionsDetailsUseCaseFactoryProvider,
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider) {
    return new GetSubscriptionsDetailsModule_ProvideGetSubscriptionsDetailsUseCaseFactory(subscriptionsDetailsUseCaseFactoryProvider, inAppPurchaseOperationsProvider);
  }

  public static GetSubscriptionsDetailsUseCase provideGetSubscriptionsDetailsUseCase(
      GetSubscriptionsDetailsUseCaseFactory subscriptionsDetailsUseCaseFactory,
      InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> inAppPurchaseOperations) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // use case fails here, at injection time, rather than at its first use.
    return Preconditions.checkNotNullFromProvides(GetSubscriptionsDetailsModule.INSTANCE.provideGetSubscriptionsDetailsUseCase(subscriptionsDetailsUseCaseFactory, inAppPurchaseOperations));
  }
}
