/*
 * Runs a timelapse as a foreground service that keeps going when the UI is closed: a START intent
 * clamps the shot count and interval, posts the notification and launches runInterval on the
 * main-thread scope. Each shot updates the shared state flow in the companion object and then
 * refreshes the notification from that state. stopInterval is the single exit path, used both by
 * the STOP action and at the end of the run. The state lives in the companion, so observers keep
 * the last values after the service is gone.
 */
package com.raldevex.shutterctrl.camera

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.SystemClock
import com.raldevex.shutterctrl.MainActivity
import com.raldevex.shutterctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.CameraConnected
import unnamed.IntervalState
import unnamed.PtpCameraSession
import unnamed.ServiceLocator

/**
 * Foreground service that drives an interval timelapse independently of the UI.
 */
class IntervalService : Service() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var job: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The active flag is cleared here as well, because the system can destroy the service without
     * stopInterval ever running.
     */
    override fun onDestroy() {
        scope.cancel()
        mutableState.value = mutableState.value.copy(active = false)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                // A missing extra reads as 0 and is clamped, so shots becomes 1 and the interval
                // becomes 2 seconds; 5000 seconds would clamp to 3600.
                val shots = (intent.getIntExtra(EXTRA_SHOTS, 0)).coerceIn(1, 9999)
                val interval = (intent.getIntExtra(EXTRA_INTERVAL_SEC, 0)).coerceIn(2, 3600)
                // A second START while a run exists is ignored, so the running schedule and
                // counters stay as they are.
                if (job != null) return START_NOT_STICKY
                // The channel must exist before startForeground posts the notification; creating a
                // channel that already exists only updates its name and description.
                getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.ch_interval), NotificationManager.IMPORTANCE_LOW)
                        .apply { description = getString(R.string.ch_interval_desc) }
                )
                // A fresh state is built instead of a copy, so shot and error counts from an
                // earlier run are not carried over.
                mutableState.value = IntervalState(active = true, total = shots, intervalSec = interval, nextFire = SystemClock.elapsedRealtime())
                // This must come after the state is set, because buildNotification reads shot,
                // total and intervalSec from it.
                startForeground(NOTIF_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
                job = scope.launch { runInterval(shots, interval) }
            }
            ACTION_STOP -> stopInterval()
            else -> if (job == null) stopSelf()
        }
        // Not sticky: if the system kills the service, it is not restarted with a null intent.
        return START_NOT_STICKY
    }

    /** Fires [shots] captures [intervalSec] seconds apart; a failed capture ends the run unless the camera is still connected. */
    suspend fun runInterval(shots: Int, intervalSec: Int) {
        val camera = ServiceLocator.from(this).camera as PtpCameraSession
        // The schedule is anchored to the start time rather than to when each capture ends. With a
        // 5 s interval and a 1.5 s capture, the next wait is 3.5 s, so capture time does not shift
        // later shots.
        var next = SystemClock.elapsedRealtime()
        for (i in 1..shots) {
            val wait = next - SystemClock.elapsedRealtime()
            // The first shot fires at once; if a capture overran its slot, wait is zero or less
            // and the next shot fires immediately.
            if (wait > 0) delay(wait)
            // A stop during the capture cancels the run; that is not a failed shot.
            val failed = runCatching { camera.releaseShutter(true) }.onFailure { if (it is CancellationException) throw it }.isFailure
            val value = mutableState.value
            val errors = mutableState.value.errors + if (failed) 1 else 0
            next += intervalSec * 1000L
            mutableState.value = value.copy(shot = i, nextFire = next, errors = errors)
            // A failure to post the notification is swallowed so it cannot end the run.
            runCatching { getSystemService(NotificationManager::class.java)!!.notify(NOTIF_ID, buildNotification()) }
            // A failed capture alone does not end the run; the loop stops only if the camera has
            // also dropped its connection.
            if (failed && camera.connectionState.value !is CameraConnected) break
        }
        stopInterval()
    }

    fun stopInterval() {
        job?.cancel(); job = null
        mutableState.value = mutableState.value.copy(active = false)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    fun buildNotification(): Notification {
        val state = mutableState.value
        // Different request codes (0 and 1) keep the open and stop PendingIntents from replacing
        // each other.
        val open = PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val stop = PendingIntent.getService(this, 1, Intent(this, IntervalService::class.java).setAction(ACTION_STOP), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return Notification.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.ic_notif)
            .setContentTitle(getString(R.string.notif_interval))
            .setContentText(getString(R.string.notif_interval_progress, state.shot, state.total, state.intervalSec))
            .setOngoing(true).setOnlyAlertOnce(true).setContentIntent(open)
            .addAction(Notification.Action.Builder(null, getString(R.string.stop), stop).build())
            .build()
    }

    companion object {
        const val ACTION_START = "com.raldevex.shutterctrl.INTERVAL_START"
        const val ACTION_STOP = "com.raldevex.shutterctrl.INTERVAL_STOP"
        const val EXTRA_SHOTS = "shots"
        const val EXTRA_INTERVAL_SEC = "interval"
        private const val CHANNEL_ID = "interval"
        private const val NOTIF_ID = 7

        val mutableState = MutableStateFlow(IntervalState())
        val state: StateFlow<IntervalState> = mutableState

        /** Ends a running interval; does nothing when none runs. */
        fun stop(ctx: Context) {
            if (mutableState.value.active) ctx.startService(Intent(ctx, IntervalService::class.java).setAction(ACTION_STOP))
        }
    }
}
