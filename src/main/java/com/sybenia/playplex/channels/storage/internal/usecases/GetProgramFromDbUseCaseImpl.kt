/*
 * Looks up one stored program by internal id and channel id and emits it as a Maybe: a value if
 * found, or completion with no value if not. If several rows match, the first one read is emitted.
 * Unlike the list use case, errors are not caught here and reach the subscriber.
 */
package com.sybenia.playplex.channels.storage.internal.usecases

import com.sybenia.playplex.channels.storage.internal.ProgramDatabaseMapper
import com.sybenia.playplex.channels.storage.internal.ProgramTable
import com.sybenia.shared.android.ktx.toListClosable
import com.quadafen.playplex.tv.modulesapi.channelsstorage.GetProgramFromDbUseCase
import com.quadafen.playplex.tv.modulesapi.channelsstorage.StoredProgram
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class GetProgramFromDbUseCaseImpl @Inject constructor(
    private val programTable: ProgramTable,
    private val databaseMapper: ProgramDatabaseMapper
) : GetProgramFromDbUseCase {

    override fun execute(internalId: String, channelId: Long): Maybe<StoredProgram> =
        Single.just(true).flatMapMaybe {
            val program = getFromDb(internalId, channelId)
            if (program == null) Maybe.empty() else Maybe.just(program)
        }.subscribeOn(Schedulers.computation())


    private fun getFromDb(internalId: String, channelId: Long): StoredProgram? {
        return programTable.withOpenRead {
            getByInternalIdAndChannelId(internalId, channelId)
                ?.toListClosable { databaseMapper.mapFromCursor(it) }
                ?.firstOrNull()
        }
    }

}
