package com.quadafen.playplex.reporting

/**
 * The mode a series-based page is shown in.
 */
enum class Mode
