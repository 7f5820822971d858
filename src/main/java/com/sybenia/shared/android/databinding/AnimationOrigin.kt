/*
 * Holds x and y origin values for an animation, both defaulting to 0.5.
 */
package com.sybenia.shared.android.databinding

class AnimationOrigin(val xValue: Float = 0.5f, val yValue: Float = 0.5f)
