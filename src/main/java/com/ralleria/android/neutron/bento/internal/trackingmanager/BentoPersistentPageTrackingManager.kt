/*
 * Turns each kind of PageInfo into the page-name string used for reporting, and hands the base
 * PersistentReportValueTrackingManager the SharedPreferences, a key and a fallback value.
 * getReportValueFrom returns one of three things: a fixed label, the page info's own pageName, or
 * a name built by the injected PageNameBuilderImpl. Title and series pages both go through
 * getTitleBasedPageInfoValue. A series page is first rebuilt as a TitleBasedPageInfo, with its
 * Page chosen from flags on the SeriesItem, so both kinds share one naming rule. The class is an
 * injected singleton, so one instance serves the whole dependency graph.
 */
package com.ralleria.android.neutron.bento.internal.trackingmanager

import android.content.SharedPreferences
import com.ralleria.android.neutron.bento.internal.reportbuilders.PageNameBuilderImpl
import com.ralleria.android.neutron.bento.internal.reportbuilders.createDetailsPageNameForTitle
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModelResult
import com.quadafen.playplex.reporting.PersistentReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.AccountChangeEmailPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountChangePasswordPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountChangeUserDetailsPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountCreationPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountCreationSuccessPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountDetailsPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountErrorPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountResetPasswordPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSettingsPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSignInPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSignInSuccessPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSignOutPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionPurchasePageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionSuccessPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountVerificationEmailSentPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountVerifySubscriptionPageInfo
import com.quadafen.playplex.reporting.pageinfo.AgeGatePageInfo
import com.quadafen.playplex.reporting.pageinfo.AlertPageInfo
import com.quadafen.playplex.reporting.pageinfo.AllShowsPageInfo
import com.quadafen.playplex.reporting.pageinfo.AuthPickerPageInfo
import com.quadafen.playplex.reporting.pageinfo.AuthRoadBlockPageInfo
import com.quadafen.playplex.reporting.pageinfo.ContentGridHubPageInfo
import com.quadafen.playplex.reporting.pageinfo.DeviceConcurrencyPageInfo
import com.quadafen.playplex.reporting.pageinfo.EmptyPageInfo
import com.quadafen.playplex.reporting.pageinfo.ErrorPageInfo
import com.quadafen.playplex.reporting.pageinfo.FeaturedPageInfo
import com.quadafen.playplex.reporting.pageinfo.GamePageInfo
import com.quadafen.playplex.reporting.pageinfo.HomePageInfo
import com.quadafen.playplex.reporting.pageinfo.LegalDocumentPageInfo
import com.quadafen.playplex.reporting.pageinfo.LinkPageInfo
import com.quadafen.playplex.reporting.pageinfo.LivePageInfo
import com.quadafen.playplex.reporting.pageinfo.ManageWatchlistPageInfo
import com.quadafen.playplex.reporting.pageinfo.NoPageInfo
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.pageinfo.ParcelablePageInfo
import com.quadafen.playplex.reporting.pageinfo.PlayerPageInfo
import com.quadafen.playplex.reporting.pageinfo.PrivacyHubPagInfo
import com.quadafen.playplex.reporting.pageinfo.PrivacyPageInfo
import com.quadafen.playplex.reporting.pageinfo.ProfileManagementPageInfo
import com.quadafen.playplex.reporting.pageinfo.ProfileSelectorPageInfo
import com.quadafen.playplex.reporting.pageinfo.PromotedPageInfo
import com.quadafen.playplex.reporting.pageinfo.SearchPageInfo
import com.quadafen.playplex.reporting.pageinfo.SeeAllPageInfo
import com.quadafen.playplex.reporting.pageinfo.SeriesBasedPageInfo
import com.quadafen.playplex.reporting.pageinfo.SettingsPageInfo
import com.quadafen.playplex.reporting.pageinfo.SplashScreenPageInfo
import com.quadafen.playplex.reporting.pageinfo.SubscriptionSuccessPageInfo
import com.quadafen.playplex.reporting.pageinfo.TitleBasedPageInfo
import com.quadafen.playplex.reporting.pageinfo.TvSettingsPageInfo
import com.quadafen.playplex.reporting.pageinfo.UpSellPageInfo
import com.quadafen.playplex.reporting.pageinfo.VideoPageInfo
import com.quadafen.playplex.reporting.pageinfo.WebPageInfo
import com.quadafen.playplex.reporting.pageinfo.WelcomePageInfo
import com.quadafen.playplex.reporting.pageinfo.WinbackPageInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class BentoPersistentPageTrackingManager @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val pageNameBuilderImpl: PageNameBuilderImpl
) : PersistentReportValueTrackingManager<PageInfo>(sharedPreferences) {

    /**
     * This differs from the key used by EntryLocationPersistentTrackingManager, so the two
     * managers name distinct entries.
     */
    override val customSharedPrefsKey = CUSTOM_SHARED_PREFS_KEY
    /**
     * This is the same "n/a" string that many branches below return, so a page mapped to "n/a"
     * cannot be told apart from the fallback value.
     */
    override val defaultValue = "n/a"

    /**
     * This when is used as a value and has no else branch, so it compiles only while it covers
     * every PageInfo subtype; adding a new subtype forces a new branch here. Branches are tested
     * top to bottom and the first match wins. The return type is nullable, so pageName values are
     * passed through as they are, and only ProfileSelectorPageInfo substitutes a label when its
     * name is null.
     */
    override fun getReportValueFrom(valueProvider: PageInfo): String? =
        when (valueProvider) {
            is AccountChangeUserDetailsPageInfo -> valueProvider.pageName
            is AccountCreationPageInfo -> valueProvider.pageName
            is AccountCreationSuccessPageInfo -> valueProvider.pageName
            is AccountDetailsPageInfo -> "Account Manage Subscription Screen"
            is AccountResetPasswordPageInfo -> valueProvider.pageName
            is AccountSignInPageInfo -> valueProvider.pageName
            is AccountSignInSuccessPageInfo -> valueProvider.pageName
            is AccountSubscriptionPageInfo -> valueProvider.pageName
            is AccountSubscriptionSuccessPageInfo -> valueProvider.pageName
            is AccountSubscriptionPurchasePageInfo -> "Subscription Purchase Screen"
            is AccountVerifySubscriptionPageInfo -> valueProvider.pageName
            is AuthRoadBlockPageInfo -> "auth roadblock screen"
            is AuthPickerPageInfo -> "Auth Selection Screen"
            is HomePageInfo -> "home"
            is SettingsPageInfo -> "settings"
            is TitleBasedPageInfo -> getTitleBasedPageInfoValue(valueProvider)
            is EmptyPageInfo -> "Entry Page"
            is GamePageInfo -> pageNameBuilderImpl.buildGamePageNameFrom(valueProvider)
            is PromotedPageInfo -> pageNameBuilderImpl.buildPromotedPageName(valueProvider)
            is VideoPageInfo -> pageNameBuilderImpl.buildVideoPageNameFrom(valueProvider)
            is WebPageInfo -> valueProvider.pageName
            is AgeGatePageInfo -> "Age Gate Screen"
            is SearchPageInfo -> "Search"
            is SplashScreenPageInfo -> "apploader"
            is ProfileSelectorPageInfo -> valueProvider.pageName ?: "Profile Selector Screen"
            is WelcomePageInfo -> "Welcome Screen"
            is SubscriptionSuccessPageInfo -> "Subscription Funnel Success Screen"
            is ProfileManagementPageInfo -> valueProvider.pageName
            is PrivacyPageInfo -> "Privacy Pages"
            is PrivacyHubPagInfo -> "Privacy Hub"
            is AccountErrorPageInfo -> ReportingValues.PageName.ERROR_STATE.invoke(
                valueProvider.pageName
            )

            is ManageWatchlistPageInfo -> "Manage Watchlist Screen"
            is ContentGridHubPageInfo -> valueProvider.pageName
            is SeriesBasedPageInfo -> getTitleBasedPageInfoValue(valueProvider.toTitleBasedPageInfo())
            is FeaturedPageInfo -> "Home"
            is AllShowsPageInfo -> "All Show Grid"
            is AccountSettingsPageInfo -> "Account Settings Screen"
            is AccountChangeEmailPageInfo -> "email_change"
            is AccountChangePasswordPageInfo -> "password_change"
            is AccountVerificationEmailSentPageInfo -> "email_verification_sent"
            is ErrorPageInfo -> valueProvider.errorType
            is TvSettingsPageInfo -> valueProvider.pageName
            is LegalDocumentPageInfo -> valueProvider.pageName
            is AccountSignOutPageInfo -> "n/a"
            is AlertPageInfo -> "n/a"
            is DeviceConcurrencyPageInfo -> "n/a"
            is LinkPageInfo -> "n/a"
            is LivePageInfo -> "n/a"
            // This is matched by equality rather than with is, so NoPageInfo is a single value,
            // not a type to test against.
            NoPageInfo -> "n/a"
            is ParcelablePageInfo -> "n/a"
            is PlayerPageInfo -> "n/a"
            is SeeAllPageInfo -> "n/a"
            is UpSellPageInfo -> "n/a"
            is WinbackPageInfo -> "n/a"
        }

    /**
     * Both the TitleBasedPageInfo and SeriesBasedPageInfo branches end here. The name comes from
     * the createDetailsPageNameForTitle extension on the page, applied to the title, so both kinds
     * of page follow one naming rule.
     */
    private fun getTitleBasedPageInfoValue(titleBasedPageInfo: TitleBasedPageInfo) =
        titleBasedPageInfo.page.createDetailsPageNameForTitle(titleBasedPageInfo.title)

    /**
     * Converts the series item to the older core model and lets getResult choose between the two
     * lambdas given to CoreModelResult.whenSeriesItem. For a SeriesItem, the page comes from
     * toPage and the title from the item. The other lambda yields Page.EXTRAS with an empty title,
     * so a name is still produced when there is no SeriesItem.
     */
    private fun SeriesBasedPageInfo.toTitleBasedPageInfo() = item.toOldCoreModel().getResult(
        CoreModelResult.whenSeriesItem(
            { seriesItem: SeriesItem ->
                TitleBasedPageInfo(
                    toPage(seriesItem = seriesItem),
                    seriesItem.title
                )
            },
            { TitleBasedPageInfo(Page.EXTRAS, "") }
        )
    )

    /**
     * Checks the flags in a fixed priority: collection, then event, then long content, else
     * extras. An item with both hasCollection and isEvent true gets EDITORIAL_COLLECTION, because
     * the first true test wins. An item with only hasLongContent true gets EPISODES. An item with
     * none of the three gets EXTRAS, the same page as the fallback in toTitleBasedPageInfo.
     */
    private fun toPage(seriesItem: SeriesItem): Page {
        return if (seriesItem.hasCollection) {
            Page.EDITORIAL_COLLECTION
        } else if (seriesItem.isEvent) {
            // An event maps to the full show page even when it also has long content, because this
            // test comes before hasLongContent.
            Page.FULL_SHOW
        } else if (seriesItem.hasLongContent) {
            Page.EPISODES
        } else {
            Page.EXTRAS
        }
    }

    private companion object {
        /**
         * The companion is private, so this string is reachable from outside only through
         * customSharedPrefsKey.
         */
        const val CUSTOM_SHARED_PREFS_KEY = "bento_previous"
    }
}
