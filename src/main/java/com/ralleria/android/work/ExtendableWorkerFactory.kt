package com.ralleria.android.work

import androidx.work.ListenableWorker

/**
 * A worker factory that more worker types can be added to.
 */
interface ExtendableWorkerFactory {
    fun registerWorkerFactory(type: Class<out ListenableWorker>, factory: RalleriaWorkerFactory)
}
