/*
 * An A/B test's notification token and its start time, kept as text.
 */
package com.quadafen.playplex.domain.model

data class AbTestNotification(
    val notificationToken: String,
    val startedAt: String
)
