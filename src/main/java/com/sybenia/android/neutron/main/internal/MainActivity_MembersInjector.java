/*
 * Fills the injected fields of a MainActivity from eleven providers. create and the constructor
 * only store the providers; no dependency is built until injectMembers runs. injectMembers calls
 * get on each provider in a fixed order and hands each result to a static inject method that
 * assigns one field of the activity. The static methods can also set a single field on their own,
 * without going through the providers.
 */
package com.sybenia.android.neutron.main.internal;

import com.sybenia.android.neutron.update.UpdateController;
import com.sybenia.android.neutron.update.UpdateProvider;
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureConfigProvider;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.auth.ui.SubscriptionSuccessFragmentFactory;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider;
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController;
import com.ralleria.android.neutron.modulesapi.home.HomeFragmentFactory;
import com.ralleria.android.neutron.modulesapi.home.NavBarFragmentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * As a Dagger MembersInjector, a component calls injectMembers on an already constructed activity,
 * after construction rather than through the constructor.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies an ExternalViewModelProvider for SuccessfulAuthMessageViewModel, the same view model
   * type that the activity_main binding's toastViewModel variable accepts.
   */
  private final Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider;

  private final Provider<SubscriptionSuccessFragmentFactory> subscriptionSuccessFragmentFactoryProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<NavBarFragmentFactory> navBarFragmentFactoryProvider;

  private final Provider<HomeFragmentFactory> homeFragmentFactoryProvider;

  private final Provider<ChannelCompatibilityProvider> channelCompatibilityProvider;

  private final Provider<ChannelsController> channelsControllerProvider;

  private final Provider<UpdateController> updateControllerProvider;

  private final Provider<UpdateProvider> updateProvider;

  private final Provider<ToastDataProvider> toastDataProvider;

  private final Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider;

  /**
   * Every parameter has a distinct Provider type, so passing arguments in the wrong position fails
   * to compile instead of wiring the wrong dependency.
   */
  public MainActivity_MembersInjector(
      Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider,
      Provider<SubscriptionSuccessFragmentFactory> subscriptionSuccessFragmentFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavBarFragmentFactory> navBarFragmentFactoryProvider,
      Provider<HomeFragmentFactory> homeFragmentFactoryProvider,
      Provider<ChannelCompatibilityProvider> channelCompatibilityProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateProvider> updateProvider, Provider<ToastDataProvider> toastDataProvider,
      Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider) {
    // Only references are stored; no get call happens here, so building the injector creates none
    // of the dependencies.
    this.successfulSignInExternalViewModelProvider = successfulSignInExternalViewModelProvider;
    this.subscriptionSuccessFragmentFactoryProvider = subscriptionSuccessFragmentFactoryProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.navBarFragmentFactoryProvider = navBarFragmentFactoryProvider;
    this.homeFragmentFactoryProvider = homeFragmentFactoryProvider;
    this.channelCompatibilityProvider = channelCompatibilityProvider;
    this.channelsControllerProvider = channelsControllerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.updateProvider = updateProvider;
    this.toastDataProvider = toastDataProvider;
    this.pictureInPictureConfigProvider = pictureInPictureConfigProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ExternalViewModelProvider<SuccessfulAuthMessageViewModel>> successfulSignInExternalViewModelProvider,
      Provider<SubscriptionSuccessFragmentFactory> subscriptionSuccessFragmentFactoryProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<NavBarFragmentFactory> navBarFragmentFactoryProvider,
      Provider<HomeFragmentFactory> homeFragmentFactoryProvider,
      Provider<ChannelCompatibilityProvider> channelCompatibilityProvider,
      Provider<ChannelsController> channelsControllerProvider,
      Provider<UpdateController> updateControllerProvider,
      Provider<UpdateProvider> updateProvider, Provider<ToastDataProvider> toastDataProvider,
      Provider<PictureInPictureConfigProvider> pictureInPictureConfigProvider) {
    // Passes the arguments through in the same order as the constructor's parameters.
    return new MainActivity_MembersInjector(successfulSignInExternalViewModelProvider, subscriptionSuccessFragmentFactoryProvider, featureFlagValueProvider, navBarFragmentFactoryProvider, homeFragmentFactoryProvider, channelCompatibilityProvider, channelsControllerProvider, updateControllerProvider, updateProvider, toastDataProvider, pictureInPictureConfigProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Providers are resolved here, once per injectMembers call; whether two activities share an
    // instance depends on what each provider's get returns, not on this class.
    injectSuccessfulSignInExternalViewModelProvider(instance, successfulSignInExternalViewModelProvider.get());
    // The order of these calls is fixed; if one get throws, the fields assigned before it keep
    // their new values and the later ones keep whatever they held.
    injectSubscriptionSuccessFragmentFactory(instance, subscriptionSuccessFragmentFactoryProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
    injectNavBarFragmentFactory(instance, navBarFragmentFactoryProvider.get());
    injectHomeFragmentFactory(instance, homeFragmentFactoryProvider.get());
    injectChannelCompatibilityProvider(instance, channelCompatibilityProvider.get());
    injectChannelsController(instance, channelsControllerProvider.get());
    injectUpdateController(instance, updateControllerProvider.get());
    injectUpdateProvider(instance, updateProvider.get());
    injectToastDataProvider(instance, toastDataProvider.get());
    injectPictureInPictureConfigProvider(instance, pictureInPictureConfigProvider.get());
  }

  public static void injectSuccessfulSignInExternalViewModelProvider(MainActivity instance,
      ExternalViewModelProvider<SuccessfulAuthMessageViewModel> successfulSignInExternalViewModelProvider) {
    // Direct field assignment, so this field in MainActivity cannot be private; it must be
    // reachable from this package.
    instance.successfulSignInExternalViewModelProvider = successfulSignInExternalViewModelProvider;
  }

  public static void injectSubscriptionSuccessFragmentFactory(MainActivity instance,
      SubscriptionSuccessFragmentFactory subscriptionSuccessFragmentFactory) {
    instance.subscriptionSuccessFragmentFactory = subscriptionSuccessFragmentFactory;
  }

  public static void injectFeatureFlagValueProvider(MainActivity instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // The value is stored without a null check, so a null from the provider ends up in the field
    // unchanged.
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }

  public static void injectNavBarFragmentFactory(MainActivity instance,
      NavBarFragmentFactory navBarFragmentFactory) {
    instance.navBarFragmentFactory = navBarFragmentFactory;
  }

  public static void injectHomeFragmentFactory(MainActivity instance,
      HomeFragmentFactory homeFragmentFactory) {
    // Each inject method assigns exactly one field and returns nothing, so calling one again
    // simply overwrites the earlier value.
    instance.homeFragmentFactory = homeFragmentFactory;
  }

  public static void injectChannelCompatibilityProvider(MainActivity instance,
      ChannelCompatibilityProvider channelCompatibilityProvider) {
    instance.channelCompatibilityProvider = channelCompatibilityProvider;
  }

  public static void injectChannelsController(MainActivity instance,
      ChannelsController channelsController) {
    // Like the other inject methods, this one sets a single field and can be called on its own to
    // set only that field.
    instance.channelsController = channelsController;
  }

  public static void injectUpdateController(MainActivity instance,
      UpdateController updateController) {
    instance.updateController = updateController;
  }

  public static void injectUpdateProvider(MainActivity instance, UpdateProvider updateProvider) {
    // Injects the UpdateProvider separately from the UpdateController assigned just before it;
    // each comes from its own provider.
    instance.updateProvider = updateProvider;
  }

  public static void injectToastDataProvider(MainActivity instance,
      ToastDataProvider toastDataProvider) {
    // Assigns the ToastDataProvider field, one of the eleven filled by injectMembers.
    instance.toastDataProvider = toastDataProvider;
  }

  public static void injectPictureInPictureConfigProvider(MainActivity instance,
      PictureInPictureConfigProvider pictureInPictureConfigProvider) {
    // The last assignment in injectMembers, so an exception from any earlier get leaves this field
    // unset.
    instance.pictureInPictureConfigProvider = pictureInPictureConfigProvider;
  }
}
