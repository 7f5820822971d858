/*
 * Assembles ShortFormItemDependencies for Dagger from five parts: a UI events dispatcher, a view
 * size provider, an error drawable creator, a details page reporter and a subtitle text creator
 * for UniversalItem. Providers arrive through create or the constructor, get turns them into
 * values, and newInstance performs the construction. Each get call creates a new
 * ShortFormItemDependencies object rather than reusing one.
 */
package com.ralleria.android.neutron.details.shortform;

import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter;
import com.ralleria.android.neutron.commons.utils.ViewSizeProvider;
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator;
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.LocalizedSubtitleTextCreator;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortFormItemDependencies_Factory implements Factory<ShortFormItemDependencies> {
  private final Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider;

  private final Provider<ViewSizeProvider> viewSizeProvider;

  private final Provider<ErrorDrawableCreator> errorDrawableCreatorProvider;

  private final Provider<DetailsPageReporter> reporterProvider;

  /**
   * Keyed by the parameterized type, so only a LocalizedSubtitleTextCreator bound for
   * UniversalItem matches.
   */
  private final Provider<LocalizedSubtitleTextCreator<UniversalItem>> localizedSubtitleCreatorProvider;

  /**
   * Only stores the providers; no dependency is requested while the factory is being constructed.
   */
  public ShortFormItemDependencies_Factory(
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider,
      Provider<ViewSizeProvider> viewSizeProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<DetailsPageReporter> reporterProvider,
      Provider<LocalizedSubtitleTextCreator<UniversalItem>> localizedSubtitleCreatorProvider) {
    this.detailsUIEventsDispatcherProvider = detailsUIEventsDispatcherProvider;
    this.viewSizeProvider = viewSizeProvider;
    this.errorDrawableCreatorProvider = errorDrawableCreatorProvider;
    this.reporterProvider = reporterProvider;
    this.localizedSubtitleCreatorProvider = localizedSubtitleCreatorProvider;
  }

  @Override
  public ShortFormItemDependencies get() {
    // Resolves the five providers in parameter order, dispatcher first and subtitle creator last,
    // then constructs a new instance. The result is not kept by this class.
    return newInstance(detailsUIEventsDispatcherProvider.get(), viewSizeProvider.get(), errorDrawableCreatorProvider.get(), reporterProvider.get(), localizedSubtitleCreatorProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards the same five providers unchanged.
   */
  public static ShortFormItemDependencies_Factory create(
      Provider<DetailsUIEventsDispatcher> detailsUIEventsDispatcherProvider,
      Provider<ViewSizeProvider> viewSizeProvider,
      Provider<ErrorDrawableCreator> errorDrawableCreatorProvider,
      Provider<DetailsPageReporter> reporterProvider,
      Provider<LocalizedSubtitleTextCreator<UniversalItem>> localizedSubtitleCreatorProvider) {
    return new ShortFormItemDependencies_Factory(detailsUIEventsDispatcherProvider, viewSizeProvider, errorDrawableCreatorProvider, reporterProvider, localizedSubtitleCreatorProvider);
  }

  /**
   * Constructs directly from ready values. Positional arguments must stay aligned with the
   * ShortFormItemDependencies constructor.
   */
  public static ShortFormItemDependencies newInstance(
      DetailsUIEventsDispatcher detailsUIEventsDispatcher, ViewSizeProvider viewSizeProvider,
      ErrorDrawableCreator errorDrawableCreator, DetailsPageReporter reporter,
      LocalizedSubtitleTextCreator<UniversalItem> localizedSubtitleCreator) {
    return new ShortFormItemDependencies(detailsUIEventsDispatcher, viewSizeProvider, errorDrawableCreator, reporter, localizedSubtitleCreator);
  }
}
