/*
 * A support channel that sends an email to the support address, with its subject and body taken
 * from string resources, and reports the outcome through the callback.
 */
package com.ralleria.android.neutron.customerservice.internal

import android.app.Activity
import com.sybenia.shared.android.util.email.EmailContent
import com.sybenia.shared.android.util.email.EmailSender
import com.ralleria.android.neutron.customerservice.R
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupport
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class EmailSupport @Inject constructor(
    private val emailSender: EmailSender,
) : CustomerSupport {

    override fun contact(activity: Activity, supportEmail: String, resultCallback: (Boolean) -> Unit) {
        val sent = emailSender.send(
            activity,
            EmailContent(
                recipientAddress = supportEmail,
                subject = activity.getString(R.string.email_subject),
                text = activity.getString(R.string.email_body)
            )
        )
        // The callback runs synchronously with the sender's boolean; false makes the controller
        // try its fallback channel.
        resultCallback(sent)
    }
}
