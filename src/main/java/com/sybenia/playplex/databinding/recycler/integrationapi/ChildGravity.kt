package com.sybenia.playplex.databinding.recycler.integrationapi

/**
 * Defines the position of the focused child on the screen.
 */
enum class ChildGravity {
    /**
     * Will scroll the focused child so that its center is aligned with the center of the
     * scrollable bounds
     */
    CENTER,

    /**
     * Will scroll the focused child to align its top edge with the top edge of the parent.
     */
    TOP,

    /**
     * Will not scroll the focused child. It will delegate default scroll behavior to the
     * underlying [RecyclerView.LayoutManager]
     */
    NONE
}
