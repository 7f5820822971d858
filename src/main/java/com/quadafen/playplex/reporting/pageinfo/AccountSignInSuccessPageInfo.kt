/*
 * Reports the sign-in success page under ACCOUNT_SIGN_IN, sharing that type with the sign-in page.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountSignInSuccessPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_SIGN_IN
}
