/*
 * Page info for account sign-out, with no data beyond its type.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountSignOutPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_SIGN_OUT
}
