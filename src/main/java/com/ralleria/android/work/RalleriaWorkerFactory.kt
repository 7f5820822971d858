package com.ralleria.android.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Makes one type of worker with the dependencies it needs.
 */
interface RalleriaWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
