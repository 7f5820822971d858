/*
 * Fills the dependency field of an already constructed ProfilesActivity for Dagger: injectMembers
 * pulls one AppContentContextUpdater from the stored provider and hands it to the static setter,
 * which writes the field directly.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal;

import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilesActivity_MembersInjector implements MembersInjector<ProfilesActivity> {
  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  public ProfilesActivity_MembersInjector(
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
  }

  public static MembersInjector<ProfilesActivity> create(
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    return new ProfilesActivity_MembersInjector(appContentContextUpdaterProvider);
  }

  @Override
  public void injectMembers(ProfilesActivity instance) {
    // A fresh get() runs on each injectMembers call, so whether activities share one instance
    // depends on the provider's scope.
    injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
  }

  public static void injectAppContentContextUpdater(ProfilesActivity instance,
      AppContentContextUpdater appContentContextUpdater) {
    instance.appContentContextUpdater = appContentContextUpdater;
  }
}
