/*
 * Looks up one stored program by internal id and channel id; the Maybe allows for none.
 */
package com.quadafen.playplex.tv.modulesapi.channelsstorage

import io.reactivex.Maybe

interface GetProgramFromDbUseCase {
    fun execute(internalId: String, channelId: Long): Maybe<StoredProgram>
}
