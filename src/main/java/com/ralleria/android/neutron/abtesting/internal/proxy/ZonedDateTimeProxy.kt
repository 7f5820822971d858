package com.ralleria.android.neutron.abtesting.internal.proxy

import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * The current date and time, behind a class so that the notification time can be fixed in use.
 */
class ZonedDateTimeProxy @Inject constructor() {
    fun now(): ZonedDateTime = ZonedDateTime.now()
}
