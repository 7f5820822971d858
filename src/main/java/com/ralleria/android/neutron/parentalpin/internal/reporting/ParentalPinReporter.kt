/*
 * Reports page views and navigation clicks for the PIN entry screens, with page ids built by
 * ParentalPinPageDataFactory. The normal and error page view reports are built once. Each click
 * and each dialog dismissal asks the factory for fresh page data matching the error flag passed
 * in, so the same item can be reported under either the plain or the error page id. Page views
 * fire either through the page-view view model, using the exposed reports, or directly through
 * onErrorMessageAppear and onDismissDialog.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

private const val ACTION_SAVE = "save"
private const val ACTION_ENTER = "enter"
private const val ACTION_DELETE_PIN = "delete-pin"
private const val ACTION_CANCEL = "cancel"

private const val ACTION_SHOW = "show"
private const val ACTION_HIDE = "hide"
private const val ACTION_FORGOT_PIN = "forgot-pin"
private const val ACTION_TERMS_OF_USE = "terms-of-use"
private const val ACTION_CONTINUE = "continue"

class ParentalPinReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val parentalPinPageDataFactory: ParentalPinPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    /**
     * Built eagerly at construction, like errorPageViewReport, so for a Roadblock flow type
     * creating this reporter already throws in the factory.
     */
    override val pageViewReport = PageViewReport(
        edenReport = EdenPageViewReport(parentalPinPageDataFactory.create(displayError = false))
    )

    /**
     * Read by ParentalPinPageViewViewModel while its error state is on, and fired directly by
     * onErrorMessageAppear.
     */
    val errorPageViewReport = PageViewReport(
        edenReport = EdenPageViewReport(parentalPinPageDataFactory.create(displayError = true))
    )

    fun onErrorMessageAppear() {
        pageViewReporter.firePageView(errorPageViewReport)
    }

    fun onSaveSubmit(isErrorDisplayed: Boolean?) {
        onNavigationClicked(ACTION_SAVE, isErrorDisplayed)
    }

    fun onEnterSubmit(isErrorDisplayed: Boolean?) {
        onNavigationClicked(ACTION_ENTER, isErrorDisplayed)
    }

    fun onDelete(isErrorDisplayed: Boolean?) {
        onNavigationClicked(ACTION_DELETE_PIN, isErrorDisplayed)
    }

    fun onBackButtonPressed(nativeBack: Boolean, isErrorDisplayed: Boolean?) {
        val item = if (nativeBack) {
            "back-native"
        } else {
            "back"
        }

        onNavigationClicked(item, isErrorDisplayed)
    }

    fun onCancelButtonPressed(isErrorDisplayed: Boolean?) {
        onNavigationClicked(ACTION_CANCEL, isErrorDisplayed)
    }

    fun onShow(isErrorDisplayed: Boolean?) {
        onNavigationClicked(ACTION_SHOW, isErrorDisplayed)
    }

    fun onHide(isErrorDisplayed: Boolean?) {
        onNavigationClicked(ACTION_HIDE, isErrorDisplayed)
    }

    fun onForgotPin(isErrorDisplayed: Boolean?) {
        onNavigationClicked(ACTION_FORGOT_PIN, isErrorDisplayed)
    }

    fun onTermsOfUse(isErrorDisplayed: Boolean?) {
        onNavigationClicked(ACTION_TERMS_OF_USE, isErrorDisplayed)
    }

    fun onContinueSubmit(isErrorDisplayed: Boolean?) {
        onNavigationClicked(ACTION_CONTINUE, isErrorDisplayed)
    }

    /**
     * Builds a new page view report on each call, and a null flag counts as false; for example,
     * null in a Setup flow reports parental-pin/create-pin.
     */
    fun onDismissDialog(isErrorDisplayed: Boolean?) {
        val reportData = PageViewReport(
            edenReport = EdenPageViewReport(
                parentalPinPageDataFactory.create(displayError = isErrorDisplayed ?: false)
            )
        )
        pageViewReporter.firePageView(reportData)
    }

    /**
     * Each click recomputes the page data. For example, item enter with isErrorDisplayed true in a
     * ToChange flow is reported on parental-pin/settings/enter-pin-error.
     */
    private fun onNavigationClicked(itemClicked: String, isErrorDisplayed: Boolean?) {
        navigationClickedReporter.fireNavigationClickedReport(
            parentalPinPageDataFactory.create(displayError = isErrorDisplayed ?: false),
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
