/*
 * Produces SubscriptionNavigationController objects from five dependencies: a Fragment, navigators
 * for managing a subscription and a partner subscription, a FeatureFlagValueProvider and an
 * AndroidUiComponent. The factory stores a provider for each, and get() resolves each one once per
 * call and passes the results through newInstance to the controller constructor. create builds the
 * factory from a set of providers, and newInstance can be called directly when all five values are
 * already available.
 */
package com.ralleria.android.neutron.account.internal.details;

import androidx.fragment.app.Fragment;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.account.internal.details.subscription.ManagePartnerSubscriptionNavigator;
import com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionNavigator;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionNavigationController_Factory implements Factory<SubscriptionNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ManageSubscriptionNavigator> manageSubscriptionNavigatorProvider;

  private final Provider<ManagePartnerSubscriptionNavigator> managePartnerSubscriptionNavigatorProvider;

  /**
   * Although it shares its name with the type, this field is a Provider wrapping a
   * FeatureFlagValueProvider; calling get() on it returns the FeatureFlagValueProvider handed to
   * the controller.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  public SubscriptionNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<ManageSubscriptionNavigator> manageSubscriptionNavigatorProvider,
      Provider<ManagePartnerSubscriptionNavigator> managePartnerSubscriptionNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    this.fragmentProvider = fragmentProvider;
    this.manageSubscriptionNavigatorProvider = manageSubscriptionNavigatorProvider;
    this.managePartnerSubscriptionNavigatorProvider = managePartnerSubscriptionNavigatorProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.androidUiComponentProvider = androidUiComponentProvider;
  }

  @Override
  public SubscriptionNavigationController get() {
    // The five providers are called left to right in field order. If any throws, the later ones
    // are skipped and no controller is created; every successful call yields a new controller.
    return newInstance(fragmentProvider.get(), manageSubscriptionNavigatorProvider.get(), managePartnerSubscriptionNavigatorProvider.get(), featureFlagValueProvider.get(), androidUiComponentProvider.get());
  }

  public static SubscriptionNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ManageSubscriptionNavigator> manageSubscriptionNavigatorProvider,
      Provider<ManagePartnerSubscriptionNavigator> managePartnerSubscriptionNavigatorProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AndroidUiComponent> androidUiComponentProvider) {
    return new SubscriptionNavigationController_Factory(fragmentProvider, manageSubscriptionNavigatorProvider, managePartnerSubscriptionNavigatorProvider, featureFlagValueProvider, androidUiComponentProvider);
  }

  public static SubscriptionNavigationController newInstance(Fragment fragment,
      ManageSubscriptionNavigator manageSubscriptionNavigator,
      ManagePartnerSubscriptionNavigator managePartnerSubscriptionNavigator,
      FeatureFlagValueProvider featureFlagValueProvider,
      AndroidUiComponent androidUiComponent) {
    // Argument order follows the parameters exactly. Each type appears only once, so reordering
    // these arguments would fail to compile rather than mix up the dependencies.
    return new SubscriptionNavigationController(fragment, manageSubscriptionNavigator, managePartnerSubscriptionNavigator, featureFlagValueProvider, androidUiComponent);
  }
}
