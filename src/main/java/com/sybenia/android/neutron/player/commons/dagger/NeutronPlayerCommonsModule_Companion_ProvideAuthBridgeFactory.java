/*
 * Assembles an AuthBridge from four collaborators: an AuthCheckInfoRepository, an
 * AuthBridgeReporter, a MediaTokenErrorMapper and a GetMediaTokenUseCase. Each get() resolves all
 * four from their providers and passes them, in that order, to
 * NeutronPlayerCommonsModule.Companion.provideAuthBridge, then rejects a null result.
 * GetMediaTokenUseCase is the type produced by ProvideGetMediaTokenUseCaseFactory. The factory
 * keeps no state beyond the four providers.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenErrorMapper;
import com.sybenia.android.neutron.player.commons.internal.authbridge.AuthBridgeReporter;
import com.sybenia.android.neutron.player.commons.internal.authbridge.GetMediaTokenUseCase;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;
import com.quadafen.android.player.auth.AuthBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsModule_Companion_ProvideAuthBridgeFactory implements Factory<AuthBridge> {
  /**
   * All four providers are only stored in the constructor; none is resolved until get() runs.
   */
  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<AuthBridgeReporter> authBridgeReporterProvider;

  private final Provider<MediaTokenErrorMapper> mediaTokenErrorMapperProvider;

  private final Provider<GetMediaTokenUseCase> getMediaTokenUseCaseProvider;

  public NeutronPlayerCommonsModule_Companion_ProvideAuthBridgeFactory(
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<AuthBridgeReporter> authBridgeReporterProvider,
      Provider<MediaTokenErrorMapper> mediaTokenErrorMapperProvider,
      Provider<GetMediaTokenUseCase> getMediaTokenUseCaseProvider) {
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.authBridgeReporterProvider = authBridgeReporterProvider;
    this.mediaTokenErrorMapperProvider = mediaTokenErrorMapperProvider;
    this.getMediaTokenUseCaseProvider = getMediaTokenUseCaseProvider;
  }

  @Override
  public AuthBridge get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never asked. Two get() calls resolve all four twice and call provideAuthBridge twice.
    return provideAuthBridge(authCheckInfoRepositoryProvider.get(), authBridgeReporterProvider.get(), mediaTokenErrorMapperProvider.get(), getMediaTokenUseCaseProvider.get());
  }

  public static NeutronPlayerCommonsModule_Companion_ProvideAuthBridgeFactory create(
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<AuthBridgeReporter> authBridgeReporterProvider,
      Provider<MediaTokenErrorMapper> mediaTokenErrorMapperProvider,
      Provider<GetMediaTokenUseCase> getMediaTokenUseCaseProvider) {
    return new NeutronPlayerCommonsModule_Companion_ProvideAuthBridgeFactory(authCheckInfoRepositoryProvider, authBridgeReporterProvider, mediaTokenErrorMapperProvider, getMediaTokenUseCaseProvider);
  }

  /**
   * The parameter order here follows the module method's signature: repository, reporter, error
   * mapper, use case.
   */
  public static AuthBridge provideAuthBridge(AuthCheckInfoRepository authCheckInfoRepository,
      AuthBridgeReporter authBridgeReporter, MediaTokenErrorMapper mediaTokenErrorMapper,
      GetMediaTokenUseCase getMediaTokenUseCase) {
    // A null AuthBridge from the module method is reported as a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsModule.Companion.provideAuthBridge(authCheckInfoRepository, authBridgeReporter, mediaTokenErrorMapper, getMediaTokenUseCase));
  }
}
