package com.sybenia.neutron.android.player.pictureinpicture.internal.controller

import android.util.Rational

/**
 * Fixed 16:9 ratio (for example 1920x1080), so every picture-in-picture window gets this shape.
 */
private val aspectRatio = Rational(16, 9)
