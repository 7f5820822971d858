/*
 * Declares a factory that builds a TaskStackBuilder from a context and a list of deeplink
 * destinations, optionally carrying a sign-in result that defaults to null.
 */
package com.ralleria.android.neutron.modulesapi.main

import android.content.Context
import androidx.core.app.TaskStackBuilder
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination

interface MainScreenDeeplinkTaskStackBuilderFactory {
    fun create(
        context: Context,
        destinations: List<DeeplinkDestination>,
        successfulSignIn: SuccessfulSignIn? = null
    ): TaskStackBuilder
}
