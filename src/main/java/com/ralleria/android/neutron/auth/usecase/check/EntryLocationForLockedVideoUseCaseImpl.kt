/*
 * Picks where a user who opens a locked video is sent, based only on the app's auth type, and
 * carries the video title along.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthType
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/**
 * A locked video leads to a subscription when the app sells subscriptions, otherwise to sign-in.
 */
class EntryLocationForLockedVideoUseCaseImpl @Inject constructor(
    private val authTypeUseCase: AuthTypeUseCase,
) : EntryLocationForLockedVideoUseCase {

    override fun execute(universalItem: UniversalItem): EntryLocation {
        // A missing title becomes an empty string, so both entry locations get a non-null title.
        val videoTitle = universalItem.title.orEmpty()
        // Only SVOD leads to the subscribe location; every other AuthType value leads to sign-in.
        return when (authTypeUseCase.execute()) {
            AuthType.SVOD -> EntryLocation.LockedVideoSubscribe(videoTitle)
            else -> EntryLocation.LockedVideoAuth(videoTitle)
        }
    }
}
