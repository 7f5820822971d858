/*
 * Lists where the hub can navigate: the player or the details screen for a CoreModel, or back.
 */
package com.sybenia.android.neutron.iphub.navigation

import com.quadafen.playplex.main.model.CoreModel

sealed interface IpHubNavDirection {
    class Player(val coreModel: CoreModel) : IpHubNavDirection
    class DetailsScreen(val coreModel: CoreModel) : IpHubNavDirection
    object PrevScreen : IpHubNavDirection
}
