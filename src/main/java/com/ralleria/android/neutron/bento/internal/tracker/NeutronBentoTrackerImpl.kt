/*
 * Takes each typed analytics event through its own report overload, converts it with one of eight
 * injected builders, and passes the built result to a single BentoController. In every overload
 * that builds, data moves one way: the event goes into a builder method, and that method's return
 * value goes straight to the controller in the same call. For most overloads, the only decision is
 * which builder handles the event: general, auth, auth errors, account and subscription, search,
 * game, content grid hub or channel selector. Four overloads differ. Search results are filtered
 * and may be dropped, the player back press skips the builders, and two MVPD overloads ignore
 * their argument. The class holds no mutable state of its own, so calls need no particular order.
 */
package com.ralleria.android.neutron.bento.internal.tracker

import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoAccountAndSubscriptionReportBuilder
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoAuthErrorsReportBuilder
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoAuthReportBuilder
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoContentGridHubReportBuilder
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoGameReportBuilder
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoMcsReportBuilder
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoReportBuilder
import com.ralleria.android.neutron.bento.internal.reportbuilders.NeutronBentoSearchReportBuilder
import com.ralleria.android.neutron.modulesapi.bento.tracker.NeutronBentoTracker
import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.bento.BentoController
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.AdjustReport
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.AuthCheckError
import com.quadafen.playplex.reporting.reports.AuthRoadBlockGetStartedClickReport
import com.quadafen.playplex.reporting.reports.AuthRoadblockPropCardDisplayedReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionLinkClickReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionStartReport
import com.quadafen.playplex.reporting.reports.BrandClickReport
import com.quadafen.playplex.reporting.reports.CategoryGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CharacterNavigationItemClickReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectErrorReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ChromecastSelectRouteReport
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.CompliantSearchReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.D2CFlowErrorReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.GameHeartbeatReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.LogoutError
import com.quadafen.playplex.reporting.reports.LogoutReport
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedDisplayedReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedOkClickedReport
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorChannelClickedReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorShownReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.MvpdListFetchErrorReport
import com.quadafen.playplex.reporting.reports.MvpdLoginErrorReport
import com.quadafen.playplex.reporting.reports.MvpdPickReport
import com.quadafen.playplex.reporting.reports.MvpdReport
import com.quadafen.playplex.reporting.reports.MvpdSearchReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.PlayerAudioTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerContinueWatchingClickedReport
import com.quadafen.playplex.reporting.reports.PlayerFastForwardClickedReport
import com.quadafen.playplex.reporting.reports.PlayerOnBackPressedReport
import com.quadafen.playplex.reporting.reports.PlayerRewindClickedReport
import com.quadafen.playplex.reporting.reports.PlayerScrubberBarClickedReport
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import com.quadafen.playplex.reporting.reports.RestoreSubscriptionReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import com.quadafen.playplex.reporting.reports.SeeAllClickReport
import com.quadafen.playplex.reporting.reports.SeriesDetailsContentClickedReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.StillWatchingReport
import com.quadafen.playplex.reporting.reports.SubscriptionRestorationSuccessReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import com.quadafen.playplex.reporting.reports.UpSellPromoButtonReport
import com.quadafen.playplex.reporting.reports.UpSellReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import com.quadafen.playplex.reporting.reports.ViewAllMvpdsClickedReport
import com.quadafen.playplex.reporting.reports.WebReport
import com.quadafen.playplex.reporting.reports.WelcomeGetStartedClickReport
import com.quadafen.playplex.reporting.reports.action.AccountDetailsManageUrlReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutSuccessReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.action.DeviceConcurrencyRemoveReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSelectedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.reporting.reports.action.OnSaveProfileClickedReport
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.SubscriptionCTAButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.UserDetailsReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import com.quadafen.playplex.reporting.reports.page.AccountConnectEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountDetailsEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountErrorReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPassPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionCreatedSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountVerifySubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AgeGateReport
import com.quadafen.playplex.reporting.reports.page.AuthRoadBlockEnteredReport
import com.quadafen.playplex.reporting.reports.page.AuthScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.BrandPageReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import com.quadafen.playplex.reporting.reports.page.CreateAccountReport
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import com.quadafen.playplex.reporting.reports.page.ForgotPasswordReport
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import com.quadafen.playplex.reporting.reports.page.GrownupsSectionScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.HighlightOverlayReport
import com.quadafen.playplex.reporting.reports.page.PrivacyHubPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyMenuPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.PrivacyPageEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import com.quadafen.playplex.reporting.reports.page.ProfileSelectorReport
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleHomeViewEnteredReport
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionPlanChangeSuccessReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionSuccessEnteredReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import com.quadafen.playplex.reporting.reports.page.VideoPageEntryReport
import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
import com.quadafen.playplex.reporting.reports.page.WelcomeScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackEnteredReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseFailedReport
import com.quadafen.playplex.reporting.reports.page.WinbackPurchaseSuccesfulReport
import com.quadafen.playplex.reporting.reports.page.WinbackSkipForNowSelectedReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeClickedActionReport
import com.quadafen.playplex.reporting.reports.page.WinbackSubscribeSelectedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerCTAReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDismissedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDisplayedReport

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector creates this class as a singleton, so all callers in the same component share one
 * instance and one set of builders. The suppressions silence the static-analysis rules that the
 * nine constructor dependencies and the one-overload-per-event design would otherwise trigger.
 * Kotlin chooses an overload by the argument's declared type at the call site, so a caller must
 * hold the concrete event type to reach the matching method. Adding a new event means adding an
 * overload here and choosing its builder. The injected fields are vals and are never reassigned.
 */
