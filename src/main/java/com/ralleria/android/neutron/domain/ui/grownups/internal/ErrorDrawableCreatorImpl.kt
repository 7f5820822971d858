package com.ralleria.android.neutron.domain.ui.grownups.internal

import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import javax.inject.Inject

/**
 * Each image gets its own grown-ups error placeholder, since a drawable keeps its own bounds.
 */
internal class ErrorDrawableCreatorImpl @Inject constructor() : ErrorDrawableCreator {
    override fun create(): ErrorDrawable = GrownupsErrorDrawable()
}
