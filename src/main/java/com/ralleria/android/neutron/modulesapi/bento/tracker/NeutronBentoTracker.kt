/*
 * Declares a tracker contract that re-exposes BaseTracker's report overloads one report type at a
 * time, and each one forwards the same argument to BaseTracker's own body. A caller holds a
 * NeutronBentoTracker, and Kotlin picks the overload from the argument's compile-time type. The
 * call then runs either an implementing class's override or, if there is none, this interface's
 * body, which hands off to BaseTracker. The interface keeps no state, since Kotlin interfaces have
 * no backing fields, and it needs no call order of its own; submitPending is forwarded the same
 * way. No body here adds any logic, so the behaviour lives in BaseTracker and in the classes that
 * implement this interface.
 */
package com.ralleria.android.neutron.modulesapi.bento.tracker

import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.reports.AbTestNotificationReport
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.AdjustReport
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.AppHeartbeatEventReport
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.AuthCheckError
import com.quadafen.playplex.reporting.reports.AuthRoadBlockGetStartedClickReport
import com.quadafen.playplex.reporting.reports.AuthRoadblockPropCardDisplayedReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionLinkClickReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionStartReport
import com.quadafen.playplex.reporting.reports.BeganD2CFlowReport
import com.quadafen.playplex.reporting.reports.BrandClickReport
import com.quadafen.playplex.reporting.reports.CategoryGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CharacterNavigationItemClickReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectErrorReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ChromecastSelectRouteReport
import com.quadafen.playplex.reporting.reports.ClipsEpisodeTabChangeReport
import com.quadafen.playplex.reporting.reports.ClosedCaptionesReport
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.CompliantSearchReport
import com.quadafen.playplex.reporting.reports.ConfigurationObtainedReport
import com.quadafen.playplex.reporting.reports.ContactSupportReport
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.CountryCheckCallReport
import com.quadafen.playplex.reporting.reports.CountrySpecificReport
import com.quadafen.playplex.reporting.reports.D2CFlowErrorReport
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.quadafen.playplex.reporting.reports.DetailsOnBackPressedReport
import com.quadafen.playplex.reporting.reports.DeviceDisplayChangedReport
import com.quadafen.playplex.reporting.reports.DeviceInfoReport
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import com.quadafen.playplex.reporting.reports.EditorialCardClickedReport
import com.quadafen.playplex.reporting.reports.EmptyApiEndpointUrlReport
import com.quadafen.playplex.reporting.reports.EpisodeSelectedReport
import com.quadafen.playplex.reporting.reports.FeaturedCarouselNotShownReport
import com.quadafen.playplex.reporting.reports.FullscreenToggleReport
import com.quadafen.playplex.reporting.reports.GameHeartbeatReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.HomePageViewReport
import com.quadafen.playplex.reporting.reports.LogoutError
import com.quadafen.playplex.reporting.reports.LogoutReport
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedDisplayedReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedOkClickedReport
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorChannelClickedReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorShownReport
import com.quadafen.playplex.reporting.reports.MvpdActivateReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.MvpdListFetchErrorReport
import com.quadafen.playplex.reporting.reports.MvpdLoginErrorReport
import com.quadafen.playplex.reporting.reports.MvpdPickReport
import com.quadafen.playplex.reporting.reports.MvpdReport
import com.quadafen.playplex.reporting.reports.MvpdSearchReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.NavigationItemSelectReport
import com.quadafen.playplex.reporting.reports.NavigationScrollFinishedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.PlayerAudioTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingEndedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingStartedReport
import com.quadafen.playplex.reporting.reports.PlayerContinueWatchingClickedReport
import com.quadafen.playplex.reporting.reports.PlayerDidLoadContentReport
import com.quadafen.playplex.reporting.reports.PlayerFastForwardClickedReport
import com.quadafen.playplex.reporting.reports.PlayerOnBackPressedReport
import com.quadafen.playplex.reporting.reports.PlayerPictureInPictureToggledReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackEndedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackPausedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlayheadPositionUpdatedReport
import com.quadafen.playplex.reporting.reports.PlayerRewindClickedReport
import com.quadafen.playplex.reporting.reports.PlayerScrubberBarClickedReport
import com.quadafen.playplex.reporting.reports.PlayerSubtitlesTrackSelectedReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.PlutoCardClickedReport
import com.quadafen.playplex.reporting.reports.QuickAccessButtonClickReport
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import com.quadafen.playplex.reporting.reports.RegistrationSubmittedReport
import com.quadafen.playplex.reporting.reports.RestoreSubscriptionReport
import com.quadafen.playplex.reporting.reports.SearchClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchDefaultClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchFilterSelectedReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import com.quadafen.playplex.reporting.reports.SearchScreenSelectedReport
import com.quadafen.playplex.reporting.reports.SeasonSelectedReport
import com.quadafen.playplex.reporting.reports.SeeAllClickReport
import com.quadafen.playplex.reporting.reports.SeriesDetailsContentClickedReport
import com.quadafen.playplex.reporting.reports.ShareButtonClickedReport
import com.quadafen.playplex.reporting.reports.SignUpStartedReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.StillWatchingReport
import com.quadafen.playplex.reporting.reports.SubscriptionRestorationSuccessReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.ToggleFullScreenReport
import com.quadafen.playplex.reporting.reports.TopazErrorReport
import com.quadafen.playplex.reporting.reports.TvPrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.TveActivationErrorReport
import com.quadafen.playplex.reporting.reports.UnsupportedCountryReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import com.quadafen.playplex.reporting.reports.UpSellPromoButtonReport
import com.quadafen.playplex.reporting.reports.UpSellReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import com.quadafen.playplex.reporting.reports.UserConsentsChangedReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.VideoAdsPodCompletedReport
import com.quadafen.playplex.reporting.reports.VideoContinuesPlaybackReport
import com.quadafen.playplex.reporting.reports.ViewAllMvpdsClickedReport
import com.quadafen.playplex.reporting.reports.ViewOrientationChangedReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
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
import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport
import com.quadafen.playplex.reporting.reports.help.FAQReport
import com.quadafen.playplex.reporting.reports.iphub.IpHubPageReport
import com.quadafen.playplex.reporting.reports.legal.GDPRReport
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeEmailReport
import com.quadafen.playplex.reporting.reports.page.AccountChangePasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import com.quadafen.playplex.reporting.reports.page.AccountConnectEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountDetailsEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountErrorReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPassPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountSettingsScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSignOutEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionCreatedSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionPurchaseReport
import com.quadafen.playplex.reporting.reports.page.AccountVerificationEmailSentReport
import com.quadafen.playplex.reporting.reports.page.AccountVerifySubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.AgeGateReport
import com.quadafen.playplex.reporting.reports.page.AllShowsTvPageEntryReport
import com.quadafen.playplex.reporting.reports.page.AuthRoadBlockEnteredReport
import com.quadafen.playplex.reporting.reports.page.AuthScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.BrandPageReport
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import com.quadafen.playplex.reporting.reports.page.CreateAccountReport
import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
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
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport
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
import com.quadafen.playplex.reporting.reports.player.braze.PlayerBrazeReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerEdenReport
import com.quadafen.playplex.reporting.reports.registration.RegistrationAbandonedReport
import com.quadafen.playplex.reporting.reports.search.SearchResultsReport
import com.quadafen.playplex.reporting.reports.search.SearchSubmittedReport
import com.quadafen.playplex.reporting.reports.signin.SignInAbandonedReport
import com.quadafen.playplex.reporting.reports.signin.SignInCompleteReport
import com.quadafen.playplex.reporting.reports.signin.SignInStartedReport
import com.quadafen.playplex.reporting.reports.time.DurationReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerCTAReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDismissedReport
import com.quadafen.playplex.reporting.reports.upsell.UpSellPlayerDisplayedReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Extends only BaseTracker, so every unqualified super call below resolves to BaseTracker. If a
 * second superinterface with a matching report overload were added, each such call would have to
 * be written as super<BaseTracker>.report. A class implementing this interface needs no report
 * bodies for the overloads listed here. It may override any one of them, and its override then
 * replaces this body at runtime for that argument type.
 */
