/*
 * Partial AdPolicy that holds the module, ad config, request configuration and prepared content
 * data shared by concrete policies, which supply the remaining methods. The ad context future is
 * created on first request and cached. buildAdRequest writes platform settings into whichever
 * request configuration is stored at the time of the call.
 */
package com.quadafen.android.freewheel.impl;

import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.concurrent.SignallingFuture;

import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.SiteSectionConfiguration;

public abstract class AdPolicyBase implements AdPolicy {
  final FreewheelModule module;
  final AdConfig config;
  AdRequestConfiguration adRequestConfiguration;
  final PreparedContentItem.Data data;
  final VMNContentItem item;

  private SignallingFuture<FWAdContext> adContext;

  AdPolicyBase(
                final FreewheelModule module,
                final AdConfig config,
                final AdRequestConfiguration adRequestConfiguration,
                final PreparedContentItem.Data data) {
    this.module = module;
    this.config = config;
    this.adRequestConfiguration = adRequestConfiguration;
    this.data = data;
    // The content item is read from the data once, at construction.
    this.item = data.getContentItem();
  }

  @Override
  public SignallingFuture<FWAdContext> obtainContextFor(
          final PreparedContentItem.Data data,
          final PlayableClip stream,
          final String assetId) {
    // Only the first call reaches the module. Later calls return the same future whatever data,
    // clip or asset id they pass.
    if (adContext == null) {
      adContext = module.obtainAdContext(config, data, stream, assetId);
    }

    return adContext;
  }

  @Override
  public void buildAdRequest(IConstants adRequest, AdConfig adConfig, Stream stream) {
    // Both settings go into the stored adRequestConfiguration rather than into the constants
    // passed in.
    this.adRequestConfiguration.setPlayerProfile(adConfig.getUserSystem().profile);
    // The site section from the config is sent with the CUSTOM id type.
    this.adRequestConfiguration.setSiteSectionConfiguration(new SiteSectionConfiguration(adConfig.getSiteSection(), IConstants.IdType.CUSTOM));
  }

  @Override
  public AdRequestConfiguration getAdRequestConfiguration() {
    return this.adRequestConfiguration;
  }

  @Override
  public void setAdRequestConfiguration(AdRequestConfiguration adRequestConfiguration) {
    // A replacement configuration does not keep settings that buildAdRequest wrote into the
    // previous one.
    this.adRequestConfiguration = adRequestConfiguration;
  }

}
