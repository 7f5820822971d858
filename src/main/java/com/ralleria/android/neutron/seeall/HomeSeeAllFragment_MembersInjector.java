/*
 * Dagger members injector that fills five fields of HomeSeeAllFragment from providers given at
 * construction. Each injectMembers call asks every provider for a value in a fixed order. It hands
 * each value to a static inject method that assigns one field directly. Those static methods can
 * also be called alone to set a single field.
 */
package com.ralleria.android.neutron.seeall;

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer;
import com.ralleria.android.neutron.modulesapi.audio.ConfigDecorated;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController;
import com.ralleria.android.neutron.navigation.HomeNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSeeAllFragment_MembersInjector implements MembersInjector<HomeSeeAllFragment> {
  /**
   * Providers are kept unresolved. Whether each call yields a new or a shared instance depends on
   * how that provider's binding is scoped.
   */
  private final Provider<HomeNavigationController> homeNavigationControllerProvider;

  private final Provider<HomeSeeAllListDecorator> decoratorProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider;

  private final Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider;

  /**
   * Stores the providers as given, and none is queried until injectMembers runs.
   */
  public HomeSeeAllFragment_MembersInjector(
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<HomeSeeAllListDecorator> decoratorProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider) {
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.decoratorProvider = decoratorProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
    this.mvpdStoreNavigationControllerProvider = mvpdStoreNavigationControllerProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<HomeSeeAllFragment> create(
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<HomeSeeAllListDecorator> decoratorProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>> mvpdBrandingViewModelProvider,
      Provider<MvpdStoreNavigationController> mvpdStoreNavigationControllerProvider) {
    return new HomeSeeAllFragment_MembersInjector(homeNavigationControllerProvider, decoratorProvider, audioPlayerProvider, mvpdBrandingViewModelProvider, mvpdStoreNavigationControllerProvider);
  }

  @Override
  public void injectMembers(HomeSeeAllFragment instance) {
    // Runs in declaration order. If a get() throws, the fields already assigned keep their values
    // and the later ones stay unset.
    injectHomeNavigationController(instance, homeNavigationControllerProvider.get());
    injectDecorator(instance, decoratorProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectMvpdBrandingViewModelProvider(instance, mvpdBrandingViewModelProvider.get());
    injectMvpdStoreNavigationController(instance, mvpdStoreNavigationControllerProvider.get());
  }

  public static void injectHomeNavigationController(HomeSeeAllFragment instance,
      HomeNavigationController homeNavigationController) {
    // Direct field assignment, so the field must be visible from this package, and a null argument
    // is stored as is.
    instance.homeNavigationController = homeNavigationController;
  }

  public static void injectDecorator(HomeSeeAllFragment instance,
      HomeSeeAllListDecorator decorator) {
    instance.decorator = decorator;
  }

  /**
   * The annotation repeats the one on the fragment's audioPlayer field, which picks the
   * AudioPlayer binding that feeds it.
   */
  @ConfigDecorated
  public static void injectAudioPlayer(HomeSeeAllFragment instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
  public static void injectMvpdBrandingViewModelProvider(HomeSeeAllFragment instance,
      ExternalViewModelProvider<MvpdBrandingViewModel> mvpdBrandingViewModelProvider) {
    // The field receives the provider object itself, not a MvpdBrandingViewModel.
    instance.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
  }

  public static void injectMvpdStoreNavigationController(HomeSeeAllFragment instance,
      MvpdStoreNavigationController mvpdStoreNavigationController) {
    instance.mvpdStoreNavigationController = mvpdStoreNavigationController;
  }
}
