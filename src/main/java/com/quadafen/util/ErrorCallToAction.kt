/*
 * Value object pairing an error action type with an optional URL, compared by both fields, with
 * one factory per type; only authZ sets a URL.
 */
package com.quadafen.util

class ErrorCallToAction(val type: Type, val url: String? = null) {

    override fun equals(other: Any?): Boolean {
        val second = if (other is ErrorCallToAction) {
            other
        } else {
            null
        }

        // For any other kind of object, second is null, so the type side compares null with the
        // non-null type and the result is false.
        return second?.url == url && (second?.type ?: null) == type
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Uses the same two fields as equals, so equal objects hash alike; a null url contributes
        // 0.
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    companion object {
        fun auth(): ErrorCallToAction {
            return ErrorCallToAction(Type.Auth)
        }

        fun authNone(): ErrorCallToAction {
            return ErrorCallToAction(Type.AuthNone)
        }

        fun authZ(url: String?): ErrorCallToAction {
            return ErrorCallToAction(Type.AuthZ, url)
        }

        fun retry(): ErrorCallToAction {
            return ErrorCallToAction(Type.Retry)
        }

        fun none(): ErrorCallToAction {
            return ErrorCallToAction(Type.None)
        }
    }

    enum class Type {
        Auth,
        AuthNone,
        AuthZ,
        Retry,
        None,
    }
}
