/*
 * Page info for the verification-email-sent page; it carries no fields.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountVerificationEmailSentPageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_VERIFICATION_EMAIL_SENT
}
