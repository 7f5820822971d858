/*
 * Stores one program as a Completable, running the write on the computation scheduler at
 * subscription. It completes only when a new row was added; an existing row with the same internal
 * id and channel id, or a failed insert, ends in a logged IOException.
 */
package com.sybenia.playplex.channels.storage.internal.usecases

import com.sybenia.playplex.channels.storage.internal.ProgramTable
import com.quadafen.playplex.tv.modulesapi.channelsstorage.InsertProgramToDbUseCase
import com.quadafen.playplex.tv.modulesapi.channelsstorage.StoredProgram
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

internal class InsertProgramToDbUseCaseImpl @Inject constructor(

    private val programTable: ProgramTable,

    ) : InsertProgramToDbUseCase {
    override fun execute(storedProgram: StoredProgram): Completable =
        Completable.fromCallable {
            val inserted = programTable.withOpenWrite { insert(storedProgram) }
            if (!inserted) {
                throw IOException("Failed to insert program to database")
            }
        }.doOnError { Timber.e(it) }.subscribeOn(Schedulers.computation())


}
