package com.quadafen.playplex.tv.modulesapi.channelsstorage

import io.reactivex.Single

interface GetAllProgramsFromDbUseCase {
    /**
     * The programs stored for every channel.
     */
    fun execute(): Single<List<StoredProgram>>
}
