/*
 * Injects a RoadblockNavigationController into a RoadblockFragment's field. The injector holds a
 * provider, and each injectMembers call asks it for a controller and passes that to the static
 * setter, which writes the fragment's roadblockNavigationController field directly. The static
 * setter can also be called on its own with a controller obtained elsewhere.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.roadblock;

import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.RoadblockNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoadblockFragment_MembersInjector implements MembersInjector<RoadblockFragment> {
  // This provider is asked once per injectMembers call, so whether fragments share one controller
  // depends on how the provider is scoped.
  private final Provider<RoadblockNavigationController> roadblockNavigationControllerProvider;

  public RoadblockFragment_MembersInjector(
      Provider<RoadblockNavigationController> roadblockNavigationControllerProvider) {
    this.roadblockNavigationControllerProvider = roadblockNavigationControllerProvider;
  }

  public static MembersInjector<RoadblockFragment> create(
      Provider<RoadblockNavigationController> roadblockNavigationControllerProvider) {
    return new RoadblockFragment_MembersInjector(roadblockNavigationControllerProvider);
  }

  @Override
  public void injectMembers(RoadblockFragment instance) {
    injectRoadblockNavigationController(instance, roadblockNavigationControllerProvider.get());
  }

  public static void injectRoadblockNavigationController(RoadblockFragment instance,
      RoadblockNavigationController roadblockNavigationController) {
    instance.roadblockNavigationController = roadblockNavigationController;
  }
}
