package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The A/B test a feed assigned: the screen it runs on, the user's group and the token to send
 * back when the user saw it.
 */
@Parcelize
data class AbTest(
    val id: String? = null,
    val screenName: String? = null,
    val testGroup: String? = null,
    val notificationToken: String? = null
) : Parcelable {
    /**
     * The test's name as reports give it: its id.
     */
    val testName: String? get() = id

    companion object {
        val NONE = AbTest()
    }
}
