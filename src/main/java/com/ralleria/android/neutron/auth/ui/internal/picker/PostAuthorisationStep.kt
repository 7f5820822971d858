/*
 * Maps whether the caller asked for the auth result to the step after authorisation: return that
 * result, or go to content.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

enum class PostAuthorisationStep {
    GO_TO_CONTENT, RETURN_RESULT;

    companion object {
        fun from(returnAuthResult: Boolean): PostAuthorisationStep {
            return when {
                returnAuthResult -> RETURN_RESULT
                else -> GO_TO_CONTENT
            }
        }
    }
}
