/*
 * Dagger members injector for MobileEnhancedDetailsFragment. Because MobileEnhancedDetailsFragment
 * is passed to EnhancedDetailsFragment_MembersInjector's setters, it must be a subtype of
 * EnhancedDetailsFragment. injectMembers fills the two inherited fields through those shared
 * setters and then fills this class's four fields through its own static setters. The constructor
 * only stores the six Providers, and no value is resolved until injectMembers runs.
 */
package com.sybenia.android.neutron.enhanced.details.ui;

import com.sybenia.shared.android.util.accessibility.AccessibilityUtils;
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider;
import com.ralleria.android.neutron.commons.dagger.ViewModelType;
import com.ralleria.android.neutron.commons.dagger.WithFragment;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel;
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field order, constructor parameter order and create parameter order all match, and injectMembers
 * asks for the values in that same order.
 */
public final class MobileEnhancedDetailsFragment_MembersInjector
    implements MembersInjector<MobileEnhancedDetailsFragment> {
  private final Provider<EnhancedDetailsNavigationController> navigationControllerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<AuthResultVideoPlaybackNavigatorController>
      authResultVideoPlaybackNavigatorControllerProvider;

  private final Provider<CastButtonInitializer> castButtonInitializerProvider;

  private final Provider<ExternalViewModelProvider<CastButtonEventsViewModel>>
      castButtonExternalViewModelProvider;

  private final Provider<ExternalViewModelProvider<MvpdBrandingViewModel>>
      mvpdBrandingViewModelProvider;

  /**
   * Stores the Providers without calling them, so building the injector does not create any
   * dependency.
   */
  public MobileEnhancedDetailsFragment_MembersInjector(
      Provider<EnhancedDetailsNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<AuthResultVideoPlaybackNavigatorController>
          authResultVideoPlaybackNavigatorControllerProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>>
          castButtonExternalViewModelProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>>
          mvpdBrandingViewModelProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.authResultVideoPlaybackNavigatorControllerProvider = authResultVideoPlaybackNavigatorControllerProvider;
    this.castButtonInitializerProvider = castButtonInitializerProvider;
    this.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
    this.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
  }

  /**
   * Static factory equal to the constructor, taking the same six Providers in the same order.
   */
  public static MembersInjector<MobileEnhancedDetailsFragment> create(
      Provider<EnhancedDetailsNavigationController> navigationControllerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<AuthResultVideoPlaybackNavigatorController>
          authResultVideoPlaybackNavigatorControllerProvider,
      Provider<CastButtonInitializer> castButtonInitializerProvider,
      Provider<ExternalViewModelProvider<CastButtonEventsViewModel>>
          castButtonExternalViewModelProvider,
      Provider<ExternalViewModelProvider<MvpdBrandingViewModel>>
          mvpdBrandingViewModelProvider) {
    return new MobileEnhancedDetailsFragment_MembersInjector(
        navigationControllerProvider,
        accessibilityUtilsProvider,
        authResultVideoPlaybackNavigatorControllerProvider,
        castButtonInitializerProvider,
        castButtonExternalViewModelProvider,
        mvpdBrandingViewModelProvider);
  }

  /**
   * The inherited fields are set first through the base injector's setters, so the base fields are
   * filled the same way as in the base injector.
   */
  @Override
  public void injectMembers(MobileEnhancedDetailsFragment instance) {
    // Reusing EnhancedDetailsFragment_MembersInjector's static setter keeps the base field
    // assignment in one place instead of copying it.
    EnhancedDetailsFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    EnhancedDetailsFragment_MembersInjector.injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectAuthResultVideoPlaybackNavigatorController(instance, authResultVideoPlaybackNavigatorControllerProvider.get());
    injectCastButtonInitializer(instance, castButtonInitializerProvider.get());
    // The fragment receives an ExternalViewModelProvider object here, not a
    // CastButtonEventsViewModel itself.
    injectCastButtonExternalViewModelProvider(instance, castButtonExternalViewModelProvider.get());
    // As with the cast button field, what gets stored is a provider for MvpdBrandingViewModel, not
    // the view model itself.
    injectMvpdBrandingViewModelProvider(instance, mvpdBrandingViewModelProvider.get());
  }

  @WithFragment
  public static void injectAuthResultVideoPlaybackNavigatorController(
      MobileEnhancedDetailsFragment instance,
      AuthResultVideoPlaybackNavigatorController authResultVideoPlaybackNavigatorController) {
    // Writes the field directly, so the field on MobileEnhancedDetailsFragment has to stay
    // non-private and visible from this package.
    instance.authResultVideoPlaybackNavigatorController = authResultVideoPlaybackNavigatorController;
  }

  public static void injectCastButtonInitializer(MobileEnhancedDetailsFragment instance,
      CastButtonInitializer castButtonInitializer) {
    instance.castButtonInitializer = castButtonInitializer;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectCastButtonExternalViewModelProvider(
      MobileEnhancedDetailsFragment instance,
      ExternalViewModelProvider<CastButtonEventsViewModel> castButtonExternalViewModelProvider) {
    // The annotation on this setter marks it with ViewModelType.FRAGMENT, the same value used for
    // the MVPD branding setter below.
    instance.castButtonExternalViewModelProvider = castButtonExternalViewModelProvider;
  }

  @ViewModelProvider(
      viewModelType = ViewModelType.FRAGMENT
  )
  public static void injectMvpdBrandingViewModelProvider(MobileEnhancedDetailsFragment instance,
      ExternalViewModelProvider<MvpdBrandingViewModel> mvpdBrandingViewModelProvider) {
    instance.mvpdBrandingViewModelProvider = mvpdBrandingViewModelProvider;
  }
}
