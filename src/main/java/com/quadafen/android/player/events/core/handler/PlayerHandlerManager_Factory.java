/*
 * Builds a PlayerHandlerManager from sixteen dependencies: an events emitter, an API wrapper, an
 * ad callback, and thirteen handlers. Those handlers cover time, content, ads, lifecycle, errors,
 * tracks, thumbnails, video quality and absolute position. The factory keeps one
 * javax.inject.Provider per dependency. Its get method pulls one value from each provider and
 * hands them all to newInstance, which calls the manager's constructor. The static create method
 * builds the factory from providers, while newInstance builds a manager directly from ready
 * objects. Only provider references are kept, so every get call constructs a new manager.
 */
package com.quadafen.android.player.events.core.handler;

import com.quadafen.android.player.avia.wrapper.UVPAPIWrapper;
import com.quadafen.android.player.events.core.handler.advertisement.AbsolutePositionHandler;
import com.quadafen.android.player.events.core.handler.advertisement.AdActionHandler;
import com.quadafen.android.player.events.core.handler.advertisement.AdCuePointsHandler;
import com.quadafen.android.player.events.core.handler.advertisement.AdFetchedHandler;
import com.quadafen.android.player.events.core.handler.advertisement.AdVideoHandler;
import com.quadafen.android.player.events.core.handler.content.ContentActionHandler;
import com.quadafen.android.player.events.core.handler.content.ContentHandler;
import com.quadafen.android.player.events.core.handler.coroutine.CoreEventsEmitter;
import com.quadafen.android.player.events.core.handler.error.ErrorHandler;
import com.quadafen.android.player.events.core.handler.lifecycle.LifecycleHandler;
import com.quadafen.android.player.events.core.handler.thumbnail.ThumbnailHandler;
import com.quadafen.android.player.events.core.handler.time.TimeHandler;
import com.quadafen.android.player.events.core.handler.track.TrackHandler;
import com.quadafen.android.player.events.shared.handler.videoquality.VideoQualityHandler;
import com.quadafen.android.player.events.shared.resource.FreeWheelAdCallBack;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fulfils the Factory contract, whose get hands out a PlayerHandlerManager; here that is always a
 * freshly constructed instance rather than a cached one.
 */
public final class PlayerHandlerManager_Factory implements Factory<PlayerHandlerManager> {
  /**
   * Each of the sixteen fields holds a provider rather than a value, so nothing is resolved when
   * the factory is built; values are requested only inside get, one request per provider per call.
   */
  private final Provider<CoreEventsEmitter> eventsEmitterProvider;

  private final Provider<UVPAPIWrapper> uvpApiWrapperProvider;

  private final Provider<TimeHandler> timeHandlerProvider;

  private final Provider<ContentActionHandler> contentActionHandlerProvider;

  private final Provider<AdActionHandler> adActionHandlerProvider;

  private final Provider<AdCuePointsHandler> adCuePointHandlerProvider;

  private final Provider<AdFetchedHandler> adFetchedHandlerProvider;

  private final Provider<AdVideoHandler> adVideoHandlerProvider;

  private final Provider<ContentHandler> contentHandlerProvider;

  private final Provider<LifecycleHandler> lifecycleHandlerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TrackHandler> trackHandlerProvider;

  private final Provider<FreeWheelAdCallBack> freeWheelAdCallBackProvider;

  private final Provider<ThumbnailHandler> thumbnailHandlerProvider;

  private final Provider<VideoQualityHandler> videoQualityHandlerProvider;

  private final Provider<AbsolutePositionHandler> absolutePositionHandlerProvider;

  /**
   * Stores the providers in the same order as the manager's constructor parameters; every
   * parameter has a distinct type, so a swapped assignment or argument fails to compile instead of
   * silently mixing up two dependencies.
   */
  public PlayerHandlerManager_Factory(Provider<CoreEventsEmitter> eventsEmitterProvider,
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<ContentActionHandler> contentActionHandlerProvider,
      Provider<AdActionHandler> adActionHandlerProvider,
      Provider<AdCuePointsHandler> adCuePointHandlerProvider,
      Provider<AdFetchedHandler> adFetchedHandlerProvider,
      Provider<AdVideoHandler> adVideoHandlerProvider,
      Provider<ContentHandler> contentHandlerProvider,
      Provider<LifecycleHandler> lifecycleHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TrackHandler> trackHandlerProvider,
      Provider<FreeWheelAdCallBack> freeWheelAdCallBackProvider,
      Provider<ThumbnailHandler> thumbnailHandlerProvider,
      Provider<VideoQualityHandler> videoQualityHandlerProvider,
      Provider<AbsolutePositionHandler> absolutePositionHandlerProvider) {
    // A null provider is accepted here and only shows up as a NullPointerException once get calls
    // it.
    this.eventsEmitterProvider = eventsEmitterProvider;
    this.uvpApiWrapperProvider = uvpApiWrapperProvider;
    this.timeHandlerProvider = timeHandlerProvider;
    this.contentActionHandlerProvider = contentActionHandlerProvider;
    this.adActionHandlerProvider = adActionHandlerProvider;
    this.adCuePointHandlerProvider = adCuePointHandlerProvider;
    this.adFetchedHandlerProvider = adFetchedHandlerProvider;
    this.adVideoHandlerProvider = adVideoHandlerProvider;
    this.contentHandlerProvider = contentHandlerProvider;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.trackHandlerProvider = trackHandlerProvider;
    this.freeWheelAdCallBackProvider = freeWheelAdCallBackProvider;
    this.thumbnailHandlerProvider = thumbnailHandlerProvider;
    this.videoQualityHandlerProvider = videoQualityHandlerProvider;
    this.absolutePositionHandlerProvider = absolutePositionHandlerProvider;
  }

