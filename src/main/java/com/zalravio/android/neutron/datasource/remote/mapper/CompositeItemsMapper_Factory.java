/*
 * Assembles CompositeItemsMapper for Dagger from eleven component mappers, for videos, ribbons,
 * episodes, clips, games, links, promos, promo resource links, parameters, closing credits times
 * and item descriptions. The factory holds one provider per mapper. get() resolves all eleven and
 * passes them to newInstance, which invokes the CompositeItemsMapper constructor. Nothing is
 * cached, so each get() yields a new composite mapper, and whether its parts are shared depends on
 * the providers supplied.
 */
package com.zalravio.android.neutron.datasource.remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeItemsMapper_Factory implements Factory<CompositeItemsMapper> {
  private final Provider<VideoMapper> videoMapperProvider;

  private final Provider<RibbonMapper> ribbonMapperProvider;

  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<ClipMapper> clipMapperProvider;

  private final Provider<GameMapper> gameMapperProvider;

  private final Provider<LinksMapper> linksMapperProvider;

  private final Provider<PromoMapper> promoMapperProvider;

  private final Provider<PromoResourceLinkMapper> promoResourceLinkMapperProvider;

  private final Provider<ParametersMapper> parametersMapperProvider;

  /**
   * The field is typed for ClosingCreditsTimeMapper but named creditsTime, and it feeds the tenth
   * constructor argument.
   */
  private final Provider<ClosingCreditsTimeMapper> creditsTimeMapperProvider;

  private final Provider<ItemDescriptionMapper> itemDescriptionMapperProvider;

  public CompositeItemsMapper_Factory(Provider<VideoMapper> videoMapperProvider,
      Provider<RibbonMapper> ribbonMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipMapper> clipMapperProvider, Provider<GameMapper> gameMapperProvider,
      Provider<LinksMapper> linksMapperProvider, Provider<PromoMapper> promoMapperProvider,
      Provider<PromoResourceLinkMapper> promoResourceLinkMapperProvider,
      Provider<ParametersMapper> parametersMapperProvider,
      Provider<ClosingCreditsTimeMapper> creditsTimeMapperProvider,
      Provider<ItemDescriptionMapper> itemDescriptionMapperProvider) {
    this.videoMapperProvider = videoMapperProvider;
    this.ribbonMapperProvider = ribbonMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.clipMapperProvider = clipMapperProvider;
    this.gameMapperProvider = gameMapperProvider;
    this.linksMapperProvider = linksMapperProvider;
    this.promoMapperProvider = promoMapperProvider;
    this.promoResourceLinkMapperProvider = promoResourceLinkMapperProvider;
    this.parametersMapperProvider = parametersMapperProvider;
    this.creditsTimeMapperProvider = creditsTimeMapperProvider;
    this.itemDescriptionMapperProvider = itemDescriptionMapperProvider;
  }

  @Override
  public CompositeItemsMapper get() {
    // Providers are queried left to right in constructor order. If one throws, the ones before it
    // have already been resolved and no mapper is built.
    return newInstance(videoMapperProvider.get(), ribbonMapperProvider.get(), episodeMapperProvider.get(), clipMapperProvider.get(), gameMapperProvider.get(), linksMapperProvider.get(), promoMapperProvider.get(), promoResourceLinkMapperProvider.get(), parametersMapperProvider.get(), creditsTimeMapperProvider.get(), itemDescriptionMapperProvider.get());
  }

  public static CompositeItemsMapper_Factory create(Provider<VideoMapper> videoMapperProvider,
      Provider<RibbonMapper> ribbonMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<ClipMapper> clipMapperProvider, Provider<GameMapper> gameMapperProvider,
      Provider<LinksMapper> linksMapperProvider, Provider<PromoMapper> promoMapperProvider,
      Provider<PromoResourceLinkMapper> promoResourceLinkMapperProvider,
      Provider<ParametersMapper> parametersMapperProvider,
      Provider<ClosingCreditsTimeMapper> creditsTimeMapperProvider,
      Provider<ItemDescriptionMapper> itemDescriptionMapperProvider) {
    // Only captures the eleven providers, in the same order as the constructor parameters; no
    // mapper is resolved until get() is called.
    return new CompositeItemsMapper_Factory(videoMapperProvider, ribbonMapperProvider, episodeMapperProvider, clipMapperProvider, gameMapperProvider, linksMapperProvider, promoMapperProvider, promoResourceLinkMapperProvider, parametersMapperProvider, creditsTimeMapperProvider, itemDescriptionMapperProvider);
  }

  public static CompositeItemsMapper newInstance(VideoMapper videoMapper,
      RibbonMapper ribbonMapper, EpisodeMapper episodeMapper, ClipMapper clipMapper,
      GameMapper gameMapper, LinksMapper linksMapper, PromoMapper promoMapper,
      PromoResourceLinkMapper promoResourceLinkMapper, ParametersMapper parametersMapper,
      ClosingCreditsTimeMapper creditsTimeMapper, ItemDescriptionMapper itemDescriptionMapper) {
    // Maps its parameters one to one onto the CompositeItemsMapper constructor with no null
    // checks, so a caller that already holds the mappers can build the composite without
    // providers. Adding or reordering a mapper dependency means changing the fields, constructor,
    // create, get and this method together.
    return new CompositeItemsMapper(videoMapper, ribbonMapper, episodeMapper, clipMapper, gameMapper, linksMapper, promoMapper, promoResourceLinkMapper, parametersMapper, creditsTimeMapper, itemDescriptionMapper);
  }
}
