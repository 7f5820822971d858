/*
 * Reports the account creation success page with the same ACCOUNT_CREATION type as the creation
 * page, told apart only by name.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountCreationSuccessPageInfo(val pageName: String) : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_CREATION
}
