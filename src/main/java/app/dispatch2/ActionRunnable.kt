/*
 * Runs one of several unrelated jobs, chosen by the integer kind, each of which casts target to
 * the type that job expects. The jobs are an idle-connection cleanup loop for a connection pool,
 * an HTTP/2 ping sent under a temporary thread name, a flush and reset of the identifier store's
 * usage counters, the building and showing of a toast, and one-call actions such as dismissing a
 * dialog or a toast. A caller must pair each kind with a target of the matching type, because a
 * mismatch throws ClassCastException when run() reaches the cast.
 */
package app.dispatch2

import http2.Http2Connection

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.AbsToast
import com.blankj.utilcode.util.SystemToast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.UtilsRunnable
import com.blankj.utilcode.util.WindowToast
import com.hjq.bar.TitleBar
import com.valtaza.picselect.activity.BaseSelectActivity
import com.valtaza.pmu.PhotoMovieView
import com.valtaza.pmu.PlayerPreparedListener
import com.warkiz.widget.IndicatorSeekBar

import connection.ConnectionPool
import connection.HttpConnection
import netutil.GmtTimeZoneHolder
import identifier.VivoIdStore

import flc.ast.R

import java.lang.ref.WeakReference

import stark.common.basic.base.BaseNoModelFragment

/**
 * target is the object the chosen job acts on and kind selects the job; both are fixed at
 * construction and read again on every run().
 */
class ActionRunnable(val target: Any?, val kind: Int) : Runnable {
    /**
     * The text-only form selects kind 5, so run() shows the text as a toast.
     */
    constructor(text: CharSequence?) : this(text, 5)

