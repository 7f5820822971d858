package com.sybenia.playplex.tv.modulesapi.channelsusecase

import android.content.Intent
import android.net.Uri

interface ProgramLaunchIntentProvider {
    /**
     * The intent that opens the program's content from the launcher.
     */
    fun provide(intentUri: Uri?): Intent
}
