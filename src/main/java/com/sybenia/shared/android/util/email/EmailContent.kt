/*
 * Holds an email's recipient, subject and body, and turns the recipient into a mailto URI.
 */
package com.sybenia.shared.android.util.email

import android.net.Uri

data class EmailContent(
    val recipientAddress: String,
    val subject: String,
    val text: String
) {
    val recipientAddressUri: Uri
        get() = Uri.fromParts("mailto", recipientAddress, null)
}
