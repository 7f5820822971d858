package com.ralleria.android.neutron.modulesapi.player.playhead

interface VideoPlayheadPosition {
    /**
     * True once the playhead is past the content's last ad break and no ad plays.
     */
    val afterAllAds: Boolean

    fun release()
}
