/*
 * Gives implementers a priority that is NORMAL unless they override it.
 */
package com.ralleria.android.neutron.modulesapi.core

interface Prioritized {

    val priority: Priority
        get() = Priority.NORMAL

    /**
     * Declaration order matters, because sortByPriority ranks by ordinal and HIGH, declared later,
     * sorts first.
     */
    enum class Priority {
        NORMAL,
        HIGH,
    }
}
