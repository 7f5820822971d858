/*
 * Dagger factory that builds an EndActionManager from a set of ShouldShowEndActionUseCase, the
 * closing-credits visibility and the player content. The three providers are only stored when the
 * factory is built, so nothing is fetched until get runs. get then pulls one value from each
 * provider and hands them to the static provideEndActionManager. That method delegates to the
 * companion of PlayerEndActionsActivityRetainedModule and rejects a null result.
 */
package com.sybenia.android.neutron.player.endactions.commons.dagger;

import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager;
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PlayerEndActionsActivityRetainedModule_Companion_ProvideEndActionManagerFactory implements Factory<EndActionManager> {
  private final Provider<Set<ShouldShowEndActionUseCase>> endActionUseCasesProvider;

  private final Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public PlayerEndActionsActivityRetainedModule_Companion_ProvideEndActionManagerFactory(
      Provider<Set<ShouldShowEndActionUseCase>> endActionUseCasesProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.endActionUseCasesProvider = endActionUseCasesProvider;
    this.closingCreditsVisibilityProvider = closingCreditsVisibilityProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public EndActionManager get() {
    // Each get asks the providers in argument order: the use-case set first, then visibility, then
    // content. Whether the values are new or shared depends on how those providers are bound.
    return provideEndActionManager(endActionUseCasesProvider.get(), closingCreditsVisibilityProvider.get(), playerContentProvider.get());
  }

  public static PlayerEndActionsActivityRetainedModule_Companion_ProvideEndActionManagerFactory create(
      Provider<Set<ShouldShowEndActionUseCase>> endActionUseCasesProvider,
      Provider<ClosingCreditsVisibility> closingCreditsVisibilityProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new PlayerEndActionsActivityRetainedModule_Companion_ProvideEndActionManagerFactory(endActionUseCasesProvider, closingCreditsVisibilityProvider, playerContentProvider);
  }

  /**
   * Can be called without a factory instance. A null return from the companion raises
   * NullPointerException instead of being passed on.
   */
  public static EndActionManager provideEndActionManager(Set<ShouldShowEndActionUseCase> endActionUseCases,
      ClosingCreditsVisibility closingCreditsVisibility, PlayerContent playerContent) {
    return Preconditions.checkNotNullFromProvides(PlayerEndActionsActivityRetainedModule.Companion.provideEndActionManager(endActionUseCases, closingCreditsVisibility, playerContent));
  }
}
