package com.ralleria.android.work

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * The worker type that a RalleriaWorkerFactory contributed into the worker factory map makes.
 */
@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
