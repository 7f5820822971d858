/*
 * Builds NeutronBentoTrackerImpl objects for Dagger from nine providers: eight report builders and
 * one BentoController. The constructor only stores the providers, so nothing is resolved until
 * get() is called. get() then pulls one value from each provider and hands all nine to
 * newInstance, which calls the tracker's constructor. create() is a static shortcut to the
 * constructor, and newInstance can be called directly when the dependencies are already in hand.
 * Every get() call yields a new tracker, and whether its dependencies are shared depends on how
 * each provider is bound.
 */
package com.ralleria.android.neutron.bento.internal.tracker;

import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoAccountAndSubscriptionReportBuilder;
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoAuthErrorsReportBuilder;
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoAuthReportBuilder;
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoContentGridHubReportBuilder;
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoGameReportBuilder;
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoMcsReportBuilder;
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoReportBuilder;
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoSearchReportBuilder;
import com.quadafen.playplex.reporting.bento.BentoController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeutronBentoTrackerImpl_Factory implements Factory<NeutronBentoTrackerImpl> {
  /**
   * Each field holds a provider, not a value, so a dependency is fetched again on every get()
   * call. The nine fields are final and set only in the constructor.
   */
  private final Provider<NeutronBentoReportBuilder> bentoReportBuilderProvider;

  private final Provider<NeutronBentoContentGridHubReportBuilder> bentoContentGridHubReportBuilderProvider;

  private final Provider<NeutronBentoAuthReportBuilder> bentoAuthReportBuilderProvider;

  private final Provider<NeutronBentoAuthErrorsReportBuilder> bentoAuthErrorsReportBuilderProvider;

  private final Provider<NeutronBentoAccountAndSubscriptionReportBuilder> bentoAccountAndSubscriptionReportBuilderProvider;

  private final Provider<NeutronBentoSearchReportBuilder> bentoSearchReportBuilderProvider;

  private final Provider<NeutronBentoGameReportBuilder> bentoGameReportBuilderProvider;

  /**
   * The field is named for a channel selector but is typed for NeutronBentoMcsReportBuilder. It
   * feeds the eighth constructor argument, so its position matters more than its name.
   */
  private final Provider<NeutronBentoMcsReportBuilder> bentoChannelSelectorReportBuilderProvider;

  private final Provider<BentoController> bentoControllerProvider;

  public NeutronBentoTrackerImpl_Factory(
      Provider<NeutronBentoReportBuilder> bentoReportBuilderProvider,
      Provider<NeutronBentoContentGridHubReportBuilder> bentoContentGridHubReportBuilderProvider,
      Provider<NeutronBentoAuthReportBuilder> bentoAuthReportBuilderProvider,
      Provider<NeutronBentoAuthErrorsReportBuilder> bentoAuthErrorsReportBuilderProvider,
      Provider<NeutronBentoAccountAndSubscriptionReportBuilder> bentoAccountAndSubscriptionReportBuilderProvider,
      Provider<NeutronBentoSearchReportBuilder> bentoSearchReportBuilderProvider,
      Provider<NeutronBentoGameReportBuilder> bentoGameReportBuilderProvider,
      Provider<NeutronBentoMcsReportBuilder> bentoChannelSelectorReportBuilderProvider,
      Provider<BentoController> bentoControllerProvider) {
    // Stores the providers exactly as received, with no null check. A null provider would only
    // surface as a NullPointerException when get() dereferences it.
    this.bentoReportBuilderProvider = bentoReportBuilderProvider;
    this.bentoContentGridHubReportBuilderProvider = bentoContentGridHubReportBuilderProvider;
    this.bentoAuthReportBuilderProvider = bentoAuthReportBuilderProvider;
    this.bentoAuthErrorsReportBuilderProvider = bentoAuthErrorsReportBuilderProvider;
    this.bentoAccountAndSubscriptionReportBuilderProvider = bentoAccountAndSubscriptionReportBuilderProvider;
    this.bentoSearchReportBuilderProvider = bentoSearchReportBuilderProvider;
    this.bentoGameReportBuilderProvider = bentoGameReportBuilderProvider;
    this.bentoChannelSelectorReportBuilderProvider = bentoChannelSelectorReportBuilderProvider;
    this.bentoControllerProvider = bentoControllerProvider;
  }

  /**
   * Java evaluates arguments left to right, so providers are asked in field order, report builder
   * first and BentoController last. If one provider throws, those after it are never called and no
   * tracker is built.
   */
  @Override
  public NeutronBentoTrackerImpl get() {
    return newInstance(bentoReportBuilderProvider.get(), bentoContentGridHubReportBuilderProvider.get(), bentoAuthReportBuilderProvider.get(), bentoAuthErrorsReportBuilderProvider.get(), bentoAccountAndSubscriptionReportBuilderProvider.get(), bentoSearchReportBuilderProvider.get(), bentoGameReportBuilderProvider.get(), bentoChannelSelectorReportBuilderProvider.get(), bentoControllerProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory without resolving any of
   * them.
   */
  public static NeutronBentoTrackerImpl_Factory create(
      Provider<NeutronBentoReportBuilder> bentoReportBuilderProvider,
      Provider<NeutronBentoContentGridHubReportBuilder> bentoContentGridHubReportBuilderProvider,
      Provider<NeutronBentoAuthReportBuilder> bentoAuthReportBuilderProvider,
      Provider<NeutronBentoAuthErrorsReportBuilder> bentoAuthErrorsReportBuilderProvider,
      Provider<NeutronBentoAccountAndSubscriptionReportBuilder> bentoAccountAndSubscriptionReportBuilderProvider,
      Provider<NeutronBentoSearchReportBuilder> bentoSearchReportBuilderProvider,
      Provider<NeutronBentoGameReportBuilder> bentoGameReportBuilderProvider,
      Provider<NeutronBentoMcsReportBuilder> bentoChannelSelectorReportBuilderProvider,
      Provider<BentoController> bentoControllerProvider) {
    return new NeutronBentoTrackerImpl_Factory(bentoReportBuilderProvider, bentoContentGridHubReportBuilderProvider, bentoAuthReportBuilderProvider, bentoAuthErrorsReportBuilderProvider, bentoAccountAndSubscriptionReportBuilderProvider, bentoSearchReportBuilderProvider, bentoGameReportBuilderProvider, bentoChannelSelectorReportBuilderProvider, bentoControllerProvider);
  }

  /**
   * Builds a tracker straight from ready values, skipping the providers. get() routes through
   * here, so both paths construct the tracker the same way, passing arguments in the same
   * nine-slot order.
   */
  public static NeutronBentoTrackerImpl newInstance(NeutronBentoReportBuilder bentoReportBuilder,
      NeutronBentoContentGridHubReportBuilder bentoContentGridHubReportBuilder,
      NeutronBentoAuthReportBuilder bentoAuthReportBuilder,
      NeutronBentoAuthErrorsReportBuilder bentoAuthErrorsReportBuilder,
      NeutronBentoAccountAndSubscriptionReportBuilder bentoAccountAndSubscriptionReportBuilder,
      NeutronBentoSearchReportBuilder bentoSearchReportBuilder,
      NeutronBentoGameReportBuilder bentoGameReportBuilder,
      NeutronBentoMcsReportBuilder bentoChannelSelectorReportBuilder,
      BentoController bentoController) {
    return new NeutronBentoTrackerImpl(bentoReportBuilder, bentoContentGridHubReportBuilder, bentoAuthReportBuilder, bentoAuthErrorsReportBuilder, bentoAccountAndSubscriptionReportBuilder, bentoSearchReportBuilder, bentoGameReportBuilder, bentoChannelSelectorReportBuilder, bentoController);
  }
}
