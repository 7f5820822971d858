/*
 * Builds the SessionSaver binding by handing a VideoSessionRepositoryWriter and a SessionSaverBus
 * to the module's provider method. Both dependencies arrive as Providers and are resolved only
 * inside get(). So each get() pulls values from them and calls the module again, and any reuse of
 * instances depends on how those Providers and the module are scoped. The static method takes the
 * already resolved writer and bus, and the generated component may call it directly.
 */
package com.ralleria.android.neutron.resumewatching.integrationapi.dagger;

import com.quadafen.playplex.domain.usecases.session.SessionSaver;
import com.quadafen.playplex.session.VideoSessionRepositoryWriter;
import com.quadafen.playplex.session.event.SessionSaverBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrossPlatformResumeWatchingSessionModule_ProvideSessionSaver$neutron_cross_platform_resume_watching_releaseFactory implements Factory<SessionSaver> {
  private final CrossPlatformResumeWatchingSessionModule module;

  private final Provider<VideoSessionRepositoryWriter> sessionRepositoryWriterProvider;

  /**
   * Holds the bus source, which is likely wired to the sibling factory that supplies
   * SessionSaverBus from the same module.
   */
  private final Provider<SessionSaverBus> sessionSaverBusProvider;

  public CrossPlatformResumeWatchingSessionModule_ProvideSessionSaver$neutron_cross_platform_resume_watching_releaseFactory(
      CrossPlatformResumeWatchingSessionModule module,
      Provider<VideoSessionRepositoryWriter> sessionRepositoryWriterProvider,
      Provider<SessionSaverBus> sessionSaverBusProvider) {
    this.module = module;
    this.sessionRepositoryWriterProvider = sessionRepositoryWriterProvider;
    this.sessionSaverBusProvider = sessionSaverBusProvider;
  }

  @Override
  public SessionSaver get() {
    // Java evaluates arguments left to right, so the writer is resolved before the bus. A failure
    // in either provider propagates out of get() before the module method runs.
    return provideSessionSaver$neutron_cross_platform_resume_watching_release(module, sessionRepositoryWriterProvider.get(), sessionSaverBusProvider.get());
  }

  public static CrossPlatformResumeWatchingSessionModule_ProvideSessionSaver$neutron_cross_platform_resume_watching_releaseFactory create(
      CrossPlatformResumeWatchingSessionModule module,
      Provider<VideoSessionRepositoryWriter> sessionRepositoryWriterProvider,
      Provider<SessionSaverBus> sessionSaverBusProvider) {
    return new CrossPlatformResumeWatchingSessionModule_ProvideSessionSaver$neutron_cross_platform_resume_watching_releaseFactory(module, sessionRepositoryWriterProvider, sessionSaverBusProvider);
  }

  public static SessionSaver provideSessionSaver$neutron_cross_platform_resume_watching_release(
      CrossPlatformResumeWatchingSessionModule module,
      VideoSessionRepositoryWriter sessionRepositoryWriter, SessionSaverBus sessionSaverBus) {
    // A null SessionSaver from the module stops here with a NullPointerException and never reaches
    // the class being injected.
    return Preconditions.checkNotNullFromProvides(module.provideSessionSaver$neutron_cross_platform_resume_watching_release(sessionRepositoryWriter, sessionSaverBus));
  }
}
