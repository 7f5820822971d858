/*
 * Supplies the sign-up screen's Eden page data, building a new object with a fixed view path on
 * every call.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup

import com.quadafen.playplex.reporting.eden.EdenPageData

import javax.inject.Inject

class SignUpPageDataFactory @Inject constructor() {
    fun create(): EdenPageData =
        EdenPageData(
            viewPath = "registration/account/create"
        )
}
