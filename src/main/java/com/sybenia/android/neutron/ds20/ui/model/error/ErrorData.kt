/*
 * Error content whose title, message and button text are all optional and null by default.
 */
package com.sybenia.android.neutron.ds20.ui.model.error

import com.sybenia.shared.android.util.text.IText

data class ErrorData(
    val title: IText? = null,
    val message: IText? = null,
    val buttonText: IText? = null,
)
