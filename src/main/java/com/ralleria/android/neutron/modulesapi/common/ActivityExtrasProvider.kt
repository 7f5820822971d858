package com.ralleria.android.neutron.modulesapi.common

/**
 * Supplies the extras that the app's activities are started with.
 */
interface ActivityExtrasProvider
