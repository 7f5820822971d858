/*
 * Dagger members injector that sets three fields on the fragment from providers. injectMembers
 * resolves each provider once, in this order: navigation controller, error dialog config factory,
 * then content context updater. Each value is written through a static helper that assigns the
 * field directly. The fields therefore only hold values after injectMembers has run on that
 * fragment.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal;

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentGridHubFragment_MembersInjector implements MembersInjector<ContentGridHubFragment> {
  private final Provider<ContentGridHubNavigationController> navigationControllerProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  private final Provider<AppContentContextUpdater> contentContextUpdaterProvider;

  public ContentGridHubFragment_MembersInjector(
      Provider<ContentGridHubNavigationController> navigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider,
      Provider<AppContentContextUpdater> contentContextUpdaterProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
    this.contentContextUpdaterProvider = contentContextUpdaterProvider;
  }

  public static MembersInjector<ContentGridHubFragment> create(
      Provider<ContentGridHubNavigationController> navigationControllerProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider,
      Provider<AppContentContextUpdater> contentContextUpdaterProvider) {
    // Each call creates a new injector around the given providers.
    return new ContentGridHubFragment_MembersInjector(navigationControllerProvider, errorDialogUiConfigFactoryProvider, contentContextUpdaterProvider);
  }

  @Override
  public void injectMembers(ContentGridHubFragment instance) {
    // A fresh get() is made for every fragment injected. Injecting two fragments calls each
    // provider twice.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectErrorDialogUiConfigFactory(instance, errorDialogUiConfigFactoryProvider.get());
    injectContentContextUpdater(instance, contentContextUpdaterProvider.get());
  }

  public static void injectNavigationController(ContentGridHubFragment instance,
      ContentGridHubNavigationController navigationController) {
    // The assignment touches the fragment field directly, so that field must stay visible to this
    // package. These helpers can also be called on their own to set a single field.
    instance.navigationController = navigationController;
  }

  public static void injectErrorDialogUiConfigFactory(ContentGridHubFragment instance,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    instance.errorDialogUiConfigFactory = errorDialogUiConfigFactory;
  }

  public static void injectContentContextUpdater(ContentGridHubFragment instance,
      AppContentContextUpdater contentContextUpdater) {
    instance.contentContextUpdater = contentContextUpdater;
  }
}