interface NeutronBentoTracker : BaseTracker {
    /**
     * Expression body, so the return type is inferred from BaseTracker's
     * report(DetailsWatchlistReport) and follows it if it changes. This super call compiles only
     * because BaseTracker gives this overload a body; if it were abstract there, the line would
     * not compile.
     */
    override fun report(report: DetailsWatchlistReport) = super.report(report)

    /**
     * The parameter here is named subscriptionChangePlanReport, not report. A caller passing it by
     * name through a NeutronBentoTracker reference must write report(subscriptionChangePlanReport
     * = x), because Kotlin resolves named arguments against the declaration seen on the static
     * receiver type.
     */
    override fun report(subscriptionChangePlanReport: SubscriptionChangePlanReport) =
        super.report(subscriptionChangePlanReport)

    /**
     * The overload is chosen at compile time from the argument's declared type, not its runtime
     * class. Take a value declared as WatchlistReport whose object is also a
     * DetailsWatchlistReport: it comes here, not to the DetailsWatchlistReport overload above. To
     * reach that one, the value must be declared or cast as DetailsWatchlistReport.
     */
    override fun report(report: WatchlistReport) = super.report(report)

    /**
     * From here down to WelcomeGetStartedClickReport the parameter types come from the reports
     * package and are listed alphabetically, in the same order as their imports. A second override
     * with an identical parameter type would be a conflicting overload and would not compile.
     */
    override fun report(report: AbTestNotificationReport) = super.report(report)

