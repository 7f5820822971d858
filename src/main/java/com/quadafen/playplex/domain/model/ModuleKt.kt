/*
 * Gives a module's cell size string, taken from its parameters' cellSize.
 */
@file:JvmName("ModuleKt")

package com.quadafen.playplex.domain.model

fun Module.cellSize(): String = parameters.cellSize.size
