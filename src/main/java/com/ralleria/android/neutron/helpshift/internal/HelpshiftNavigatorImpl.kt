/*
 * Each call passes the held activity and an options map to Helpshift. The two FAQ calls differ
 * only in the enableContactUs value, ALWAYS or NEVER, and the conversation gets an empty map.
 */
package com.ralleria.android.neutron.helpshift.internal

import android.app.Activity
import com.helpshift.Helpshift
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNavigator

/**
 * Opens the Helpshift screens over the given activity.
 */
internal class HelpshiftNavigatorImpl(private val activity: Activity) : HelpshiftNavigator {

    override fun showFaqsWithContactUs() {
        Helpshift.showFAQs(activity, mapOf<String, Any>(ENABLE_CONTACT_US to CONTACT_US_ALWAYS))
    }

    override fun showFaqsWithoutContactUs() {
        Helpshift.showFAQs(activity, mapOf<String, Any>(ENABLE_CONTACT_US to CONTACT_US_NEVER))
    }

    override fun showConversation() {
        Helpshift.showConversation(activity, emptyMap<String, Any>())
    }

    /**
     * The option key and its values are passed unchanged to Helpshift.showFAQs.
     */
    private companion object {
        const val ENABLE_CONTACT_US = "enableContactUs"
        const val CONTACT_US_ALWAYS = "ALWAYS"
        const val CONTACT_US_NEVER = "NEVER"
    }
}
