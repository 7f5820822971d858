// Stand-in for the Helpshift customer-support SDK (FAQs and support conversations are served by its
// service, which can't be had here): each screen opens as a plain dialog that says what it would show.
package com.helpshift

import android.app.Activity
import android.app.AlertDialog

object Helpshift {

    fun showFAQs(activity: Activity, config: Map<String, Any>) =
        show(activity, "FAQs", "contact us: ${config["enableContactUs"] ?: "AUTO"}")

    fun showConversation(activity: Activity, config: Map<String, Any>) =
        show(activity, "Conversation", "support conversation")

    private fun show(activity: Activity, title: String, message: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
