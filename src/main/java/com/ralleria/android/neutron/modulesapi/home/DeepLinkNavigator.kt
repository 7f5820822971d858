/*
 * Declares the screens a deep link can open, each taking an optional SuccessfulSignIn that
 * defaults to null. The two showDetails overloads take either a UniversalItem or raw DeeplinkData.
 */
package com.ralleria.android.neutron.modulesapi.home

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Opens the screens that a deep link leads to, each with the home screen below it.
 */
interface DeepLinkNavigator {
    fun showSearchScreen(searchTerm: String?, successfulSignIn: SuccessfulSignIn? = null)

    fun showSettingsScreen(successfulSignIn: SuccessfulSignIn? = null)

    fun showHomeScreen(successfulSignIn: SuccessfulSignIn? = null)

    fun showDetails(contentModel: UniversalItem?, successfulSignIn: SuccessfulSignIn? = null)

    fun showDetails(deeplinkData: DeeplinkData?, successfulSignIn: SuccessfulSignIn? = null)

    /**
     * Builds the details Intent without starting it, so the caller decides how to launch it.
     */
    fun createDetailsIntent(contentModel: UniversalItem?, successfulSignIn: SuccessfulSignIn? = null): Intent

    /**
     * Returns a TaskStackBuilder, so the caller launches the details screen together with its back
     * stack.
     */
    fun createDetailsTaskStackBuilder(contentModel: UniversalItem?, successfulSignIn: SuccessfulSignIn? = null): TaskStackBuilder
}
