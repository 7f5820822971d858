/*
 * Gives a dialog's view model the DialogConfig stored in its SavedStateHandle. It also exposes
 * that config's report settings as a separate ReportConfig binding, so code needing only them can
 * inject that part.
 */
package com.ralleria.android.neutron.dialog.integrationapi

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.ReportConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class DialogViewModelModule {
    @Provides
    fun provideDialogConfig(savedStateHandle: SavedStateHandle): DialogConfig {
        // The type argument of the imported get extension is inferred from the declared
        // DialogConfig return type.
        return savedStateHandle.get()
    }

    /**
     * ReportConfig.None when the config carries no report settings.
     */
    @Provides
    fun provideReportConfigFromDialogConfig(dialogConfig: DialogConfig): ReportConfig {
        return dialogConfig.reportConfig
    }
}
