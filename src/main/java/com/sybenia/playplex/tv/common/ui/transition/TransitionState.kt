/*
 * Shared-element transition phases set by TransitionViewModel, plus NONE and EMPTY.
 */
package com.sybenia.playplex.tv.common.ui.transition

enum class TransitionState {
    EXIT, ENTER, REENTER, RETURN, NONE, EMPTY
}
