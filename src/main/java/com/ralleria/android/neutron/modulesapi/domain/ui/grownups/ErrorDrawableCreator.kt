package com.ralleria.android.neutron.modulesapi.domain.ui.grownups

import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable

interface ErrorDrawableCreator {
    /**
     * The placeholder shown where an image fails to load.
     */
    fun create(): ErrorDrawable
}
