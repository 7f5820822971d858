/*
 * Wraps another profile-state publisher so that a locally chosen avatar can replace the current
 * profile's avatar in everything this class publishes. Profile data always comes from the wrapped
 * publisher. A BehaviorSubject holds the override, which the two local-avatar methods set or
 * clear. Snapshot reads apply the subject's latest value to the wrapped publisher's latest info,
 * while the observable combines both streams as they change. Init and refresh calls are passed
 * straight through to the wrapped publisher.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileStatePublisherForLocalAvatar
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class adds posibility to override profile's avatar. In order to use it you have to inject instance of UserProfileStatePublisherForLocalAvatar.
 */
@Singleton
class UserProfileShareStatePublisherSupportingLocalAvatar @Inject constructor(
    private val truthStatePublisher: CurrentUserProfileSharedStatePublisher
) : CurrentUserProfileSharedStatePublisher, UserProfileStatePublisherForLocalAvatar {

    /**
     * Profiles info of the truth publisher captured when this instance was created.
     */
    private var truthRefreshedCheck: ProfilesInfo =
        truthStatePublisher.latestProfilesInfo

    /**
     * Recomputed on every call from the wrapped publisher's current info, so nothing is cached
     * here.
     */
    override fun getLatestProfilesInfo(): ProfilesInfo = overrideAvatar(
            profilesInfo = truthStatePublisher.latestProfilesInfo,
            avatarOverride = avatarOverrideSubject.value
        )

    override fun getLatestCurrentProfileAvatar(): String? = getLatestProfilesInfo().currentProfile?.avatar

    /**
     * The Lazy builds the combined stream on first use, and every later call returns that same
     * Observable instance.
     */
    override fun getLatestProfilesInfoObservable(): Observable<ProfilesInfo> = latestProfilesInfoObservableLazy.value

    //region UserProfileStatePublisherForLocalAvatar

    override fun publishCurrentProfileWithLocalAvatar(avatarUrl: String) {
        // The new value re-runs the combined stream, and the override stays until
        // clearLocalAvatarInCurrentProfile sets NoOverride.
        avatarOverrideSubject.onNext(AvatarOverride.LocalAvatar(avatarUrl))
    }

    override fun clearLocalAvatarInCurrentProfile() {
        avatarOverrideSubject.onNext(AvatarOverride.NoOverride)
    }

    //endregion

    private fun overrideAvatar(profilesInfo: ProfilesInfo, avatarOverride: AvatarOverride?): ProfilesInfo =
        when (avatarOverride) {
            // The subject's value is typed nullable, so null is treated like NoOverride and the
            // input is returned unchanged. With LocalAvatar("a") only the current profile's avatar
            // becomes "a", and a null current profile stays null.
            null, AvatarOverride.NoOverride -> profilesInfo
            is AvatarOverride.LocalAvatar -> profilesInfo.copy(
                currentProfile = profilesInfo.currentProfile?.copy(
                    avatar = avatarOverride.avatar
                )
            )
        }

    /**
     * Starting with NoOverride lets combineLatest emit as soon as the wrapped stream emits,
     * without waiting for a local avatar to be set.
     */
    private val avatarOverrideSubject = BehaviorSubject.createDefault<AvatarOverride>(AvatarOverride.NoOverride)

    private val latestProfilesInfoObservableLazy: Lazy<Observable<ProfilesInfo>> = lazy {
        // The first distinctUntilChanged drops repeated sets of an equal override (LocalAvatar is
        // a data class, NoOverride is a single object). The last one drops results equal to the
        // previous emission.
        Observables.combineLatest(avatarOverrideSubject.distinctUntilChanged(), truthStatePublisher.latestProfilesInfoObservable) { avatarOverride, profilesInfo ->
            overrideAvatar(profilesInfo, avatarOverride)
        }
            .distinctUntilChanged()
    }

    override fun onAppInitialized() {
        truthStatePublisher.onAppInitialized()
    }

    override fun refreshProfileListIfNeeded(
        reportUserDetails: Boolean
    ): Single<OperationResult<List<ProfileOutput>, NetworkErrorModel>> = truthStatePublisher.refreshProfileListIfNeeded(reportUserDetails)

    /**
     * Sealed, so the when in overrideAvatar covers every case without an else branch.
     */
    private sealed class AvatarOverride {
        object NoOverride : AvatarOverride()
        data class LocalAvatar(val avatar: String) : AvatarOverride()
    }
}
