/*
 * Resolves the UiResources for the current composition from the hosting activity's DI entry point.
 * It returns the default set in inspection mode or inside the Compose preview activity. The
 * JvmName annotation makes Java see this file's functions in the class PaladinResourcesKt.
 */
@file:JvmName("PaladinResourcesKt")

package com.zalravio.android.neutron.ds20.ui.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.theme.di.PaladinResourcesEntryPoint
import com.sybenia.shared.android.ktx.activity

private const val PREVIEW_ACTIVITY = "androidx.compose.ui.tooling.PreviewActivity"

/**
 * Returns the [UiResources] provided through the activity's [PaladinResourcesEntryPoint].
 * Important:
 * - Works with activity contexts only.
 * - In preview mode, the returned value is always [PaladinResources.DEFAULT].
 */
@Composable
@ReadOnlyComposable
fun paladinUiResources(): UiResources {
    if (LocalInspectionMode.current) return PaladinResources.DEFAULT

    // When the context yields no activity, composition fails here with IllegalArgumentException
    // instead of resolving resources.
    val activity = LocalContext.current.activity
        ?: throw IllegalArgumentException("Expected an activity context for creating Paladin Resources.")

    // The match is on the class name string, so the tooling class is never referenced as a type.
    return when (activity.javaClass.canonicalName) {
        PREVIEW_ACTIVITY -> PaladinResources.DEFAULT
        else -> with(PaladinResourcesEntryPoint.resolve(activity)) {
            providePaladinUiResources()
        }
    }
}
