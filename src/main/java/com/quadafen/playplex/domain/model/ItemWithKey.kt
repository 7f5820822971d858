/*
 * Contract for items identified by a non-null string key.
 */
package com.quadafen.playplex.domain.model

interface ItemWithKey {
    val key: String
}
