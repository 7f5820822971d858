/*
 * Records a finished sign-in as a SIGN_IN_COMPLETED event holding only the view name.
 */
package com.ralleria.android.neutron.eden.events

data class SignInCompletedEvent private constructor(
        private val data: PageViewData
) : EdenEvent(EventType.SIGN_IN_COMPLETED) {

    constructor(view: String) : this(PageViewData(view))
}