    override fun run() {
        when (kind) {
            // Kind 0 only hides the loading dialog of a BaseSelectActivity.
            0 -> (target as BaseSelectActivity).dismissLoadingDialog()
            // Kind 1 loops until a scan finds no connections at all. Each pass either evicts one
            // connection and rescans at once, or waits until the next idle connection could
            // expire.
            1 -> while (true) {
                val pool = target as ConnectionPool
                val now = System.nanoTime()
                var waitNanos: Long = 0
                var longestIdleConnection: HttpConnection? = null
                // Starting at Long.MIN_VALUE means any idle connection found replaces this value,
                // so the longest idle one is tracked from the first.
                var longestIdleDurationNs = java.lang.Long.MIN_VALUE

                var inUseConnectionCount = 0
                var idleConnectionCount = 0
                var evicted = false
                // Counting and removal happen under one hold of the pool's monitor; closing the
                // evicted socket is left until after the monitor is released.
                synchronized(pool) {
                    for (connection in pool.connections) {
                        // A connection whose allocation count is still positive after pruning
                        // counts as in use and is never a candidate for eviction.
                        if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                            inUseConnectionCount++
                            continue
                        }

                        idleConnectionCount++

                        val idleDurationNs = now - connection.idleAtNanos
                        // Keeps the connection that has been idle the longest. For example, at now
                        // = 10 s, connections idle since 2 s and 7 s give durations of 8 s and 3
                        // s, so the first is picked.
                        if (idleDurationNs > longestIdleDurationNs) {
                            longestIdleDurationNs = idleDurationNs
                            longestIdleConnection = connection
                        }
                    }

                    // evict the longest idle connection, or work out how long to sleep
                    if (longestIdleDurationNs >= pool.keepAliveDurationNs
                        || idleConnectionCount > pool.maxIdleConnections) {
                            // Reached when the oldest idle connection has passed
                            // keepAliveDurationNs or there are more idle connections than
                            // maxIdleConnections. Only one connection is removed per pass, and
                            // later passes remove any others.
                            pool.connections.remove(longestIdleConnection)
                            evicted = true
                        } else if (idleConnectionCount > 0) {
                            // Sleeps until the oldest idle connection reaches the limit. With a 5
                            // min keep-alive and 3 min idle, waitNanos is 2 min.
                            waitNanos = pool.keepAliveDurationNs - longestIdleDurationNs
                        } else if (inUseConnectionCount > 0) {
                            // Every connection is busy, so none can expire sooner than a full
                            // keep-alive period.
                            waitNanos = pool.keepAliveDurationNs
                        } else {
                            // With no connections, cleanupRunning is cleared before returning so a
                            // later cleanup can start, and -1 marks the exit.
                            pool.cleanupRunning = false
                            waitNanos = -1
                        }
                }

                if (evicted) {
                    // The socket is closed outside the lock, and setting waitNanos to 0 sends the
                    // loop straight into another scan.
                    GmtTimeZoneHolder.closeSocketQuietly(longestIdleConnection!!.socket())
                    waitNanos = 0
                }

                if (waitNanos == -1L) {
                    return
                }
                try {
                    synchronized(pool) {
                        // Splits the wait for Object.wait(ms, ns). For example, 2,500,000,500 ns
                        // gives ms = 2500 and ns = 500.
                        var ms = waitNanos / 1000000L
                        var ns = (waitNanos - ms * 1000000L).toInt()
                        // A zero wait is skipped because wait(0, 0) blocks until notified instead
                        // of returning at once.
                        if (ms > 0L || ns > 0) {
                            (pool as java.lang.Object).wait(ms, ns)
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupted wait runs pool.cleanup(), and the loop then continues with a
                    // new scan.
                    pool.cleanup()
                }
            }

            2 -> {
                // Kind 2 renames the current thread after the connection while the ping is
                // written; the finally block restores the old name even if writePing throws.
                val name = "OkHttp " + (target as Http2Connection).connectionName + " ping"
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                currentThread.name = name

                try {
                    target.writePing(false, 0, 0)
                    return
                } finally {
                    currentThread.name = oldName
                }
            }

            // Kind 3 only asks the seek bar to lay itself out again.
            3 -> (target as IndicatorSeekBar).requestLayout()
            4 -> {
                // Kind 4 sums all twelve counters. A total of zero skips both the insert and the
                // reset.
                val count = (VivoIdStore.oaidReads + VivoIdStore.oaidWrites + VivoIdStore.oaidErrors + VivoIdStore.oaidExtra
                        ) + (VivoIdStore.vaidReads + VivoIdStore.vaidWrites + VivoIdStore.vaidErrors + VivoIdStore.vaidExtra
                        ) + (VivoIdStore.aaidReads + VivoIdStore.aaidWrites + VivoIdStore.aaidErrors + VivoIdStore.aaidExtra)

                if (count > 0) {
                    val values = ContentValues()

                    // Each key maps to joinCounts over that identifier's four counters, passed in
                    // reads, writes, errors, extra order.
                    values.put(
                        "oaid",
                        VivoIdStore.joinCounts(
                            target as VivoIdStore,
                            VivoIdStore.oaidReads, VivoIdStore.oaidWrites, VivoIdStore.oaidErrors, VivoIdStore.oaidExtra
                        )
                    )

                    values.put(
                        "vaid",
                        VivoIdStore.joinCounts(
                            target as VivoIdStore,
                            VivoIdStore.vaidReads, VivoIdStore.vaidWrites, VivoIdStore.vaidErrors, VivoIdStore.vaidExtra
                        )
                    )

                    values.put(
                        "aaid",
                        VivoIdStore.joinCounts(
                            target as VivoIdStore,
                            VivoIdStore.aaidReads, VivoIdStore.aaidWrites, VivoIdStore.aaidErrors, VivoIdStore.aaidExtra
                        )
                    )

                    val url = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (url != null) {
                        try {
                            // Bulk-inserts one row through the content resolver of the context
                            // held by the store's dispatcher and logs the count it returns. Any
                            // exception is logged and swallowed, so the reset below still runs.
                            Log.d(
                                "VMS_SDK_DB",
                                "insert:" + (VivoIdStore.dispatcher.target as Context).contentResolver.bulkInsert(
                                    url,
                                    arrayOf(
                                        values
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }

                    // All twelve counters return to zero after every attempt, whether or not the
                    // insert succeeded, so the counts from a failed insert are dropped.
                    VivoIdStore.aaidWrites = 0
                    VivoIdStore.aaidReads = 0
                    VivoIdStore.vaidWrites = 0
                    VivoIdStore.vaidReads = 0
                    VivoIdStore.oaidWrites = 0
                    VivoIdStore.oaidReads = 0
                    VivoIdStore.aaidExtra = 0
                    VivoIdStore.aaidErrors = 0
                    VivoIdStore.vaidExtra = 0
                    VivoIdStore.vaidErrors = 0
                    VivoIdStore.oaidExtra = 0
                    VivoIdStore.oaidErrors = 0
                }
            }
            5 -> {
                // Kind 5 first posts a UtilsRunnable of kind 1 to the UI thread, then picks a
                // toast implementation.
                ThreadUtils.runOnUiThread(UtilsRunnable(1))
                val maker = ToastUtils.defaultMaker
                val toast: AbsToast
                // A window toast is used when notifications are off or overlay drawing is allowed.
                // It uses TYPE_TOAST below API 25; with overlay permission it uses
                // TYPE_APPLICATION_OVERLAY on API 26+ and TYPE_PHONE before that; otherwise it is
                // built from the maker. Notifications on with no overlay permission gives a
                // SystemToast.
                toast = if (!NotificationManagerCompat.from(Utils.getApp())
                        .areNotificationsEnabled() || Settings.canDrawOverlays(Utils.getApp())
                ) {
                    if (Build.VERSION.SDK_INT < 25) WindowToast(WindowManager.LayoutParams.TYPE_TOAST) else if (Settings.canDrawOverlays(
                            Utils.getApp()
                        )
                    ) WindowToast(if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE) else WindowToast(
                        maker, 0
                    )
                } else {
                    SystemToast(maker)
                }
                // Only a weak reference to the new toast is stored.
                ToastUtils.weakToast = WeakReference(toast)
                val utils = toast.utils
                val isDark = "dark".equals(null)
                val text = target as CharSequence?
                val icons = utils.icons
                val customView: View?
                if (!isDark && !"light".equals(null) && icons[0] == null && icons[1] == null
                    && icons[2] == null && icons[3] == null
                ) {
                    customView = null
                } else {
                    // A custom view is inflated from layout_toast when any icon slot is set, and
                    // it carries the message text.
                    val inflater: LayoutInflater =
                        Utils.getApp()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view: View = inflater.inflate(R.layout.layout_toast, null)
                    val messageTv: TextView =
                        view.findViewById<View>(android.R.id.message) as TextView
                    if (isDark) {
                        (view.background.mutate() as GradientDrawable?)!!
                            .setColor(Color.parseColor("#BB000000"))
                        messageTv.setTextColor(Color.WHITE)
                    }
                    messageTv.text = text
                    // Icon slots 0 to 3 fill the left, top, right and bottom images, and only the
                    // slots that are set are made visible.
                    if (icons[0] != null) {
                        val leftView = view.findViewById<View>(R.id.img_toast_left)
                        ViewCompat.setBackground(leftView, icons[0])
                        leftView.visibility = View.VISIBLE
                    }
                    if (icons[1] != null) {
                        val topView = view.findViewById<View>(R.id.img_toast_top)
                        ViewCompat.setBackground(topView, icons[1])
                        topView.visibility = View.VISIBLE
                    }
                    if (icons[2] != null) {
                        val rightView = view.findViewById<View>(R.id.img_toast_right)
                        ViewCompat.setBackground(rightView, icons[2])
                        rightView.visibility = View.VISIBLE
                    }
                    if (icons[3] != null) {
                        val bottomView = view.findViewById<View>(R.id.img_toast_bottom)
                        ViewCompat.setBackground(bottomView, icons[3])
                        bottomView.visibility = View.VISIBLE
                    }
                    customView = view
                }
                // A custom view replaces the toast's view. Otherwise the toast's own view is kept
                // unless it is missing or has no message TextView, in which case layout_toast is
                // inflated, so the text always has a TextView to go into.
                if (customView != null) {
                    toast.toastView = customView
                    toast.toast.view = (customView)
                    toast.onToastViewSet()
                } else {
                    toast.toastView = toast.toast.view
                    if (toast.toastView == null || toast.toastView.findViewById<View>(android.R.id.message) == null) {
                        toast.toastView = (Utils.getApp()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                            R.layout.layout_toast,
                            null
                        )
                        toast.toast.view = (toast.toastView)
                    }
                    val textId = toast.toastView.findViewById<View>(android.R.id.message) as TextView
                    textId.text = text
                    toast.onToastViewSet()
                }

                // show() runs only after onToastViewSet has been called on whichever path set the
                // view.
                toast.show()
            }
            // Kinds 6 and 7 both dismiss a WindowToast.
            6 -> (target as WindowToast).dismiss()
            7 -> (target as WindowToast).dismiss()
            8 -> {
                // Kind 8 reports a preparation error only when the player still has a view, and
                // that view is cast to PhotoMovieView.
                val fragment: BaseNoModelFragment<*>? = (target as PlayerPreparedListener).player.mView
                if (fragment != null) {
                    (fragment as PhotoMovieView).onPreparedError()
                }
            }
            else -> (target as TitleBar).addOnLayoutChangeListener(target)
        }
    }
}