    /**
     * Another descriptive parameter name: a named call here is written
     * report(accountCreationSuccessReport = x).
     */
    override fun report(accountCreationSuccessReport: AccountCreationSuccessReport) =
        super.report(accountCreationSuccessReport)

    /**
     * Deleting any one of these one-line overrides would not change which code runs. An
     * implementing class would then inherit BaseTracker's default for that type directly, because
     * this interface has no other supertype. Only the parameter name seen by named-argument
     * callers could differ.
     */
    override fun report(report: AdjustReport) = super.report(report)

    override fun report(report: AlertReport) = super.report(report)

    /**
     * An implementing class may override this overload and call super.report(report) from it.
     * Control then arrives here first and moves on to BaseTracker, so the class's code wraps
     * BaseTracker's default with nothing added in between.
     */
    override fun report(report: AppHeartbeatEventReport) = super.report(report)

    override fun report(report: AppOpenedReport) = super.report(report)

    override fun report(report: AppTrackingReport) = super.report(report)

    /**
     * Parameters throughout are non-null Kotlin types. A Kotlin caller holding a nullable report
     * must check or unwrap it before calling, because no overload in this interface accepts null.
     */
    override fun report(report: AppTriggeredErrorReport) = super.report(report)

    /**
     * AuthCheckError is taken like any report type even though its name ends in Error. The object
     * is passed on as the same reference without being inspected, so whatever the caller set on it
     * reaches BaseTracker as it is.
     */
    override fun report(report: AuthCheckError) = super.report(report)

    override fun report(report: AuthRoadBlockGetStartedClickReport) = super.report(report)

    override fun report(report: AuthRoadblockPropCardDisplayedReport) = super.report(report)

    override fun report(report: AuthSubscriptionLinkClickReport) = super.report(report)

    override fun report(report: AuthSubscriptionStartReport) = super.report(report)

    override fun report(report: BeganD2CFlowReport) = super.report(report)

    override fun report(report: BrandClickReport) = super.report(report)

    override fun report(report: CategoryGridHubItemSelectReport) = super.report(report)

    override fun report(report: CharacterNavigationItemClickReport) = super.report(report)

    /**
     * Every Chromecast-prefixed type here has its own overload. A value typed as one of them can
     * only reach the overload for that exact declared type or for one of its supertypes, if one is
     * listed.
     */
    override fun report(report: ChromecastConnectErrorReport) = super.report(report)

    override fun report(report: ChromecastConnectionReport) = super.report(report)

    override fun report(report: ChromecastSelectRouteReport) = super.report(report)

    override fun report(report: ClipsEpisodeTabChangeReport) = super.report(report)

    override fun report(report: ClosedCaptionesReport) = super.report(report)

    override fun report(report: CollectionItemClickReport) = super.report(report)

    override fun report(report: CompliantSearchReport) = super.report(report)

    override fun report(report: ConfigurationObtainedReport) = super.report(report)

    override fun report(report: ContactSupportReport) = super.report(report)

    override fun report(report: ContentGridHubItemSelectReport) = super.report(report)

    override fun report(report: CountryCheckCallReport) = super.report(report)

    override fun report(report: CountrySpecificReport) = super.report(report)

    override fun report(report: D2CFlowErrorReport) = super.report(report)

