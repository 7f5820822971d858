/*
 * Holds action and extra names for Alexa video directives and pulls series title, series id,
 * season and episode numbers out of a payload's entities array. Call parseJSON, then read the four
 * public fields. Fields keep values from earlier calls when a payload lacks that entity type.
 */
package com.ralleria.android.neutron.commons.parsing

import com.google.gson.JsonElement

class AlexaDirectiveParser {

    companion object {
        const val ACTION_ALEXA_DIRECTIVE =
            "com.amazon.alexa.vsk_app_agent_api.ACTION_ALEXA_DIRECTIVE"
        const val EXTRA_DIRECTIVE_NAME = "EXTRA_DIRECTIVE_NAME"
        const val EXTRA_DIRECTIVE_PAYLOAD = "EXTRA_DIRECTIVE_PAYLOAD"
        const val EXTRA_DIRECTIVE_STATUS = "EXTRA_DIRECTIVE_STATUS"
        const val EXTRA_DIRECTIVE_RESPONSE_PENDING_INTENT =
            "EXTRA_DIRECTIVE_RESPONSE_PENDING_INTENT"
        const val EXTERNAL_IDS_JSON_OBJECT = "externalIds"
        const val ENTITIES_JSON_NAME = "entities"
        const val VIDEO_JSON_NAME = "Video"
        const val SEASON_JSON_NAME = "Season"
        const val EPISODE_JSON_NAME = "Episode"
        const val VALUE_JSON_NAME = "value"
        const val TYPE_JSON_NAME = "type"
        const val SEARCH_AND_PLAY_EVENT_NAME = "SearchAndPlay"
        const val SEARCH_AND_DISPLAY_EVENT_NAME = "SearchAndDisplayResults"
    }

    /**
     * An empty string or -1 means no matching entity has been parsed yet.
     */
    var seriesShortId = ""
    var seriesTitle = ""
    var seasonNumber = -1
    var episodeNumber = -1

    fun parseJSON(payloadJsonTree: JsonElement, brandName: String) {

        // A payload that is not an object or has no entities array throws here.
        val entities = payloadJsonTree.asJsonObject[ENTITIES_JSON_NAME].asJsonArray

        // If an entity type repeats, the last one wins; unknown types are skipped.
        for (entityElement in entities) {

            val entity = entityElement.asJsonObject
            val type = entity[TYPE_JSON_NAME].asString

            when (type) {
                VIDEO_JSON_NAME ->
                {
                    seriesTitle = entity[VALUE_JSON_NAME].asString
                    // The id is read from externalIds under the brand name; for example, brandName
                    // "x" reads externalIds.x.
                    seriesShortId = entity[EXTERNAL_IDS_JSON_OBJECT].asJsonObject[brandName].asString
                }

                SEASON_JSON_NAME -> seasonNumber = entity[VALUE_JSON_NAME].asInt

                EPISODE_JSON_NAME -> episodeNumber = entity[VALUE_JSON_NAME].asInt

            }
        }
    }
}
