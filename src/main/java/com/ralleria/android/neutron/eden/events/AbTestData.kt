/*
 * Holds the view, test name, test group and an optional notification token for an A/B test join,
 * all private.
 */
package com.ralleria.android.neutron.eden.events

internal data class AbTestData(
    private val view: String,
    private val testName: String,
    private val testGroup: String,
    private val notificationToken: String? = null
)
