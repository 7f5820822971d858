/*
 * API types parsed from strings by exact, case-sensitive enum name.
 */
package com.ralleria.android.neutron.modulesapi.dev

import kotlin.jvm.JvmStatic

enum class ApiType {
    LIVE,
    QA,
    DEV,
    STAGING,
    LOCALHOST;

    companion object {
        @JvmStatic
        fun createFrom(value: String?): ApiType {
            // Null or unmatched text falls back to LIVE; for example, "qa" gives LIVE, not QA.
            return createOrNull(value) ?: LIVE
        }

        @JvmStatic
        fun createOrNull(value: String?): ApiType? {
            return values().find { it.name == value }
        }
    }
}
