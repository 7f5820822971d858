package com.quadafen.util.advertising.id

import io.reactivex.Single

/**
 * Reads the advertising id; emits "" when the user limits ad tracking.
 */
interface DownloadAdvertIdUseCase {
    operator fun invoke(): Single<String>
}