    /**
     * Suppose a report class is a subtype of two parameter types listed here and neither of those
     * is a subtype of the other. A call with that class as the static type is then ambiguous and
     * will not compile. The caller must upcast to one of the types, and that cast also decides
     * which overload runs.
     */
    override fun report(report: DeeplinkReport) = super.report(report)

    override fun report(report: DetailsOnBackPressedReport) = super.report(report)

    override fun report(report: DeviceDisplayChangedReport) = super.report(report)

    override fun report(report: DeviceInfoReport) = super.report(report)

    override fun report(report: EdenGenericActionReport) = super.report(report)

    override fun report(report: EditorialCardClickedReport) = super.report(report)

    override fun report(report: EmptyApiEndpointUrlReport) = super.report(report)

    override fun report(report: EpisodeSelectedReport) = super.report(report)

    override fun report(report: FeaturedCarouselNotShownReport) = super.report(report)

    override fun report(report: FullscreenToggleReport) = super.report(report)

    override fun report(report: GameHeartbeatReport) = super.report(report)

    override fun report(report: HomeItemSelectReport) = super.report(report)

    override fun report(report: HomePageViewReport) = super.report(report)

    /**
     * Handled on the same path as AuthCheckError. Whether a value comes here or to LogoutReport
     * below depends only on its declared type.
     */
    override fun report(report: LogoutError) = super.report(report)

    override fun report(report: LogoutReport) = super.report(report)

    override fun report(report: ManageWatchlistItemSelectReport) = super.report(report)

    override fun report(report: MaxStreamsReachedDisplayedReport) = super.report(report)

    override fun report(report: MaxStreamsReachedOkClickedReport) = super.report(report)

    override fun report(report: MediaTokenFetchErrorReport) = super.report(report)

    override fun report(report: ModuleImpressionReport) = super.report(report)

    override fun report(report: MultichannelSelectorChannelClickedReport) = super.report(report)

    override fun report(report: MultichannelSelectorShownReport) = super.report(report)

    override fun report(report: MvpdActivateReport) = super.report(report)

    override fun report(report: MvpdAuthCompleteReport) = super.report(report)

    override fun report(report: MvpdAuthStartReport) = super.report(report)

    override fun report(report: MvpdListFetchErrorReport) = super.report(report)

    override fun report(report: MvpdLoginErrorReport) = super.report(report)

    override fun report(report: MvpdPickReport) = super.report(report)

    /**
     * MvpdReport and the Mvpd-prefixed types around it are separate overloads. If one of those
     * types extends MvpdReport, a value declared as MvpdReport still lands here. A value declared
     * as the narrower type goes to its own overload, because Kotlin prefers the most specific
     * applicable one.
     */
    override fun report(report: MvpdReport) = super.report(report)

    override fun report(report: MvpdSearchReport) = super.report(report)

    override fun report(report: NavigationClickedReport) = super.report(report)

    override fun report(report: NavigationItemSelectReport) = super.report(report)

    override fun report(report: NavigationScrollFinishedReport) = super.report(report)

    /**
     * PageViewReport and HomePageViewReport above are distinct parameter types. A home page value
     * declared as PageViewReport would take this overload, whatever BaseTracker does differently
     * for the other.
     */
    override fun report(report: PageViewReport) = super.report(report)

    /**
     * The Player-prefixed overloads from here through PlayerViewModelDidLoadVideoItemReport are
     * separate from the player.braze, player.comscore and player.eden types near the end. Each
     * group is reached only by arguments declared as its own types.
     */
    override fun report(report: PlayerAudioTrackSelectedReport) = super.report(report)

    override fun report(report: PlayerBufferingEndedReport) = super.report(report)

    override fun report(report: PlayerBufferingStartedReport) = super.report(report)

    override fun report(report: PlayerContinueWatchingClickedReport) = super.report(report)

    override fun report(report: PlayerDidLoadContentReport) = super.report(report)

    override fun report(report: PlayerFastForwardClickedReport) = super.report(report)

    override fun report(report: PlayerOnBackPressedReport) = super.report(report)

    override fun report(report: PlayerPictureInPictureToggledReport) = super.report(report)

    override fun report(report: PlayerPlaybackEndedReport) = super.report(report)

    override fun report(report: PlayerPlaybackPausedReport) = super.report(report)

    override fun report(report: PlayerPlaybackStartedReport) = super.report(report)

