/*
 * Holds the current bottom bar screen and passes each change on three ways: a plain property,
 * LiveData and a debounced Rx stream. As a singleton, it shares this state with everything that
 * injects it. screenChanged updates all three together, while assigning currentNavBarScreen
 * directly changes only the property.
 */
package com.zalravio.android.neutron.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.zalravio.android.neutron.navigation.model.NavBarScreen
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentNavBarScreenProviderImpl @Inject constructor() : CurrentNavBarScreenObserver,
    CurrentNavBarScreenProvider {

    override var currentNavBarScreen: NavBarScreen? = null

    private val subject = BehaviorSubject.create<NavBarScreen>()

    /**
     * Only the last screen of a burst of changes within 100 ms reaches subscribers, and because
     * the subject is a BehaviorSubject, new subscribers also get the latest screen after the
     * delay.
     */
    override val screenNavBarChangeObservable: Observable<NavBarScreen> = subject.debounce(
        CHANGE_SCREEN_DEBOUNCE_MS,
        TimeUnit.MILLISECONDS
    )

    private val _currentNavBarScreen = MutableLiveData<NavBarScreen>()

    /**
     * Repeats of the same screen are not re-emitted, and each call returns a new LiveData.
     */
    override fun observe(): LiveData<NavBarScreen> = _currentNavBarScreen.distinctUntilChanged()

    override fun screenChanged(screen: NavBarScreen) {
        currentNavBarScreen = screen
        // LiveData.setValue requires the main thread, so screenChanged must be called there.
        _currentNavBarScreen.value = screen
        subject.onNext(screen)
    }

    private companion object {
        @Deprecated("easiest way how to delay threads to avoid extra threads. Will be replaced by InfoBroadcaster AffinityRx")
        const val CHANGE_SCREEN_DEBOUNCE_MS = 100L
    }
}
