/*
 * Builds Android Intents from one injectable class. The string-URI overload parses the string and
 * delegates to the Uri overload, which fills in a bare intent from create(). The titled chooser
 * likewise starts from createChooser().
 */
package com.sybenia.shared.android.util.intent

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.io.File

import javax.inject.Inject

class IntentFactory @Inject constructor() {

    fun create() = Intent()

    fun create(action: String, uri: String) = create(
        action,
        Uri.parse(uri)
    )

    fun create(action: String, uri: Uri) = create().apply {
        this.action = action
        data = uri
    }

    fun create(context: Context, clazz: Class<out Context>) = Intent(
        context,
        clazz
    )

    fun create(actionView: String, file: File, type: String) =
        Intent(actionView).apply {
            // Uri.fromFile yields a file scheme URI for the given path.
            setDataAndType(Uri.fromFile(file), type)
        }

    fun createChooser() = Intent()

    /**
     * The target intent and the title travel as extras of an ACTION_CHOOSER intent.
     */
    fun createChooser(target: Intent, title: CharSequence) = createChooser().apply {
        action = Intent.ACTION_CHOOSER
        putExtra(Intent.EXTRA_TITLE, title)
        putExtra(Intent.EXTRA_INTENT, target)
    }
}