    /**
     * Like its neighbours, this forwards each call as it comes. Nothing here batches, filters or
     * drops repeated playhead updates, so any such handling has to happen in BaseTracker or in an
     * overriding class.
     */
    override fun report(report: PlayerPlayheadPositionUpdatedReport) = super.report(report)

    override fun report(report: PlayerRewindClickedReport) = super.report(report)

    override fun report(report: PlayerScrubberBarClickedReport) = super.report(report)

    override fun report(report: PlayerSubtitlesTrackSelectedReport) = super.report(report)

    override fun report(report: PlayerViewModelDidLoadVideoItemReport) = super.report(report)

    override fun report(report: PlutoCardClickedReport) = super.report(report)

    override fun report(report: QuickAccessButtonClickReport) = super.report(report)

    override fun report(report: RecommendationItemClickedReport) = super.report(report)

    override fun report(report: RegistrationSubmittedReport) = super.report(report)

    override fun report(report: RestoreSubscriptionReport) = super.report(report)

    override fun report(report: SearchClickThroughReport) = super.report(report)

    override fun report(report: SearchDefaultClickThroughReport) = super.report(report)

    override fun report(report: SearchFilterSelectedReport) = super.report(report)

    /**
     * SearchReport in the reports package is a different type from SearchResultsReport and
     * SearchSubmittedReport in reports.search further down. Each has its own overload, and the
     * imports decide which class each simple name refers to.
     */
    override fun report(report: SearchReport) = super.report(report)

    override fun report(report: SearchScreenEnteredReport) = super.report(report)

    override fun report(report: SearchScreenSelectedReport) = super.report(report)

    override fun report(report: SeasonSelectedReport) = super.report(report)

    override fun report(report: SeeAllClickReport) = super.report(report)

    override fun report(report: SeriesDetailsContentClickedReport) = super.report(report)

    override fun report(report: ShareButtonClickedReport) = super.report(report)

    override fun report(report: SignUpStartedReport) = super.report(report)

    override fun report(report: SimpleDetailsTabClickedReport) = super.report(report)

    override fun report(report: SimpleSeasonSelectedReport) = super.report(report)

    override fun report(report: StillWatchingReport) = super.report(report)

    /**
     * The parameter is named subscriptionRestorationSuccessReport, so a named call must use that
     * name rather than report.
     */
    override fun report(subscriptionRestorationSuccessReport: SubscriptionRestorationSuccessReport) =
        super.report(subscriptionRestorationSuccessReport)

    /**
     * Separate from SubscriptionSuccessEnteredReport in the page package further down. A value of
     * one type cannot reach the other's overload unless one type extends the other.
     */
    override fun report(report: SubscriptionSuccessReport) = super.report(report)

    override fun report(report: ToggleFullScreenReport) = super.report(report)

    override fun report(report: TopazErrorReport) = super.report(report)

    override fun report(report: TvPrivacyButtonClickedReport) = super.report(report)

    override fun report(report: TveActivationErrorReport) = super.report(report)

    override fun report(report: UnsupportedCountryReport) = super.report(report)

    override fun report(report: UpNextOverlayDismissedReport) = super.report(report)

    override fun report(report: UpNextOverlayDisplayedReport) = super.report(report)

    override fun report(report: UpSellPromoButtonReport) = super.report(report)

    override fun report(report: UpSellReport) = super.report(report)

    override fun report(report: UserAuthCheckReport) = super.report(report)

    override fun report(report: UserConsentsChangedReport) = super.report(report)

    /**
     * UserInputTriggeredErrorReport and AppTriggeredErrorReport are separate overloads. The caller
     * picks between them through the type it constructs, not through anything checked here.
     */
    override fun report(report: UserInputTriggeredErrorReport) = super.report(report)

    override fun report(report: VideoAdCompletedReport) = super.report(report)

    override fun report(report: VideoAdsPodCompletedReport) = super.report(report)

    override fun report(report: VideoContinuesPlaybackReport) = super.report(report)

    override fun report(report: ViewAllMvpdsClickedReport) = super.report(report)

    override fun report(report: ViewOrientationChangedReport) = super.report(report)

    override fun report(report: VoiceCommandReport) = super.report(report)

    override fun report(report: WebReport) = super.report(report)

    /**
     * Last overload whose type comes from the reports package itself.
     */
    override fun report(report: WelcomeGetStartedClickReport) = super.report(report)

