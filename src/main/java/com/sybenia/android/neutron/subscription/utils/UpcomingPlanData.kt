/*
 * Holds an upcoming plan's id, name and formatted start date.
 */
package com.sybenia.android.neutron.subscription.utils

data class UpcomingPlanData(val id: String, val name: String, val startDate: String)
