/*
 * Keeps the device screen on while the game activity is started and lets it turn off again once
 * the activity stops. It registers itself on the activity's lifecycle as soon as injection
 * constructs it.
 */
package com.ralleria.android.neutron.game.internal.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.android.ktx.setKeepScreenOn
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig
import javax.inject.Inject

internal class GameActivityLifecycleObserver @Inject constructor(
    activity: FragmentActivity
) : DefaultLifecycleObserver {

    /**
     * The cast throws ClassCastException if this observer is injected into any activity other than
     * GameActivity.
     */
    private val gameActivity: GameActivity = activity as GameActivity
    private val gameScreenConfig = activity.fromSavedStateBundle<GameScreenConfig>()

    init {
        gameActivity.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        gameActivity.setKeepScreenOn(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        gameActivity.setKeepScreenOn(false)
    }
}
