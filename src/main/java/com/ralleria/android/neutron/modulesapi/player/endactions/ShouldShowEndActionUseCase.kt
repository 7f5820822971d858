/*
 * Pairs a yes-or-no check with the end action that the check concerns.
 */
package com.ralleria.android.neutron.modulesapi.player.endactions

interface ShouldShowEndActionUseCase {
    fun execute(): Boolean
    val endAction: EndAction

    companion object {
        /**
         * Default that never asks to show anything and always reports the HIDE action.
         */
        val EMPTY = object : ShouldShowEndActionUseCase {
            override fun execute() = false
            override val endAction: EndAction
                get() = EndAction.HIDE
        }
    }
}
