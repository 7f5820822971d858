/*
 * Supplies a CastRemotePlayerFactory to Dagger. It collects seven dependencies (metadata creator,
 * playback handler, subject holder, metadata response handler, up-next, disconnect handler and
 * reporter) and passes them to ChromeCastModule.provideCastRemotePlayerFactory. The constructor
 * and create only store the providers, so nothing is resolved until get runs. get then resolves
 * each provider and delegates to the static provideCastRemotePlayerFactory, which makes the module
 * call and rejects a null result.
 */
package com.quadafen.playplex.cast.internal.dagger;

import com.quadafen.playplex.cast.integrationapi.CastSubjectHolder;
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastDisconnectHandler;
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastUpNext;
import com.quadafen.playplex.cast.internal.CastMetadataResponseHandler;
import com.quadafen.playplex.cast.internal.CastRemotePlayerFactory;
import com.quadafen.playplex.cast.internal.metadata.VideoMetadataCreator;
import com.quadafen.playplex.cast.internal.player.CastRemotePlayerReporter;
import com.quadafen.playplex.cast.internal.player.PlaybackHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromeCastModule_ProvideCastRemotePlayerFactoryFactory implements Factory<CastRemotePlayerFactory> {
  /**
   * Module whose provideCastRemotePlayerFactory builds the result; it must be non-null by the time
   * get runs, since get calls a method on it.
   */
  private final ChromeCastModule module;

  private final Provider<VideoMetadataCreator> videoMetadataCreatorProvider;

  private final Provider<PlaybackHandler> playbackHandlerProvider;

  private final Provider<CastSubjectHolder> castSubjectHolderProvider;

  private final Provider<CastMetadataResponseHandler> castMetadataResponseHandlerProvider;

  private final Provider<CastUpNext> castUpNextProvider;

  private final Provider<CastDisconnectHandler> castDisconnectHandlerProvider;

  private final Provider<CastRemotePlayerReporter> castRemotePlayerReporterProvider;

  /**
   * Stores the eight references as given, without checks, so a null provider fails only later,
   * when get calls it.
   */
  public ChromeCastModule_ProvideCastRemotePlayerFactoryFactory(ChromeCastModule module,
      Provider<VideoMetadataCreator> videoMetadataCreatorProvider,
      Provider<PlaybackHandler> playbackHandlerProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider,
      Provider<CastMetadataResponseHandler> castMetadataResponseHandlerProvider,
      Provider<CastUpNext> castUpNextProvider,
      Provider<CastDisconnectHandler> castDisconnectHandlerProvider,
      Provider<CastRemotePlayerReporter> castRemotePlayerReporterProvider) {
    this.module = module;
    this.videoMetadataCreatorProvider = videoMetadataCreatorProvider;
    this.playbackHandlerProvider = playbackHandlerProvider;
    this.castSubjectHolderProvider = castSubjectHolderProvider;
    this.castMetadataResponseHandlerProvider = castMetadataResponseHandlerProvider;
    this.castUpNextProvider = castUpNextProvider;
    this.castDisconnectHandlerProvider = castDisconnectHandlerProvider;
    this.castRemotePlayerReporterProvider = castRemotePlayerReporterProvider;
  }

  @Override
  public CastRemotePlayerFactory get() {
    // The seven providers are read in field order on every call. If one of them throws, the
    // providers after it are not read and no factory is built. Nothing is kept between calls.
    return provideCastRemotePlayerFactory(module, videoMetadataCreatorProvider.get(), playbackHandlerProvider.get(), castSubjectHolderProvider.get(), castMetadataResponseHandlerProvider.get(), castUpNextProvider.get(), castDisconnectHandlerProvider.get(), castRemotePlayerReporterProvider.get());
  }

  public static ChromeCastModule_ProvideCastRemotePlayerFactoryFactory create(
      ChromeCastModule module, Provider<VideoMetadataCreator> videoMetadataCreatorProvider,
      Provider<PlaybackHandler> playbackHandlerProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider,
      Provider<CastMetadataResponseHandler> castMetadataResponseHandlerProvider,
      Provider<CastUpNext> castUpNextProvider,
      Provider<CastDisconnectHandler> castDisconnectHandlerProvider,
      Provider<CastRemotePlayerReporter> castRemotePlayerReporterProvider) {
    return new ChromeCastModule_ProvideCastRemotePlayerFactoryFactory(module, videoMetadataCreatorProvider, playbackHandlerProvider, castSubjectHolderProvider, castMetadataResponseHandlerProvider, castUpNextProvider, castDisconnectHandlerProvider, castRemotePlayerReporterProvider);
  }

  public static CastRemotePlayerFactory provideCastRemotePlayerFactory(ChromeCastModule instance,
      VideoMetadataCreator videoMetadataCreator, PlaybackHandler playbackHandler,
      CastSubjectHolder castSubjectHolder, CastMetadataResponseHandler castMetadataResponseHandler,
      CastUpNext castUpNext, CastDisconnectHandler castDisconnectHandler,
      CastRemotePlayerReporter castRemotePlayerReporter) {
    // The argument order must match the parameter order of the module method, and both follow the
    // field order above; a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCastRemotePlayerFactory(videoMetadataCreator, playbackHandler, castSubjectHolder, castMetadataResponseHandler, castUpNext, castDisconnectHandler, castRemotePlayerReporter));
  }
}
