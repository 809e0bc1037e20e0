/*
 * Acts as an RxJava subscribe source, an OkHttp callback, a list-item click listener and an editor
 * listener, all reading two untyped slots, payload and extra, filled by the constructor. Each
 * callback casts the slots to the types it needs: the web-socket path uses a RealWebSocket and its
 * Request, the merge path uses a VideoMergeActivity and a media list, and the copy path uses that
 * list and a PictureSelectActivity. kind changes behavior only in toString, so the caller must
 * choose the constructor that fills the slots with the types a given callback will cast to.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valtaza.more.MoreInfoActivity
import com.valtaza.more.MoreItemAdapter
import com.valtaza.more.entity.MoreItem
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.entity.SelectMediaEntity

import flc.ast.R
import flc.ast.fragment2.joint.VideoMergeActivity

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import stark.common.basic.utils.FileP2pUtil
import stark.common.basic.utils.WorkPathUtil

import app.dispatch.CallbackDispatcher
import request.RequestParams
import result.ResultCallback
import netutil.GmtTimeZoneHolder
import connection.RealWebSocketStreams
import editor.EditorListener
import websocket.RealWebSocket

class Holder(val kind: Int) : ObservableOnSubscribe<Boolean>,
    Callback,
    OnItemClickListener,
    EditorListener {

    var payload: Any? = null
    var extra: Any? = null

    /**
     * Puts the activity in extra and the second argument in payload, such as a media list or an
     * adapter.
     */
    constructor(proxy: AppCompatActivity?, type: Any?, kind: Int) : this(kind) {
        extra = proxy
        payload = type
    }

    /**
     * Web-socket form: payload holds the socket and extra holds the request whose URL names the
     * streams in onResponse.
     */
    constructor(ws: RealWebSocket?, request: Request?) : this(2) {
        payload = ws
        extra = request
    }

    constructor(vLog: String?, appLog: String?, deviceId: Array<String?>?) : this(4) {
        payload = vLog
        extra = deviceId
    }

    fun hasExtra(): Boolean {
        return extra as Boolean? != null
    }

    /**
     * Stores the callback on the request parameters before opening the picker. The activity is
     * read through the dispatcher's weak reference, so it must still be alive.
     */
    fun openPictureSelector(callback: ResultCallback?) {
        (payload as RequestParams?)!!.resultCallback = callback
        val intent = Intent(
            ((extra as CallbackDispatcher).target as WeakReference<*>?)!!
                .get() as Activity?, PictureSelectActivity::class.java
        )
        (((extra as CallbackDispatcher).target as WeakReference<*>?)!!
            .get() as Activity?)!!.startActivity(intent)
    }

    /**
     * Editor failure is reported to the merge activity with the merge_failed string as the
     * message.
     */
    override fun onFailure() {
        (extra as VideoMergeActivity?)!!
            .onEditFailure(null, (extra as VideoMergeActivity?)!!.getString(R.string.merge_failed))
    }

    /**
     * Looks up the clicked item in the adapter held in payload and runs its action against the
     * activity in extra.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        ((payload as MoreItemAdapter?)!!.getItem(position) as MoreItem).action(extra as MoreInfoActivity?)
    }

    override fun onProgress(progress: Int) {
        (extra as VideoMergeActivity?)!!.onEditProgress(progress)
    }

    /**
     * Handles the upgrade response. If the check or the stream setup throws, it completes the
     * exchange body with an error, fails the socket and closes the response. Only after streams
     * exist does it name them, notify onOpen and call loopReader on this callback's thread.
     */
    override fun onResponse(call: Call?, response: Response) {
        val ws = payload as RealWebSocket?
        val exchange = response.exchange()
        val streams: RealWebSocketStreams
        try {
            ws!!.checkResponse(response, exchange)
            streams = exchange!!.newWebSocketStreams()
        } catch (e : IOException) {
            exchange?.bodyComplete(-1, true, true, null)
            ws!!.failWebSocket(e, response)
            GmtTimeZoneHolder.closeQuietly(response)
            return
        }
        try {
            ws!!.initStreams("OkHttp WebSocket " + (extra as Request?)!!.url().redact(), streams)
            ws.listener.onOpen(ws, response)
            ws.loopReader()
        } catch (e : Exception) {
            // Failures after the streams are set up fail the socket with a null response.
            ws!!.failWebSocket(e, null)
        }
    }

    /**
     * The activity gets the output path with the merge_success message, then setMergedPaths
     * receives the media list from payload.
     */
    override fun onSuccess(outPath: String?) {
        (extra as VideoMergeActivity?)!!
            .onEditSuccess(outPath, (extra as VideoMergeActivity?)!!.getString(R.string.merge_success))

        VideoMergeActivity.setMergedPaths(
            (extra as VideoMergeActivity?)!!, payload as List<SelectMediaEntity>
        )
    }

    /**
     * Copies each selected item into the copy directory and records the path in androidQPath. An
     * existing file of the same size is reused, and a different size triggers a fresh copy. An
     * empty copy result emits false and returns; success emits true; neither path calls
     * onComplete.
     */
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        for ((i, it) in (payload as List<SelectMediaEntity>).withIndex()) {
            val outputFilePath = WorkPathUtil.generateFilePathByNameInCopyDir(it.mediaName, false)
            val outputFile = File(outputFilePath)
            if (outputFile.exists()) {
                val existFileSize = outputFile.length()
                val originalFileSize = it.size
                if (existFileSize != originalFileSize) {
                    val absolutePath =
                        FileP2pUtil.copyToPrivate(Uri.parse(it.uri), outputFilePath)
                    if (TextUtils.isEmpty(absolutePath)) {
                        emitter.onNext(false)
                        return
                    }
                    (payload as List<SelectMediaEntity>)[i].androidQPath = absolutePath
                } else {
                    (payload as List<SelectMediaEntity>)[i].androidQPath = outputFilePath
                }
            } else {
                val absolutePath1 = FileP2pUtil.copyToPrivate(Uri.parse(it.uri), outputFilePath)
                if (TextUtils.isEmpty(absolutePath1)) {
                    emitter.onNext(false)
                    return
                }
                (payload as List<SelectMediaEntity>)[i].androidQPath = absolutePath1
            }
            // Progress is computed before the current item counts as done. With 4 items, index 0
            // gives 0 and index 3 gives 75, so 100 is never reported here.
            val progress = (i / (payload as List<SelectMediaEntity>).size.toDouble() * 100).toInt()
            (extra as PictureSelectActivity?)!!.setProgress(progress, i)
        }
        emitter.onNext(true)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 5 prints payload as the name and extra as the version; every other kind uses
            // Object's default string.
            5 ->
                "RomInfo" +
                "{name=" +
                payload as String? +
                ", version=" +
                extra as String? +
                "}"
            else -> super.toString()
        }
    }

    /**
     * A failed connection attempt fails the socket with no response.
     */
    override fun onFailure(call: Call?, e: IOException?) {
        (payload as RealWebSocket?)!!.failWebSocket(e, null)
    }
}
