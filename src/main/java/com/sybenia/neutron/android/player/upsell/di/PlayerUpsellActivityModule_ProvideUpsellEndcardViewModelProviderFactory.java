/*
 * Supplies an ExternalViewModelProvider for PlayerUpsellViewModel by handing the current
 * FragmentActivity to PlayerUpsellActivityModule. get() resolves the activity through its Provider
 * and passes it, together with the stored module, to the static provide method, which rejects a
 * null result.
 */
package com.sybenia.neutron.android.player.upsell.di;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerUpsellActivityModule_ProvideUpsellEndcardViewModelProviderFactory implements Factory<ExternalViewModelProvider<PlayerUpsellViewModel>> {
  private final PlayerUpsellActivityModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  /**
   * Only stores the two references; nothing is resolved until get() runs.
   */
  public PlayerUpsellActivityModule_ProvideUpsellEndcardViewModelProviderFactory(
      PlayerUpsellActivityModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<PlayerUpsellViewModel> get() {
    // The activity is fetched from its Provider on every call and nothing is cached here, so each
    // call yields whatever the module returns for that activity.
    return provideUpsellEndcardViewModelProvider(module, fragmentActivityProvider.get());
  }

  public static PlayerUpsellActivityModule_ProvideUpsellEndcardViewModelProviderFactory create(
      PlayerUpsellActivityModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    return new PlayerUpsellActivityModule_ProvideUpsellEndcardViewModelProviderFactory(module, fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<PlayerUpsellViewModel> provideUpsellEndcardViewModelProvider(
      PlayerUpsellActivityModule instance, FragmentActivity fragmentActivity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of this method never receives a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsellEndcardViewModelProvider(fragmentActivity));
  }
}
