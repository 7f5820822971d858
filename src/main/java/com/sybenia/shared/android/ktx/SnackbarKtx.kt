package com.sybenia.shared.android.ktx

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * Returns content text view of a [Snackbar]
 */
fun Snackbar.getContentTextView(): TextView = view
    .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
