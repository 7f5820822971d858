/*
 * Lists how validation errors are shown: all, only the last, or none.
 */
package com.ralleria.android.neutron.auth.usecase.commons

enum class ErrorDisplayStrategyType {
    DISPLAY_ALL, DISPLAY_LAST, DISPLAY_NONE
}