    /**
     * From here to UserDetailsReport the types come from reports.action. Several of them, the
     * Account ones and the submit button one, use descriptive parameter names instead of report,
     * and named-argument callers must match those names.
     */
    override fun report(accountDetailsManageUrlReport: AccountDetailsManageUrlReport) =
        super.report(accountDetailsManageUrlReport)

    /**
     * The parameter name drops the Account prefix of its type. A named call reads
     * report(signInButtonClickedReport = x), while report(accountSignInButtonClickedReport = x)
     * would not compile.
     */
    override fun report(signInButtonClickedReport: AccountSignInButtonClickedReport) =
        super.report(signInButtonClickedReport)

    /**
     * The parameter name again omits Account: a named call uses signOutButtonClickedReport.
     */
    override fun report(signOutButtonClickedReport: AccountSignOutButtonClickedReport) =
        super.report(signOutButtonClickedReport)

    /**
     * accountSignOutSuccessReport keeps the Account prefix, unlike the sign-out button overload
     * above. The two names are therefore not interchangeable in named calls.
     */
    override fun report(accountSignOutSuccessReport: AccountSignOutSuccessReport) =
        super.report(accountSignOutSuccessReport)

    /**
     * The parameter name omits Account, matching the sign-in and sign-out button overloads:
     * signUpButtonClickedReport.
     */
    override fun report(signUpButtonClickedReport: AccountSignUpButtonClickedReport) =
        super.report(signUpButtonClickedReport)

    /**
     * Back to the plain parameter name report. Positional calls are unaffected by any of these
     * naming differences.
     */
    override fun report(report: CommonLinkReport) = super.report(report)

    override fun report(report: DeviceConcurrencyRemoveReport) = super.report(report)

    override fun report(report: OnProfileSelectedReport) = super.report(report)

    override fun report(report: OnProfileSuccessfullyRemovedReport) = super.report(report)

    override fun report(report: OnProfileSuccessfullySavedReport) = super.report(report)

    override fun report(report: OnSaveProfileClickedReport) = super.report(report)

    override fun report(report: PrivacyButtonClickedReport) = super.report(report)

    /**
     * A named call uses submitButtonClickedReport, which follows the type name with a lowercase
     * first letter.
     */
    override fun report(submitButtonClickedReport: SubmitButtonClickedReport) =
        super.report(submitButtonClickedReport)

    override fun report(report: SubscriptionCTAButtonClickedReport) = super.report(report)

    override fun report(report: UserDetailsReport) = super.report(report)

    /**
     * SeriesTitleContainingReport comes from the reports.base package. Suppose another listed type
     * extends it and a value is declared as that subtype: Kotlin picks the subtype's overload as
     * more specific. A value declared only as SeriesTitleContainingReport comes here.
     */
    override fun report(report: SeriesTitleContainingReport) = super.report(report)

    /**
     * The help, iphub and legal packages each contribute one or two overloads from here on. The
     * package does not affect dispatch; only the declared parameter type does.
     */
    override fun report(report: FAQReport) = super.report(report)

    override fun report(report: IpHubPageReport) = super.report(report)

    /**
     * GDPRReport and LegalDocumentReport share the legal package but are separate overloads, each
     * forwarding independently.
     */
    override fun report(report: GDPRReport) = super.report(report)

    override fun report(report: LegalDocumentReport) = super.report(report)

    /**
     * From here to WinbackSubscribeSelectedReport the types come from reports.page. Most Account
     * overloads name their parameter after the type with a lowercase first letter, so
     * AccountChangeEmailReport becomes accountChangeEmailReport.
     */
    override fun report(accountChangeEmailReport: AccountChangeEmailReport) =
        super.report(accountChangeEmailReport)

    override fun report(accountChangePasswordReport: AccountChangePasswordReport) =
        super.report(accountChangePasswordReport)

    override fun report(accountChangeUserDetailsReport: AccountChangeUserDetailsReport) =
        super.report(accountChangeUserDetailsReport)

    override fun report(accountConnectEnteredReport: AccountConnectEnteredReport) =
        super.report(accountConnectEnteredReport)

    override fun report(accountCreationEnteredReport: AccountCreationEnteredReport) =
        super.report(accountCreationEnteredReport)

    override fun report(accountDetailsEnteredReport: AccountDetailsEnteredReport) =
        super.report(accountDetailsEnteredReport)

