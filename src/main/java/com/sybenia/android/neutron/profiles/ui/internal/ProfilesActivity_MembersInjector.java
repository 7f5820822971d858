/*
 * Puts an AppContentContextUpdater into a ProfilesActivity through Dagger's MembersInjector
 * contract. The Provider is stored at construction, and injectMembers resolves it and hands the
 * value to a static setter. That setter assigns the activity's field directly, so the field can't
 * be private.
 */
package com.sybenia.android.neutron.profiles.ui.internal;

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
    // get() runs on each injectMembers call rather than at construction. Whether two activities
    // receive the same updater depends on how its binding is scoped.
    injectAppContentContextUpdater(instance, appContentContextUpdaterProvider.get());
  }

  public static void injectAppContentContextUpdater(ProfilesActivity instance,
      AppContentContextUpdater appContentContextUpdater) {
    instance.appContentContextUpdater = appContentContextUpdater;
  }
}
