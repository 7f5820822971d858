package com.sybenia.shared.android.util.email

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import javax.inject.Inject

/**
 * Opens the user's email app with a message ready to send.
 */
class EmailSender @Inject constructor() {

    /**
     * False if no app can send email.
     */
    fun send(activity: Activity, content: EmailContent): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO, content.recipientAddressUri)
            .putExtra(Intent.EXTRA_SUBJECT, content.subject)
            .putExtra(Intent.EXTRA_TEXT, content.text)
        return try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
