package com.ralleria.android.neutron.commons.ui

/**
 * The value an event carries when it only asks for a toast to be shown.
 */
object ToastDisplaySignal
