/*
 * Page info for the change-email account page; it carries no data.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountChangeEmailPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_CHANGE_EMAIL
}
