/*
 * Hands out a Play ReviewManager for an activity through an injectable instance instead of the
 * static ReviewManagerFactory call.
 */
package com.sybenia.android.neutron.appreview.google

import androidx.fragment.app.FragmentActivity

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import javax.inject.Inject

class ReviewManagerFactoryWrapper @Inject constructor() {
    fun create(activity: FragmentActivity): ReviewManager {
        return ReviewManagerFactory.create(activity)
    }
}