    /**
     * Same naming rule as the surrounding Account overloads, just written on one line:
     * accountErrorReport.
     */
    override fun report(accountErrorReport: AccountErrorReport) = super.report(accountErrorReport)

    override fun report(accountResetPassPageViewReport: AccountResetPassPageViewReport) =
        super.report(accountResetPassPageViewReport)

    override fun report(accountResetPasswordReport: AccountResetPasswordReport) =
        super.report(accountResetPasswordReport)

    /**
     * The named-call form is report(accountSettingsScreenEnteredReport = x).
     */
    override fun report(accountSettingsScreenEnteredReport: AccountSettingsScreenEnteredReport) =
        super.report(accountSettingsScreenEnteredReport)

    override fun report(accountSignInPageViewReport: AccountSignInPageViewReport) =
        super.report(accountSignInPageViewReport)

    override fun report(accountSignInSuccessReport: AccountSignInSuccessReport) =
        super.report(accountSignInSuccessReport)

    override fun report(accountSignOutEnteredReport: AccountSignOutEnteredReport) =
        super.report(accountSignOutEnteredReport)

    /**
     * This is the longest parameter name here. A named call must spell
     * accountSubscriptionCreatedSuccessReport exactly as it is written.
     */
    override fun report(accountSubscriptionCreatedSuccessReport: AccountSubscriptionCreatedSuccessReport) =
        super.report(accountSubscriptionCreatedSuccessReport)

    override fun report(accountSubscriptionEnteredReport: AccountSubscriptionEnteredReport) =
        super.report(accountSubscriptionEnteredReport)

    override fun report(accountSubscriptionPurchaseReport: AccountSubscriptionPurchaseReport) =
        super.report(accountSubscriptionPurchaseReport)

    override fun report(accountVerificationEmailSentReport: AccountVerificationEmailSentReport) =
        super.report(accountVerificationEmailSentReport)

    override fun report(accountVerifySubscriptionEnteredReport: AccountVerifySubscriptionEnteredReport) =
        super.report(accountVerifySubscriptionEnteredReport)

    override fun report(report: AgeGateReport) = super.report(report)

    override fun report(report: AllShowsTvPageEntryReport) = super.report(report)

    override fun report(report: AuthRoadBlockEnteredReport) = super.report(report)

    override fun report(report: AuthScreenEnteredReport) = super.report(report)

    override fun report(report: BrandPageReport) = super.report(report)

    override fun report(report: ContainerEnteredReport) = super.report(report)

    override fun report(report: ContentGridHubEnteredReport) = super.report(report)

    override fun report(report: ContentViewChangeReport) = super.report(report)

    /**
     * Named createAccountReport, which follows the lowercase-type rule.
     */
    override fun report(createAccountReport: CreateAccountReport) = super.report(createAccountReport)

    override fun report(report: DeviceConcurrencyEnteredReport) = super.report(report)

    /**
     * The parameter is named errorPageReport, not errorPageAccountReport, so the lowercase-type
     * rule does not hold here. A named call must use errorPageReport.
     */
    override fun report(errorPageReport: ErrorPageAccountReport) = super.report(errorPageReport)

    /**
     * A separate overload from ErrorPageAccountReport just above. Unless one type extends the
     * other, an argument fits only one of the two.
     */
    override fun report(report: ErrorReport) = super.report(report)

    /**
     * Named forgotPasswordReport, and a named call must match it.
     */
    override fun report(forgotPasswordReport: ForgotPasswordReport) = super.report(forgotPasswordReport)

    override fun report(report: GamePageEntryReport) = super.report(report)

    /**
     * The parameter is grownupsSectionScreenEnteredReport, the type name with a lowercase first
     * letter.
     */
    override fun report(grownupsSectionScreenEnteredReport: GrownupsSectionScreenEnteredReport) =
        super.report(grownupsSectionScreenEnteredReport)

    override fun report(report: HighlightOverlayReport) = super.report(report)

    override fun report(report: PrivacyHubPageEnteredReport) = super.report(report)

    override fun report(report: PrivacyMenuPageEnteredReport) = super.report(report)

    override fun report(report: PrivacyPageEnteredReport) = super.report(report)

    /**
     * Named profileManagementPageViewReport. ProfileSelectorReport below goes back to report.
     */
    override fun report(profileManagementPageViewReport: ProfileManagementPageViewReport) =
        super.report(profileManagementPageViewReport)