  @Override
  public PlayerHandlerManager get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // the events emitter through to the absolute position handler. If any provider throws, the
    // later ones are never asked and no manager is built. Each call makes sixteen provider
    // requests, so two calls make thirty-two. Whether those calls return the same handler objects
    // depends on how each provider is bound.
    return newInstance(eventsEmitterProvider.get(), uvpApiWrapperProvider.get(), timeHandlerProvider.get(), contentActionHandlerProvider.get(), adActionHandlerProvider.get(), adCuePointHandlerProvider.get(), adFetchedHandlerProvider.get(), adVideoHandlerProvider.get(), contentHandlerProvider.get(), lifecycleHandlerProvider.get(), errorHandlerProvider.get(), trackHandlerProvider.get(), freeWheelAdCallBackProvider.get(), thumbnailHandlerProvider.get(), videoQualityHandlerProvider.get(), absolutePositionHandlerProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; no provider is called until get runs.
   */
  public static PlayerHandlerManager_Factory create(
      Provider<CoreEventsEmitter> eventsEmitterProvider,
      Provider<UVPAPIWrapper> uvpApiWrapperProvider,
      Provider<TimeHandler> timeHandlerProvider,
      Provider<ContentActionHandler> contentActionHandlerProvider,
      Provider<AdActionHandler> adActionHandlerProvider,
      Provider<AdCuePointsHandler> adCuePointHandlerProvider,
      Provider<AdFetchedHandler> adFetchedHandlerProvider,
      Provider<AdVideoHandler> adVideoHandlerProvider,
      Provider<ContentHandler> contentHandlerProvider,
      Provider<LifecycleHandler> lifecycleHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TrackHandler> trackHandlerProvider,
      Provider<FreeWheelAdCallBack> freeWheelAdCallBackProvider,
      Provider<ThumbnailHandler> thumbnailHandlerProvider,
      Provider<VideoQualityHandler> videoQualityHandlerProvider,
      Provider<AbsolutePositionHandler> absolutePositionHandlerProvider) {
    return new PlayerHandlerManager_Factory(eventsEmitterProvider, uvpApiWrapperProvider, timeHandlerProvider, contentActionHandlerProvider, adActionHandlerProvider, adCuePointHandlerProvider, adFetchedHandlerProvider, adVideoHandlerProvider, contentHandlerProvider, lifecycleHandlerProvider, errorHandlerProvider, trackHandlerProvider, freeWheelAdCallBackProvider, thumbnailHandlerProvider, videoQualityHandlerProvider, absolutePositionHandlerProvider);
  }

  /**
   * Skips the providers entirely and passes already-built objects straight to the constructor, so
   * callers holding instances need not wrap them first; the positional order here must track the
   * manager's constructor signature.
   */
  public static PlayerHandlerManager newInstance(CoreEventsEmitter eventsEmitter,
      UVPAPIWrapper uvpApiWrapper, TimeHandler timeHandler,
      ContentActionHandler contentActionHandler, AdActionHandler adActionHandler,
      AdCuePointsHandler adCuePointHandler, AdFetchedHandler adFetchedHandler,
      AdVideoHandler adVideoHandler, ContentHandler contentHandler,
      LifecycleHandler lifecycleHandler, ErrorHandler errorHandler, TrackHandler trackHandler,
      FreeWheelAdCallBack freeWheelAdCallBack, ThumbnailHandler thumbnailHandler,
      VideoQualityHandler videoQualityHandler, AbsolutePositionHandler absolutePositionHandler) {
    return new PlayerHandlerManager(eventsEmitter, uvpApiWrapper, timeHandler, contentActionHandler, adActionHandler, adCuePointHandler, adFetchedHandler, adVideoHandler, contentHandler, lifecycleHandler, errorHandler, trackHandler, freeWheelAdCallBack, thumbnailHandler, videoQualityHandler, absolutePositionHandler);
  }
}
