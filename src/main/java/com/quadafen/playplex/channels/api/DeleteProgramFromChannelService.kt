/*
 * A JobScheduler job that passes one program id to PreviewProgramDisabledUseCase. schedule stores
 * the id in the job extras, and onStartJob reads it back and starts the use case. The job stays
 * open until the use case's callback calls jobFinished, which asks for no reschedule. onStopJob
 * stops the use case and asks the system to run the job again.
 */
package com.quadafen.playplex.channels.api

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.sybenia.shared.android.ktx.jobScheduler
import com.quadafen.playplex.channels.internal.usecases.PreviewProgramDisabledUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint(JobService::class)
class DeleteProgramFromChannelService : Hilt_DeleteProgramFromChannelService() {
    @Inject
    internal lateinit var previewProgramDisabledUseCase: PreviewProgramDisabledUseCase

    override fun onStartJob(params: JobParameters): Boolean {
        Timber.tag(LOG_TAG).d("started")
        // getLong gives 0 when the extra is missing, so a job built without it would pass program
        // id 0.
        val id = params.extras.getLong(EXTRA_KEY_PROGRAM_ID)
        previewProgramDisabledUseCase.execute(id) {
            jobFinished(params)
        }
        // Returning true tells the system the work goes on after this method returns, so the job
        // stays held until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Timber.d("DeleteProgramFromChannelService", "stopped")
        previewProgramDisabledUseCase.stop()
        // Returning true asks JobScheduler to reschedule, and the retried job keeps the same
        // extras and so the same program id.
        return true
    }

    private fun jobFinished(jobParameters: JobParameters) {
        Timber.d("DeleteProgramFromChannelService", "finished called")
        // wantsReschedule is false, so a run that reached the callback is not retried, whatever
        // the use case did.
        jobFinished(jobParameters, false)
    }

    companion object {
        private const val LOG_TAG = "DeleteProgramFromChannelService"

        private const val EXTRA_KEY_PROGRAM_ID = "extra_key_program_id"

        fun schedule(context: Context, programId: Long) {
            val bundle = PersistableBundle().apply {
                putLong(EXTRA_KEY_PROGRAM_ID, programId)
            }
            // The job id is taken from the program, so a new schedule call replaces only a pending
            // job for the same programId.
            val jobInfo = JobInfo.Builder(
                "$LOG_TAG:$programId".hashCode(),
                ComponentName(context, DeleteProgramFromChannelService::class.java)
            )
                .setMinimumLatency(0)
                .setExtras(bundle)
                .build()
            context.jobScheduler.schedule(jobInfo)
        }
    }
}
