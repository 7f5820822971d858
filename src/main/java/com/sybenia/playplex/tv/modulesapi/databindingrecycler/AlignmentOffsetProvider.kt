package com.sybenia.playplex.tv.modulesapi.databindingrecycler

/**
 * A row that is aligned in its grid at the given offset, in pixels, instead of the default.
 */
interface AlignmentOffsetProvider {
    val alignmentOffset: Int
}
