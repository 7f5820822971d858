package com.sybenia.shared.android.databinding.databinding

import java.lang.reflect.Modifier

/**
 * Knows the data-binding property ids of a BR class by name.
 */
object PropertyMapper {

    private val ids = mutableMapOf<String, Int>()

    /**
     * Reads the ids of [brClass]; [replace] drops the ids read before, otherwise they are added
     * to.
     */
    fun initBRClass(brClass: Class<*>, replace: Boolean) {
        synchronized(ids) {
            if (replace) ids.clear()
            brClass.fields
                .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
                .forEach { ids[it.name] = it.getInt(null) }
        }
    }

    /**
     * The id of the property [name], or null if no BR class read names it.
     */
    fun idOf(name: String): Int? = synchronized(ids) { ids[name] }
}
