/*
 * Records one program's internal id, its program and channel ids, and a removal flag.
 */
package com.quadafen.playplex.tv.modulesapi.channelsstorage

data class StoredProgram(
    val internalId: String,
    val programId: Long,
    val channelId: Long,
    val removed: Boolean = false
)
