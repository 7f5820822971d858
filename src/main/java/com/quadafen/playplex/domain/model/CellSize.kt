package com.quadafen.playplex.domain.model

/**
 * Card size of a module, as the module's cellSize parameter names it.
 */
enum class CellSize(val size: String) {
    S("s"),
    M("m"),
    L("l"),
    XL("xl"),
    Large("large");

    companion object {
        fun from(size: String?): CellSize = values().firstOrNull { it.size.equals(size, ignoreCase = true) } ?: S
    }
}
