/*
 * Contract for items that expose their entity name as an unprocessed string.
 */
package com.quadafen.playplex.domain.model

interface ItemWithEntityRawName {
    val entityRawName: String
}
