/*
 * Tells whether a home page view report came from opening the view or changing it.
 */
package com.quadafen.playplex.reporting.reports

enum class HomeEventType {
    OPEN_VIEW, CHANGE_VIEW
}
