/*
 * Hilt module installed in the application-wide component that wires session storage.
 * DatabaseHelper and SessionTable are built once and shared. Both the reader and the writer
 * interfaces are satisfied by whatever DatabaseVideoSessionRepository Hilt injects, so callers
 * depend only on the interfaces.
 */
package com.quadafen.playplex.session.dagger

import android.content.Context
import com.sybenia.playplex.storage.integrationapi.LoadSeriesSessionUseCase
import com.sybenia.playplex.storage.internal.LoadSeriesSessionUseCaseImpl
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.DatabaseHelper
import com.quadafen.playplex.session.database.DatabaseVideoSessionRepository
import com.quadafen.playplex.session.database.SessionTable
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class StorageModule {
    @Provides
    @Singleton
    fun provideDatabaseHelper(context: Context): DatabaseHelper = DatabaseHelper(context)

    @Provides
    @Singleton
    fun provideSessionTable(databaseHelper: DatabaseHelper): SessionTable = SessionTable(databaseHelper)

    @Provides
    @Singleton
    fun provideVideoSessionRepositoryWriter(repository: DatabaseVideoSessionRepository): VideoSessionRepositoryWriter =
            repository

    @Provides
    @Singleton
    fun provideVideoSessionRepository(repository: DatabaseVideoSessionRepository): VideoSessionRepository =
            repository

    /**
     * Unscoped, so each injection site asks Hilt for the implementation again.
     */
    @Provides
    fun provideLoadSeriesSessionUseCase(impl: LoadSeriesSessionUseCaseImpl): LoadSeriesSessionUseCase =
            impl
}
