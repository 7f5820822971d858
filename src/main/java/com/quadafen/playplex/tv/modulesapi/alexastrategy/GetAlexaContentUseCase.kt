/*
 * Declares a use case that turns an Alexa search-and-play event into a Single emitting one pair of
 * universal items.
 */
package com.quadafen.playplex.tv.modulesapi.alexastrategy

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent

import io.reactivex.Single

import kotlin.Pair

interface GetAlexaContentUseCase {
    fun execute(event: AlexaSearchAndPlayEvent): Single<Pair<UniversalItem, UniversalItem>>
}
