/*
 * Wraps a ContextWrapper so that text and string lookups go through WorkaroundResources, which try
 * the base context's resources first and the superclass's resources second. The theme, theme
 * changes, system services and assets are passed straight to the base context.
 */
package com.ralleria.android.neutron.commons.ui

import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Resources
import androidx.appcompat.view.ContextThemeWrapper

class WorkaroundContextWrapper(private val base: ContextWrapper) : ContextThemeWrapper(
    /* base = */ base,
    /* themeRes = */ androidx.appcompat.R.style.ThemeOverlay_AppCompat
) {
    private val workaroundResources: WorkaroundResources by lazy {
        // Built on first use. The lambda delays super.getResources() until a lookup on
        // base.resources actually fails.
        WorkaroundResources(base.resources, { super.getResources() })
    }

    override fun getResources(): Resources {
        return getResourcesWrapper()
    }

    private fun getResourcesWrapper(): WorkaroundResources {
        return workaroundResources
    }

    override fun setTheme(resid: Int) {
        base.setTheme(resid)
    }

    override fun getTheme(): Resources.Theme {
        return base.theme
    }

    override fun getSystemService(name: String): Any? {
        return base.getSystemService(name)
    }

    override fun getAssets(): AssetManager {
        return base.assets
    }
}
