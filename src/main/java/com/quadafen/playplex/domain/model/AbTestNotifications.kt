/*
 * Wraps a batch of A/B test notifications in one value.
 */
package com.quadafen.playplex.domain.model

data class AbTestNotifications(val notifications: List<AbTestNotification>)
