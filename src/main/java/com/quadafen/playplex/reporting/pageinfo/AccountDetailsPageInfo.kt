/*
 * Page info for account details, carrying only its fixed page type.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountDetailsPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_DETAILS
}
