/*
 * Sets up the cast button from a view stub, tied to the activity's lifecycle, then recolors it,
 * then subscribes the activity's cast view model to its clicks.
 */
package com.ralleria.android.neutron.player

import android.view.ViewStub
import com.ralleria.android.neutron.commons.R as commonsR
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer

internal suspend fun initCastCoroutine(
    initializer: CastButtonInitializer,
    stub: ViewStub,
    activity: MobilePlayerActivity
) {
    initializer.initialize(stub, activity.lifecycle)

    initializer.changeButtonColor(commonsR.color.colorUI15)

    activity.castButtonEventsViewModel.subscribeToClickEvents()
}
