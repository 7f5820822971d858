/*
 * Declares string constants used as field keys; some names differ from their values, e.g.
 * COUNTRY_CODE is "location" and LAST_ERROR is "error_message".
 */
package com.ralleria.android.neutron.modulesapi.helpshift

const val SUBSCRIPTION_TYPE = "subscriptiontype"
const val SUBSCRIPTION_LENGTH = "subscription_length"
const val SUBSCRIBER = "subscriber"
const val COUNTRY_CODE = "location"
const val TIME_ZONE = "time_zone"
const val LAST_GAME = "last_game"
const val LAST_VIDEO = "last_video"
const val LAST_ERROR = "error_message"
const val BRAND = "brand"
