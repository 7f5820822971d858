/*
 * Tells which way a flow moved between clips and episodes, or UNDEFINED when neither.
 */
package com.quadafen.playplex.reporting.reports

enum class FlowDirection {
    FROM_CLIPS_TO_EPISODES, FROM_EPISODES_TO_CLIPS, UNDEFINED
}
