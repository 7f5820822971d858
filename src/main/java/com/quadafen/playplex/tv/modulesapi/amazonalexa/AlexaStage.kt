/*
 * Lists the three Alexa stages: development, certification and live.
 */
package com.quadafen.playplex.tv.modulesapi.amazonalexa

enum class AlexaStage {
    DEVELOPMENT,
    CERTIFICATION,
    LIVE
}
