package com.ralleria.android.neutron.commons.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.R

/**
 * Maps a boolean flag to the displayed error IText: the error message when true, empty text otherwise.
 */
fun LiveData<Boolean>.mapToErrorMessage(): LiveData<IText> = map { isLoading ->
    if (isLoading) {
        // Supplies a space for the "br" argument of the string resource.
        Text.of(
            R.string.error_something_went_wrong,
            "br" to " "
        )
    } else {
        // False yields empty text rather than null, so observers always receive an IText.
        Text.of("")
    }
}
