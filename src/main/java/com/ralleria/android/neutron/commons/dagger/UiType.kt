package com.ralleria.android.neutron.commons.dagger

/**
 * Two ways a screen can be built: with Android views or with Compose.
 */
enum class UiType { FRAMEWORK, COMPOSE }
