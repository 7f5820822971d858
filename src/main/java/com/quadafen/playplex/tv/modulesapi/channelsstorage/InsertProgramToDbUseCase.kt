/*
 * Stores one program; the Completable reports only completion or an error.
 */
package com.quadafen.playplex.tv.modulesapi.channelsstorage

import io.reactivex.Completable

interface InsertProgramToDbUseCase {
    fun execute(storedProgram: StoredProgram): Completable
}
