package com.ralleria.android.neutron.modulesapi.common

interface AppCrashedProvider {
    /**
     * True when the previous run of the app ended in a crash.
     */
    val wasAppCrashed: Boolean
}
