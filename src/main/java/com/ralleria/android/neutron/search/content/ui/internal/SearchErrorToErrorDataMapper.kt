/*
 * Turns a search failure into the title, message and optional button text of the error layout,
 * each a Text that points at a string resource. The when has no else branch, so a new SearchError
 * case must get its own mapping here before this compiles.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import com.sybenia.android.neutron.ds20.ui.model.error.ErrorData
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.search.content.model.SearchError
import com.ralleria.android.neutron.search.content.ui.R
import javax.inject.Inject

/**
 * The texts of the search error layout for each search error; no error gives no error data.
 */
class SearchErrorToErrorDataMapper @Inject constructor() {
    fun map(searchError: SearchError?): ErrorData? = when (searchError) {
        // Unlike the two failure cases, no buttonText is passed here, so ErrorData's default for
        // it applies.
        SearchError.NoResultsSearchError -> ErrorData(
            title = Text.of(R.string.search_empty_data_error_title),
            message = Text.of(R.string.search_empty_data_error_message),
        )
        SearchError.InternetConnectionSearchError -> ErrorData(
            title = Text.of(R.string.search_connection_error_title),
            message = Text.of(R.string.search_connection_error_message),
            buttonText = Text.of(R.string.search_error_button_try_again),
        )
        SearchError.ErrorReturnedSearchError -> ErrorData(
            title = Text.of(R.string.search_request_error_title),
            message = Text.of(R.string.search_request_error_message),
            buttonText = Text.of(R.string.search_error_button_refresh_now),
        )
        null -> null
    }
}
