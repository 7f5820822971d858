package com.ralleria.android.neutron.account.signin

import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

/**
 * Returns a new instance on each call, with the sign-in screen's base path.
 */
class SignInEdenPageDataFactory @Inject constructor() {
    fun create(): EdenPageData =
        EdenPageData(
            viewPath = "registration/account/sign-in"
        )
}
