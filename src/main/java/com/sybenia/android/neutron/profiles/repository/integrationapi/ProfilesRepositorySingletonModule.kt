/*
 * Maps the profiles repository's public interfaces to their internal implementations in Hilt's
 * application-wide SingletonComponent. @Binds only aliases one type to another. Whether one
 * instance is shared depends on any scope annotation on each implementation class.
 * CurrentUserProfileSharedStatePublisher is bound twice, and the two bindings are told apart by
 * the @SupportsLocalAvatar qualifier.
 */
package com.sybenia.android.neutron.profiles.repository.integrationapi

import com.sybenia.android.neutron.profiles.repository.internal.report.ProfileReporterImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.AuthSuiteEventsPublisherImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.ChangeProfileUseCaseImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.CreateProfileUseCaseImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.DeleteProfileUseCaseImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.UpdateProfileUseCaseImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.UserProfileRepositoryImpl
import com.sybenia.android.neutron.profiles.repository.internal.repository.UserProfileShareStatePublisher
import com.sybenia.android.neutron.profiles.repository.internal.repository.UserProfileShareStatePublisherSupportingLocalAvatar
import com.ralleria.android.neutron.modulesapi.profiles.repository.ChangeProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.DeleteProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.SupportsLocalAvatar
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileStatePublisherForLocalAvatar

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProfilesRepositorySingletonModule {

    @Binds
    internal abstract fun bindProfileReporter(reporter: ProfileReporterImpl): ProfileReporter

    @Binds
    internal abstract fun bindAuthSuiteEventsPublisher(publisher: AuthSuiteEventsPublisherImpl): AuthSuiteEventsPublisher

    /**
     * This is the unqualified binding. Any injection of CurrentUserProfileSharedStatePublisher
     * without a qualifier receives UserProfileShareStatePublisher.
     */
    @Binds
    internal abstract fun bindUserProfileSharedStatePublisher(publisher: UserProfileShareStatePublisher): CurrentUserProfileSharedStatePublisher

    @Binds
    @SupportsLocalAvatar
    internal abstract fun bindUserProfileSharedStatePublisherSupportingLocalAvatar(publisher: UserProfileShareStatePublisherSupportingLocalAvatar): CurrentUserProfileSharedStatePublisher

    /**
     * The same implementation class also serves UserProfileStatePublisherForLocalAvatar. These two
     * bindings share one object only if that class is scoped; otherwise each injection gets a new
     * instance.
     */
    @Binds
    internal abstract fun bindUserProfileStatePublisherForLocalAvatar(publisher: UserProfileShareStatePublisherSupportingLocalAvatar): UserProfileStatePublisherForLocalAvatar

    @Binds
    internal abstract fun provideUserProfileRepository(userProfileRepositoryImpl: UserProfileRepositoryImpl): UserProfileRepository

    @Binds
    internal abstract fun bindUpdateProfileUseCase(useCase: UpdateProfileUseCaseImpl): UpdateProfileUseCase

    @Binds
    internal abstract fun bindChangeProfileUseCase(useCase: ChangeProfileUseCaseImpl): ChangeProfileUseCase

    @Binds
    internal abstract fun bindCreateProfileUseCase(useCase: CreateProfileUseCaseImpl): CreateProfileUseCase

    @Binds
    internal abstract fun bindDeleteProfileUseCase(useCase: DeleteProfileUseCaseImpl): DeleteProfileUseCase
}
