package com.quadafen.android.freewheel.impl;

import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.util.CuepointSet;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.util.time.TimePosition;

import java.util.NavigableSet;

import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.request.config.AdRequestConfiguration;

/**
 * Defines all aspects of how Freewheel is configured that depend on the particular circumstances of the media being
 * played.
 */
public interface AdPolicy {

  /** @return a reference clip stream associated with the given stream, used for interstitial ads. */
  Stream getReferenceClipForInterstitialAds(final Stream stream);

  /**
   * @return a list of positions of slots in the stream.
   */
  NavigableSet<TimePosition> getAdPositions(final Stream stream);

  /**
   * @return an ad CuepointSet built from the given list of ad positions.
   */
  CuepointSet buildCuepointSet(final NavigableSet<TimePosition> adPositions, final FreewheelPlayerBinding playerTracker);

  /**
   * Obtains an asset id based on a stream.
   *
   * @param stream Stream to obtain the asset id for.
   * @return The asset id of the stream.
   */
  String getAssetId(Stream stream);

  /**
   * @return a future for FW ad context for the given content item data and current content clip.
   * @param data The content item data.
   * @param clip The current content clip.
   * @param assetId Asset ID to use.
   */
  SignallingFuture<FWAdContext> obtainContextFor(final PreparedContentItem.Data data, final PlayableClip clip,
                                                 final String assetId);

  /**
   * Adds stream-specific settings to the ad request configuration.
   *
   * @param adRequest Constants of the ad context.
   * @param adConfig The instance of ad configuration for the platform the media is playing on
   * @param stream   The stream being played.
   */
  void buildAdRequest(final IConstants adRequest,
                      final AdConfig adConfig, final Stream stream);

  /**
   * AdPolicyBase.buildAdRequest writes the player profile and site section into this object.
   */
  AdRequestConfiguration getAdRequestConfiguration();

  /**
   * A replacement configuration lacks those settings until buildAdRequest runs again.
   */
  void setAdRequestConfiguration(AdRequestConfiguration adRequestConfiguration);

  /** @return the position of the latest slot earlier than the given position in the stream */
  public TimePosition getLatestEarlierSlotPositionFor(final Stream stream, TimePosition position);

  /**
   * Given the delegate, clip and a position string, an implementation may call
   * delegate.slotsLoaded or may do nothing.
   */
  void maybeEmitSlotsLoaded(FreewheelPluginController.Delegate delegate, final PlayableClip clip, final String position);
}
