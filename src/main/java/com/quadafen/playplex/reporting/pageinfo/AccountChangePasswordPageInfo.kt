/*
 * Page info for the change-password account page; it has no fields.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountChangePasswordPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_CHANGE_PASSWORD
}
