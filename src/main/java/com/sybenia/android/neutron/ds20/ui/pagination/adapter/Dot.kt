package com.sybenia.android.neutron.ds20.ui.pagination.adapter

// This simple data class holds minimal information about elements inside PaladinPaginationAdapter collection.
// isSelected property is responsible for highlighting dot at some specific position.
// Marking it as var because its value changes over time.
data class Dot(
    val id: Int,
    var isSelected: Boolean,
)
