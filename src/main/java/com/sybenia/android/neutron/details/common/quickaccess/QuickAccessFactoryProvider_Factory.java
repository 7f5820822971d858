/*
 * Builds a new QuickAccessFactoryProvider from six Dagger providers: five quick-access strategy
 * factories (episodes, editorial, movie, event, specials) and the UniversalItem model. The
 * providers are stored once in final fields at construction. Each get() resolves all six in a
 * fixed order and hands the values to newInstance, which calls the QuickAccessFactoryProvider
 * constructor. create wraps providers into this factory, while newInstance takes values that are
 * already resolved, so both paths end in the same constructor call.
 */
package com.sybenia.android.neutron.details.common.quickaccess;

import com.sybenia.android.neutron.details.common.quickaccess.editorial.EditorialQuickAccessStrategy;
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessStrategy;
import com.sybenia.android.neutron.details.common.quickaccess.event.EventQuickAccessStrategy;
import com.sybenia.android.neutron.details.common.quickaccess.movie.MovieQuickAccessStrategy;
import com.sybenia.android.neutron.details.common.quickaccess.specials.SpecialsQuickAccessStrategy;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * passed wherever a Provider<QuickAccessFactoryProvider> is expected.
 */
public final class QuickAccessFactoryProvider_Factory implements Factory<QuickAccessFactoryProvider> {
  private final Provider<EpisodesQuickAccessStrategy.Factory> episodesQuickAccessStrategyProvider;

  private final Provider<EditorialQuickAccessStrategy.Factory> editorialQuickAccessStrategyProvider;

  private final Provider<MovieQuickAccessStrategy.Factory> movieQuickAccessStrategyProvider;

  private final Provider<EventQuickAccessStrategy.Factory> eventQuickAccessStrategyProvider;

  private final Provider<SpecialsQuickAccessStrategy.Factory> specialQuickAccessStrategyProvider;

  /**
   * The model arrives through a Provider just like the strategy factories, so it is read again on
   * every get() instead of being fixed when this factory is built.
   */
  private final Provider<UniversalItem> modelProvider;

  public QuickAccessFactoryProvider_Factory(
      Provider<EpisodesQuickAccessStrategy.Factory> episodesQuickAccessStrategyProvider,
      Provider<EditorialQuickAccessStrategy.Factory> editorialQuickAccessStrategyProvider,
      Provider<MovieQuickAccessStrategy.Factory> movieQuickAccessStrategyProvider,
      Provider<EventQuickAccessStrategy.Factory> eventQuickAccessStrategyProvider,
      Provider<SpecialsQuickAccessStrategy.Factory> specialQuickAccessStrategyProvider,
      Provider<UniversalItem> modelProvider) {
    this.episodesQuickAccessStrategyProvider = episodesQuickAccessStrategyProvider;
    this.editorialQuickAccessStrategyProvider = editorialQuickAccessStrategyProvider;
    this.movieQuickAccessStrategyProvider = movieQuickAccessStrategyProvider;
    this.eventQuickAccessStrategyProvider = eventQuickAccessStrategyProvider;
    this.specialQuickAccessStrategyProvider = specialQuickAccessStrategyProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuickAccessFactoryProvider get() {
    // Every call builds a new QuickAccessFactoryProvider from freshly requested values. Whether
    // those values are new objects or shared ones depends on how each provider is bound in the
    // graph, not on this method.
    return newInstance(episodesQuickAccessStrategyProvider.get(), editorialQuickAccessStrategyProvider.get(), movieQuickAccessStrategyProvider.get(), eventQuickAccessStrategyProvider.get(), specialQuickAccessStrategyProvider.get(), modelProvider.get());
  }

  public static QuickAccessFactoryProvider_Factory create(
      Provider<EpisodesQuickAccessStrategy.Factory> episodesQuickAccessStrategyProvider,
      Provider<EditorialQuickAccessStrategy.Factory> editorialQuickAccessStrategyProvider,
      Provider<MovieQuickAccessStrategy.Factory> movieQuickAccessStrategyProvider,
      Provider<EventQuickAccessStrategy.Factory> eventQuickAccessStrategyProvider,
      Provider<SpecialsQuickAccessStrategy.Factory> specialQuickAccessStrategyProvider,
      Provider<UniversalItem> modelProvider) {
    return new QuickAccessFactoryProvider_Factory(episodesQuickAccessStrategyProvider, editorialQuickAccessStrategyProvider, movieQuickAccessStrategyProvider, eventQuickAccessStrategyProvider, specialQuickAccessStrategyProvider, modelProvider);
  }

  /**
   * Receives its arguments in the same order that get() resolves them and passes them to the
   * constructor in that order. A caller that already holds the five strategy factories and the
   * model can build the provider here without wrapping them in providers.
   */
  public static QuickAccessFactoryProvider newInstance(
      EpisodesQuickAccessStrategy.Factory episodesQuickAccessStrategyFactory,
      EditorialQuickAccessStrategy.Factory editorialQuickAccessStrategyFactory,
      MovieQuickAccessStrategy.Factory movieQuickAccessStrategyFactory,
      EventQuickAccessStrategy.Factory eventQuickAccessStrategyFactory,
      SpecialsQuickAccessStrategy.Factory specialQuickAccessStrategyFactory, UniversalItem model) {
    return new QuickAccessFactoryProvider(episodesQuickAccessStrategyFactory, editorialQuickAccessStrategyFactory, movieQuickAccessStrategyFactory, eventQuickAccessStrategyFactory, specialQuickAccessStrategyFactory, model);
  }
}
