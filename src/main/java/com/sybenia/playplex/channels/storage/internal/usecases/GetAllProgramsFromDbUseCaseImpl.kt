/*
 * Loads every stored program as a Single, running the query on the computation scheduler only when
 * subscribed. Any failure is logged and turned into an empty list, so subscribers never receive an
 * error and cannot tell a failure from an empty table.
 */
package com.sybenia.playplex.channels.storage.internal.usecases

import com.sybenia.playplex.channels.storage.internal.ProgramDatabaseMapper
import com.sybenia.playplex.channels.storage.internal.ProgramTable
import com.sybenia.shared.android.ktx.toListClosable
import com.quadafen.playplex.tv.modulesapi.channelsstorage.GetAllProgramsFromDbUseCase
import com.quadafen.playplex.tv.modulesapi.channelsstorage.StoredProgram
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

internal class GetAllProgramsFromDbUseCaseImpl @Inject constructor(
    private val programTable: ProgramTable,
    private val databaseMapper: ProgramDatabaseMapper
) : GetAllProgramsFromDbUseCase {

    override fun execute(): Single<List<StoredProgram>> =
        Single.fromCallable { getAllFromDb() }
            .onErrorReturn {
                Timber.e(it)
                emptyList()
            }.subscribeOn(Schedulers.computation())

    private fun getAllFromDb(): List<StoredProgram> =
        programTable.withOpenRead {
            // A null cursor also yields an empty list.
            getAll()?.toListClosable {
                databaseMapper.mapFromCursor(it)
            } ?: emptyList()
        }
}