@Suppress("LongParameterList", "TooManyFunctions")
@Singleton
class NeutronBentoTrackerImpl @Inject constructor(
    private val bentoReportBuilder: NeutronBentoReportBuilder,
    private val bentoContentGridHubReportBuilder: NeutronBentoContentGridHubReportBuilder,
    private val bentoAuthReportBuilder: NeutronBentoAuthReportBuilder,
    private val bentoAuthErrorsReportBuilder: NeutronBentoAuthErrorsReportBuilder,
    private val bentoAccountAndSubscriptionReportBuilder: NeutronBentoAccountAndSubscriptionReportBuilder,
    private val bentoSearchReportBuilder: NeutronBentoSearchReportBuilder,
    private val bentoGameReportBuilder: NeutronBentoGameReportBuilder,
    private val bentoChannelSelectorReportBuilder: NeutronBentoMcsReportBuilder,
    private val bentoController: BentoController
) : NeutronBentoTracker {

    /**
     * Home screen entry uses the general builder. The choice of builder is the only per-event
     * decision here, so changes to how this event is described belong in that builder.
     */
    override fun report(report: SimpleHomeViewEnteredReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Deeplinks also go through the general builder, so any mapping change for them also belongs
     * in that builder and not here.
     */
    override fun report(report: DeeplinkReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * MVPD sign-in start, pick and completion all use the auth builder, as do MvpdReport,
     * MvpdPickReport and MvpdAuthCompleteReport. Changing how that flow is mapped therefore
     * touches only that one builder.
     */
    override fun report(report: MvpdAuthStartReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    override fun report(report: MvpdPickReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    /**
     * Subscription success goes to the auth builder here. SubscriptionSuccessEnteredReport and the
     * other subscription page events go to the account-and-subscription builder, so related
     * subscription events are already split across two builders.
     */
    override fun report(report: SubscriptionSuccessReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    /**
     * The start of a subscription from the auth flow stays with the auth builder, next to the MVPD
     * steps.
     */
    override fun report(report: AuthSubscriptionStartReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    override fun report(report: MvpdReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    /**
     * Six auth-area failures go to the separate auth-errors builder: this one, MVPD login, auth
     * check, logout, media token fetch and the D2C flow error. As a result, the success and
     * failure steps of one flow are built by different objects.
     */
    override fun report(report: MvpdListFetchErrorReport) {
        bentoController.report(bentoAuthErrorsReportBuilder.buildReport(report))
    }

    /**
     * Login failure goes to the errors builder, while MvpdAuthStartReport and
     * MvpdAuthCompleteReport for the same flow go to the auth builder.
     */
    override fun report(report: MvpdLoginErrorReport) {
        bentoController.report(bentoAuthErrorsReportBuilder.buildReport(report))
    }

    /**
     * Restoring a subscription is routed as an auth event. SubscriptionRestorationSuccessReport,
     * further down, goes to the account-and-subscription builder instead.
     */
    override fun report(report: RestoreSubscriptionReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    /**
     * Entry to the auth screen counts as an auth event, in the same group as the roadblock screen
     * entry further down.
     */
    override fun report(report: AuthScreenEnteredReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    /**
     * The user auth check goes to the auth builder, and its failure, AuthCheckError, goes to the
     * errors builder.
     */
    override fun report(report: UserAuthCheckReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    /**
     * The country check call uses the general builder, even though the neighbouring
     * UserAuthCheckReport uses the auth builder.
     */
    override fun report(report: CountryCheckCallReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Home item selections and navigation item selections both use the general builder.
     */
    override fun report(report: HomeItemSelectReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: NavigationItemSelectReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Completing MVPD authentication closes the flow that MvpdAuthStartReport opens, on the same
     * auth builder.
     */
    override fun report(report: MvpdAuthCompleteReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    /**
     * The argument is never read. The builder's no-argument method produces the report, so no
     * field set on ViewAllMvpdsClickedReport affects what the controller receives. Passing event
     * data through would need a builder method that accepts it.
     */
    override fun report(report: ViewAllMvpdsClickedReport) {
        bentoController.report(bentoAuthReportBuilder.buildViewAllMvpdsClickedReport())
    }

    /**
     * The MvpdSearchReport argument is ignored as well. The report comes from
     * buildViewAllMvpdsSearchReport with no input from the event, so nothing the caller puts in
     * this event reaches the controller.
     */
    override fun report(report: MvpdSearchReport) {
        bentoController.report(bentoAuthReportBuilder.buildViewAllMvpdsSearchReport())
    }

    /**
     * An auth check failure is built by the errors builder, which keeps it apart from the
     * successful UserAuthCheckReport.
     */
    override fun report(report: AuthCheckError) {
        bentoController.report(bentoAuthErrorsReportBuilder.buildReport(report))
    }

    /**
     * Details page and details tab events use the general builder, as do the season selection
     * events below.
     */
    override fun report(report: SimpleDetailsPageSelectedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: SimpleDetailsTabClickedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Quick access and character navigation clicks go through the general builder, with no extra
     * filtering.
     */
    override fun report(report: QuickAccessButtonClickReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: CharacterNavigationItemClickReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: SimpleSeasonSelectedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Logout goes to the auth builder, and its failure, LogoutError, goes to the errors builder
     * just below.
     */
    override fun report(report: LogoutReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    override fun report(report: LogoutError) {
        bentoController.report(bentoAuthErrorsReportBuilder.buildReport(report))
    }

    /**
     * A media token fetch failure is grouped with the auth errors, not with the player events,
     * which use the general builder.
     */
    override fun report(report: MediaTokenFetchErrorReport) {
        bentoController.report(bentoAuthErrorsReportBuilder.buildReport(report))
    }

    /**
     * The D2C flow error is the last of the six overloads routed to the auth-errors builder.
     */
    override fun report(report: D2CFlowErrorReport) {
        bentoController.report(bentoAuthErrorsReportBuilder.buildReport(report))
    }

    /**
     * The four roadblock and subscription-link events that follow all use the auth builder,
     * keeping that screen's clicks, card display and entry together.
     */
    override fun report(report: AuthRoadBlockGetStartedClickReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    override fun report(report: AuthRoadblockPropCardDisplayedReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    override fun report(report: AuthSubscriptionLinkClickReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    override fun report(report: AuthRoadBlockEnteredReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    /**
     * Settings page entry uses the general builder. TvSettingsPageReport, further down, does the
     * same.
     */
    override fun report(report: SettingsPageEntryReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Game page entry and game heartbeat are the only events sent to the game builder.
     */
    override fun report(report: GamePageEntryReport) {
        bentoController.report(bentoGameReportBuilder.buildReport(report))
    }

    override fun report(report: GameHeartbeatReport) {
        bentoController.report(bentoGameReportBuilder.buildReport(report))
    }

    /**
     * Video page entry, web, A/B test notification and Adjust events all use the general builder.
     */
    override fun report(report: VideoPageEntryReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: WebReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: AbTestNotificationReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: AdjustReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Search screen entry and compliant search use the search builder and are sent on every call,
     * unlike SearchReport below.
     */
    override fun report(report: SearchScreenEnteredReport) {
        bentoController.report(bentoSearchReportBuilder.buildReport(report))
    }

    override fun report(report: CompliantSearchReport) {
        bentoController.report(bentoSearchReportBuilder.buildReport(report))
    }

    /**
     * Only successful searches are reported. The builder runs only after this check, so a failed
     * search does no build work and sends nothing.
     */
    override fun report(report: SearchReport) {
        if (report.isSuccessful) {
            // A null result from the builder is dropped by the safe call instead of being passed
            // on. With isSuccessful false, nothing is built or sent. With it true and the builder
            // returning null, nothing is sent either. Only true together with a non-null result
            // reaches the controller.
            bentoSearchReportBuilder.buildReport(report)?.let(bentoController::report)
        }
    }

    /**
     * Brand clicks, module impressions, brand page entry, Chromecast connection and age gate
     * events all go through the general builder.
     */
    override fun report(report: BrandClickReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: ModuleImpressionReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: BrandPageReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: ChromecastConnectionReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: AgeGateReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * From here through WelcomeGetStartedClickReport, account, sign-in, sign-up, profile
     * management and subscription page events go to the account-and-subscription builder. These
     * overloads name their parameter after the event type, which has no effect on which overload
     * is chosen.
     */
    override fun report(grownupsSectionScreenEnteredReport: GrownupsSectionScreenEnteredReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(grownupsSectionScreenEnteredReport))
    }

    override fun report(accountChangeUserDetailsReport: AccountChangeUserDetailsReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountChangeUserDetailsReport))
    }

    override fun report(accountCreationEnteredReport: AccountCreationEnteredReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountCreationEnteredReport))
    }

    /**
     * Account creation success and account creation page entry share this builder, unlike the
     * split between success and failure in the auth group.
     */
    override fun report(accountCreationSuccessReport: AccountCreationSuccessReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountCreationSuccessReport))
    }

    override fun report(accountDetailsEnteredReport: AccountDetailsEnteredReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountDetailsEnteredReport))
    }

    override fun report(accountResetPassPageViewReport: AccountResetPassPageViewReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountResetPassPageViewReport))
    }

    /**
     * Account errors stay on the account-and-subscription builder and do not go to the auth-errors
     * builder.
     */
    override fun report(accountErrorReport: AccountErrorReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountErrorReport))
    }

    override fun report(accountSignInPageViewReport: AccountSignInPageViewReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountSignInPageViewReport))
    }

    /**
     * Profile management page views use this builder. ProfileSelectorReport and the profile save
     * and remove events further down use the general builder.
     */
    override fun report(profileManagementPageViewReport: ProfileManagementPageViewReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(profileManagementPageViewReport))
    }

    override fun report(accountSignInSuccessReport: AccountSignInSuccessReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountSignInSuccessReport))
    }

    override fun report(createAccountReport: CreateAccountReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(createAccountReport))
    }

    override fun report(forgotPasswordReport: ForgotPasswordReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(forgotPasswordReport))
    }

    /**
     * The sign-out success report and the sign-in, sign-out and sign-up button clicks that follow
     * are all account events, built in one place.
     */
    override fun report(accountSignOutSuccessReport: AccountSignOutSuccessReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountSignOutSuccessReport))
    }

    override fun report(signOutButtonClickedReport: AccountSignOutButtonClickedReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(signOutButtonClickedReport))
    }

    override fun report(signUpButtonClickedReport: AccountSignUpButtonClickedReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(signUpButtonClickedReport))
    }

    override fun report(signInButtonClickedReport: AccountSignInButtonClickedReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(signInButtonClickedReport))
    }

    /**
     * The submit button click belongs to the account group, so any form submit reported this way
     * is mapped by the account-and-subscription builder.
     */
    override fun report(submitButtonClickedReport: SubmitButtonClickedReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(submitButtonClickedReport))
    }

    override fun report(accountSubscriptionEnteredReport: AccountSubscriptionEnteredReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountSubscriptionEnteredReport))
    }

    override fun report(accountSubscriptionCreatedSuccessReport: AccountSubscriptionCreatedSuccessReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountSubscriptionCreatedSuccessReport))
    }

    /**
     * Restoration success is built here, while the RestoreSubscriptionReport attempt goes to the
     * auth builder.
     */
    override fun report(subscriptionRestorationSuccessReport: SubscriptionRestorationSuccessReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(subscriptionRestorationSuccessReport))
    }

    /**
     * SubscriptionChangePlanReport comes from a different reporting package than the page reports
     * around it, yet it shares their builder.
     */
    override fun report(subscriptionChangePlanReport: SubscriptionChangePlanReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(subscriptionChangePlanReport))
    }

    override fun report(subscriptionPlanChangeSuccessReport: SubscriptionPlanChangeSuccessReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(subscriptionPlanChangeSuccessReport))
    }

    override fun report(subscriptionSuccessEnteredReport: SubscriptionSuccessEnteredReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(subscriptionSuccessEnteredReport))
    }

    override fun report(welcomeScreenEnteredReport: WelcomeScreenEnteredReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(welcomeScreenEnteredReport))
    }

    /**
     * Subscription verification page entry and account connect page entry are page events in the
     * same account group.
     */
    override fun report(accountVerifySubscriptionEnteredReport: AccountVerifySubscriptionEnteredReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountVerifySubscriptionEnteredReport))
    }

    override fun report(accountConnectEnteredReport: AccountConnectEnteredReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountConnectEnteredReport))
    }

    /**
     * The manage URL action on the account details screen is built by the same builder as the
     * account details page entry.
     */
    override fun report(accountDetailsManageUrlReport: AccountDetailsManageUrlReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(accountDetailsManageUrlReport))
    }

    /**
     * The welcome screen's get-started click closes the account-and-subscription group. It uses
     * the plain report parameter name, unlike the overloads just above.
     */
    override fun report(report: WelcomeGetStartedClickReport) {
        bentoController.report(bentoAccountAndSubscriptionReportBuilder.buildReport(report))
    }

    /**
     * See-all clicks and see-all page entry both use the general builder.
     */
    override fun report(report: SeeAllClickReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: SeeAllEnteredReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * This is the only overload that builds nothing. It passes just the content id to the
     * controller's manual video close method, so every other field of the event is dropped and no
     * builder sees it.
     */
    override fun report(report: PlayerOnBackPressedReport) {
        bentoController.reportManualVideoClose(report.contentId)
    }

    /**
     * Splash screen entry goes through the general builder.
     */
    override fun report(report: SplashScreenEnteredReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * All six winback events, from entry through purchase success and failure, use the general
     * builder. Winback purchase failures are therefore not split off as the auth errors are.
     */
    override fun report(report: WinbackEnteredReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: WinbackSubscribeSelectedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: WinbackSubscribeClickedActionReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: WinbackSkipForNowSelectedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: WinbackPurchaseSuccesfulReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: WinbackPurchaseFailedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Profile selector entry, profile selection, save click, saved and removed events all use the
     * general builder, even though ProfileManagementPageViewReport uses the account builder.
     */
    override fun report(report: ProfileSelectorReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: OnProfileSelectedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Common links, user details and privacy button clicks are built by the general builder.
     */
    override fun report(report: CommonLinkReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: OnProfileSuccessfullySavedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: OnProfileSuccessfullyRemovedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: OnSaveProfileClickedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: UserDetailsReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: PrivacyButtonClickedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Device concurrency entry and removal use the general builder. The max streams events at the
     * end of the class use the auth builder.
     */
    override fun report(report: DeviceConcurrencyEnteredReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: DeviceConcurrencyRemoveReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Alerts use the general builder.
     */
    override fun report(report: AlertReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Player control events use the general builder and are built normally, unlike the back press,
     * which bypasses the builders. This covers fast forward, rewind, scrubber, continue watching,
     * audio track, subtitle track and closed caption events.
     */
    override fun report(report: PlayerFastForwardClickedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: PlayerRewindClickedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: PlayerScrubberBarClickedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: PlayerContinueWatchingClickedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: PlayerAudioTrackSelectedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: PlayerSubtitlesTrackSelectedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: ClosedCaptionesReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Contact support and FAQ events use the general builder.
     */
    override fun report(report: ContactSupportReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: FAQReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * The up-next overlay being displayed and being dismissed are two separate events, both on the
     * general builder.
     */
    override fun report(report: UpNextOverlayDisplayedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: UpNextOverlayDismissedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Recommendation clicks go through the general builder.
     */
    override fun report(report: RecommendationItemClickedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * General error pages are built by the general builder, not the auth-errors builder.
     */
    override fun report(report: ErrorReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Chromecast connect errors and route selection use the general builder, the same as
     * ChromecastConnectionReport.
     */
    override fun report(report: ChromecastConnectErrorReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: ChromecastSelectRouteReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Upsell and upsell promo button events use the general builder, as do the player upsell
     * events further down.
     */
    override fun report(report: UpSellReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: UpSellPromoButtonReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * The privacy page, privacy hub and privacy menu entries all use the general builder.
     */
    override fun report(report: PrivacyPageEnteredReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: PrivacyHubPageEnteredReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: PrivacyMenuPageEnteredReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Watchlist actions and the details-page watchlist action both use the general builder.
     */
    override fun report(report: WatchlistReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Content grid hub entry and ContentGridHubItemSelectReport are the only two events sent to
     * the content grid hub builder.
     */
    override fun report(report: ContentGridHubEnteredReport) {
        bentoController.report(bentoContentGridHubReportBuilder.buildReport(report))
    }

    override fun report(report: DetailsWatchlistReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Player upsell displayed, dismissed and call-to-action events stay on the general builder.
     */
    override fun report(report: UpSellPlayerDisplayedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: UpSellPlayerDismissedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: UpSellPlayerCTAReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * This subscription call-to-action click comes from the action package but is routed to the
     * auth builder, not the account-and-subscription builder.
     */
    override fun report(report: SubscriptionCTAButtonClickedReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    /**
     * The multichannel selector being shown and a channel click within it are the only events sent
     * to the channel selector builder.
     */
    override fun report(report: MultichannelSelectorShownReport) {
        bentoController.report(bentoChannelSelectorReportBuilder.buildReport(report))
    }

    override fun report(report: MultichannelSelectorChannelClickedReport) {
        bentoController.report(bentoChannelSelectorReportBuilder.buildReport(report))
    }

    /**
     * Collection item clicks, legal documents, highlight overlays and still-watching prompts use
     * the general builder.
     */
    override fun report(report: CollectionItemClickReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: LegalDocumentReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: HighlightOverlayReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: StillWatchingReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Watchlist page entry and manage-watchlist item selection use the general builder.
     */
    override fun report(report: WatchlistEnteredReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: ManageWatchlistItemSelectReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * Item selection in the content grid hub uses that hub's builder.
     */
    override fun report(report: ContentGridHubItemSelectReport) {
        bentoController.report(bentoContentGridHubReportBuilder.buildReport(report))
    }

    /**
     * Category grid hub selections go to the general builder, not the content grid hub builder
     * used just above.
     */
    override fun report(report: CategoryGridHubItemSelectReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * TV settings page and series details content clicks use the general builder.
     */
    override fun report(report: TvSettingsPageReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    override fun report(report: SeriesDetailsContentClickedReport) {
        bentoController.report(bentoReportBuilder.buildReport(report))
    }

    /**
     * The max streams displayed and OK-clicked events are routed to the auth builder, while the
     * device concurrency events use the general builder.
     */
    override fun report(report: MaxStreamsReachedDisplayedReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }

    override fun report(report: MaxStreamsReachedOkClickedReport) {
        bentoController.report(bentoAuthReportBuilder.buildReport(report))
    }
}
