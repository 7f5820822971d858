package com.sybenia.android.neutron.enhanced.details.pages

/**
 * The series has no seasons to list.
 */
object SeasonsListIsEmptyException : Exception("The seasons list is empty")