    override fun report(report: ProfileSelectorReport) = super.report(report)

    override fun report(report: SeeAllEnteredReport) = super.report(report)

    override fun report(report: SeriesDetailPageReport) = super.report(report)

    override fun report(report: SettingsPageEntryReport) = super.report(report)

    override fun report(report: SimpleDetailsPageSelectedReport) = super.report(report)

    override fun report(report: SimpleHomeViewEnteredReport) = super.report(report)

    override fun report(report: SplashScreenEnteredReport) = super.report(report)

    /**
     * Named subscriptionPlanChangeSuccessReport. It is distinct from the
     * SubscriptionChangePlanReport overload at the top, whose words come in a different order and
     * whose type is in another package.
     */
    override fun report(subscriptionPlanChangeSuccessReport: SubscriptionPlanChangeSuccessReport) =
        super.report(subscriptionPlanChangeSuccessReport)

    /**
     * Named subscriptionSuccessEnteredReport, and separate from SubscriptionSuccessReport in the
     * reports package.
     */
    override fun report(subscriptionSuccessEnteredReport: SubscriptionSuccessEnteredReport) =
        super.report(subscriptionSuccessEnteredReport)

    override fun report(report: TvSettingsPageReport) = super.report(report)

    override fun report(report: VideoPageEntryReport) = super.report(report)

    override fun report(report: WatchlistEnteredReport) = super.report(report)

    /**
     * Named welcomeScreenEnteredReport. WelcomeGetStartedClickReport in the reports package has
     * its own overload.
     */
    override fun report(welcomeScreenEnteredReport: WelcomeScreenEnteredReport) =
        super.report(welcomeScreenEnteredReport)

    /**
     * The Winback overloads from here to the end of the page group each take their own type and
     * forward independently. None of them depends on another having been called first.
     */
    override fun report(report: WinbackEnteredReport) = super.report(report)

    override fun report(report: WinbackPurchaseFailedReport) = super.report(report)

    override fun report(report: WinbackPurchaseSuccesfulReport) = super.report(report)

    override fun report(report: WinbackSkipForNowSelectedReport) = super.report(report)

    override fun report(report: WinbackSubscribeClickedActionReport) = super.report(report)

    override fun report(report: WinbackSubscribeSelectedReport) = super.report(report)

    /**
     * The player.braze, player.comscore and player.eden types each have one overload. Each is
     * reached only by an argument declared as that type, or as a subtype of it with no overload of
     * its own here.
     */
    override fun report(report: PlayerBrazeReport) = super.report(report)

    override fun report(report: PlayerComscoreReport) = super.report(report)

    override fun report(report: PlayerEdenReport) = super.report(report)

    /**
     * RegistrationAbandonedReport from reports.registration is a separate overload from
     * RegistrationSubmittedReport in the reports package.
     */
    override fun report(report: RegistrationAbandonedReport) = super.report(report)

    /**
     * The reports.search types start here. Values declared as SearchReport never come to these two
     * overloads.
     */
    override fun report(report: SearchResultsReport) = super.report(report)

    override fun report(report: SearchSubmittedReport) = super.report(report)

    /**
     * The reports.signin overloads are distinct from AccountSignInSuccessReport and
     * AccountSignInButtonClickedReport, which are handled in their own overloads above.
     */
    override fun report(report: SignInAbandonedReport) = super.report(report)

    override fun report(report: SignInCompleteReport) = super.report(report)

    override fun report(report: SignInStartedReport) = super.report(report)

    /**
     * DurationReport from reports.time is forwarded as it is. This interface does no timing and no
     * arithmetic on it.
     */
    override fun report(report: DurationReport) = super.report(report)

    /**
     * The reports.upsell overloads are separate from UpSellReport and UpSellPromoButtonReport in
     * the reports package.
     */
    override fun report(report: UpSellPlayerCTAReport) = super.report(report)

    override fun report(report: UpSellPlayerDismissedReport) = super.report(report)

    override fun report(report: UpSellPlayerDisplayedReport) = super.report(report)

    /**
     * This is the only member that takes no report. It too forwards to BaseTracker's body, and
     * since this interface holds no state, whatever submitPending does happens in BaseTracker or
     * in an overriding class.
     */
    override fun submitPending() = super.submitPending()
}
