/*
 * Event tagged AB_TEST_JOINED. The private constructor means callers pass raw fields to the public
 * constructor, which packs them into AbTestData.
 */
package com.ralleria.android.neutron.eden.events

data class AbTestEvent private constructor(private val data: AbTestData) :
    EdenEvent(EventType.AB_TEST_JOINED) {

    constructor(
        view: String,
        testName: String,
        testGroup: String,
        notificationToken: String? = null
    ) : this(AbTestData(view, testName, testGroup, notificationToken))
}
