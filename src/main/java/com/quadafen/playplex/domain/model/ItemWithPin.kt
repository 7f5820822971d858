/*
 * Contract for items that flag whether a PIN is required.
 */
package com.quadafen.playplex.domain.model

interface ItemWithPin {
    val pinRequired: Boolean
}
