/*
 * Keeps the current ProfilesInfo in a holder and mirrors it into a BehaviorSubject for observers.
 * Within this class only a successful fetch writes it: publish picks the current profile, stores
 * the new info and emits it, and the refresh-required flag is then cleared. onAppInitialized has
 * to run before profile events are followed. Each such event marks the list stale and triggers a
 * fetch.
 */
package com.sybenia.android.neutron.profiles.repository.internal.repository

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter
import com.ralleria.android.neutron.modulesapi.profiles.repository.UserProfileRepository
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.util.OperationResult
import com.quadafen.util.doOnSuccessResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The account's profiles as the backend knows them, kept on the device between runs. The profile
 * selected last (or else the stored current one) is current while it is on the list; otherwise the
 * main profile becomes current.
 */
@Singleton
class UserProfileShareStatePublisher @Inject constructor(
    private val userProfileRepository: UserProfileRepository,
    profilesInfoHolder: ProfilesInfoHolder,
    profilesRefreshRequiredHolder: ProfilesRefreshRequiredHolder,
    private val authSuiteEventsPublisher: AuthSuiteEventsPublisher,
    private val profileReporter: ProfileReporter,
    private val selectedProfileIdStore: SelectedProfileIdStore,
) : CurrentUserProfileSharedStatePublisher {

    private var profilesInfo: ProfilesInfo by profilesInfoHolder
    private var profilesRefreshRequired: Boolean by profilesRefreshRequiredHolder

    private val disposables = CompositeDisposable()

    /**
     * Created on first use from the info stored at that moment; it replays the latest value to
     * each new subscriber.
     */
    private val profilesInfoSubject: BehaviorSubject<ProfilesInfo> by lazy {
        BehaviorSubject.createDefault(profilesInfo)
    }

    override fun getLatestProfilesInfo(): ProfilesInfo = profilesInfo

    override fun getLatestCurrentProfileAvatar(): String? = profilesInfo.currentProfile?.avatar

    /**
     * Drops consecutive equal values, so republishing an unchanged list does not notify observers
     * again.
     */
    override fun getLatestProfilesInfoObservable(): Observable<ProfilesInfo> = profilesInfoSubject.distinctUntilChanged()

    /**
     * Profile changes reported by the auth suite make the stored list stale; the list is loaded
     * now when it is stale.
     */
    override fun onAppInitialized() {
        disposables += authSuiteEventsPublisher.profileEvents.subscribeBy(
            onNext = {
                profilesRefreshRequired = true
                disposables += refreshProfileListIfNeeded().subscribeBy(onError = Timber::e)
            },
            onError = Timber::e
        )
        // At start-up, a fetch happens only when the holder still marks the list stale.
        if (profilesRefreshRequired) {
            disposables += refreshProfileListIfNeeded().subscribeBy(onError = Timber::e)
        }
    }

    /**
     * Fetches whenever it is subscribed, whatever the flag says. Only a success result publishes,
     * clears the flag and, when asked, reports the profile count; a failure leaves the flag set.
     */
    override fun refreshProfileListIfNeeded(
        reportUserDetails: Boolean
    ): Single<OperationResult<List<ProfileOutput>, NetworkErrorModel>> =
        userProfileRepository.fetchProfileList()
            .doOnSuccessResult { profiles ->
                publish(profiles)
                profilesRefreshRequired = false
                if (reportUserDetails) {
                    profileReporter.reportUserDetails(profiles.size)
                }
            }

    private fun publish(profiles: List<ProfileOutput>) {
        // The id selected last in this run wins over the stored current profile's id.
        val currentId = selectedProfileIdStore.selectedProfileId ?: profilesInfo.currentProfile?.id
        // Example: for the list [a (main), b], a selected id b gives b. With no selected id and a
        // stored current c that is not on the list, the result is a. With no match and no main
        // profile, current is null.
        val current = profiles.firstOrNull { it.id == currentId } ?: profiles.firstOrNull { it.isMain }
        profilesInfo = ProfilesInfo(currentProfile = current, allProfiles = profiles)
        // The stored value is written before the emission, so getLatestProfilesInfo already agrees
        // with what subscribers receive.
        profilesInfoSubject.onNext(profilesInfo)
    }
}
