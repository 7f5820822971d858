/*
 * Tags a toggle with a category, giving a SetTracker whose equality depends only on that category.
 */
package com.quadafen.android.cmp

fun TrackerToggle.category(category: TrackerCategory) : Tracker = SetTracker(this, category)
