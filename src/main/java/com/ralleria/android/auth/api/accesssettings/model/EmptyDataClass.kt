package com.ralleria.android.auth.api.accesssettings.model

/**
 * Base of settings that carry no data: any two instances of one class are equal.
 */
abstract class EmptyDataClass {
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "${javaClass.simpleName}()"
}
