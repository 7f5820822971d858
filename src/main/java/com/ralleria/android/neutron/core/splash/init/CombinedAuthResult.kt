/*
 * Holds startup authentication output together: the intent to read deep links from, the auth check
 * outcome, and an optional sign-in.
 */
package com.ralleria.android.neutron.core.splash.init

import android.content.Intent
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

internal data class CombinedAuthResult(
    val authProcessedIntent: Intent,
    val authCheckInfo: AuthCheckInfo,
    val successfulSignIn: SuccessfulSignIn? = null
)
