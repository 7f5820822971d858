/*
 * Supplies WorkManager with the analytics IDs sender worker, built with the repository, decision
 * maker and error converter passed in here. Those three are handed once to a single
 * AnalyticsIdsSenderWorker.Factory at construction. WorkManager then calls createWorker with a
 * worker class name, and only that one class name is served from the held factory.
 */
package com.ralleria.android.auth.internal.sdkintegration

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsRepository
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSenderWorker
import com.ralleria.android.auth.internal.analytics.repository.ShouldSendDecisionMaker
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter

/**
 * WorkManager's factory when the host has none: builds the suite's own workers and leaves every
 * other worker class to WorkManager's default.
 */
internal class AuthSuiteWorkerFactory(
    analyticsIdsRepository: AnalyticsIdsRepository,
    shouldSendDecisionMaker: ShouldSendDecisionMaker,
    networkErrorModelConverter: NetworkErrorModelConverter
) : WorkerFactory() {

    /**
     * Built once and reused, so each worker gets the same three dependencies without passing them
     * again.
     */
    private val analyticsIdsSenderWorkerFactory = AnalyticsIdsSenderWorker.Factory(
        analyticsIdsRepository,
        shouldSendDecisionMaker,
        networkErrorModelConverter
    )

    /**
     * The match is by exact class name string, so a subclass or a renamed worker class takes the
     * else branch.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == AnalyticsIdsSenderWorker::class.java.name) {
            // The held factory is asked for a new worker with WorkManager's context and
            // parameters.
            analyticsIdsSenderWorkerFactory.create(appContext, workerParameters)
        } else {
            null
        }
}
