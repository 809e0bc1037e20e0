/*
 * Routes callbacks from many listener interfaces to one screen or object, chosen by the integer
 * kind fixed at construction and the untyped target field. Each override either switches on kind
 * or assumes a single kind, casts target to the class that kind implies, then updates that
 * object's views or fields or starts the next activity. The constructors and factories pair a kind
 * with its target: a route set, a permission activity, a weakly held activity, or the memory cache
 * held by the singleton. A dispatcher can itself be the target of another, as in the extract-audio
 * callbacks, which unwrap two levels.
 */
package app.dispatch

import app.dispatch2.Holder
import request.RequestParams
import util.VideoTimeUtils

import listener.Callback
import listener.ClickListener
import editor.EditorListener
import cut.CutRangeListener
import edit.EditListener
import player.PlayerListener
import filter.FilterItem
import filter.FilterSelector
import titlebar.TitleBarListener
import show.ShowListener
import save.VideoSaveListener
import progress.ProgressCallback
import dialog.DialogListener
import result.ResultCallback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.q_2
import com.blankj.utilcode.util.r_2
import com.blankj.utilcode.util.u_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.valtaza.more.CommonMoreInfoActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.entity.SelectMediaEntity
import com.valtaza.picselect.fragment.SelectAllFragment
import com.valtaza.picselect.fragment.SelectPhotoFragment
import com.valtaza.picselect.fragment.SelectVideoFragment
import com.valtaza.ve.audio.AudioPlayerActivity
import com.valtaza.ve.audio.ExtractAudioOperationFragment
import com.valtaza.ve.audio.VideoExtractAudioActivity
import com.valtaza.ve.cut.CutOperationFragment
import com.valtaza.ve.filter.FilterAdapter
import com.valtaza.ve.filter.FilterOperationFragment
import com.valtaza.ve.format.FmtConvertOperationFragment
import com.valtaza.ve.gif.ShowGifActivity
import com.valtaza.ve.gif.VideoGifActivity

import flc.ast.R
import flc.ast.fragment2.BaseVideoEditActivity
import flc.ast.fragment2.compress.FCVideoCompressActivity

import java.lang.ref.WeakReference
import java.util.LinkedHashSet

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route

import stark.common.basic.media.audio.AudioFormat
import stark.common.basic.media.video.VideoFormat
import stark.common.core.splash.ADBaseSplashActivity

/**
 * 回调分发器。
 *
 */
class CallbackDispatcher(@JvmField val kind: Int) : EventListener.Factory, Callback, OnItemClickListener,
    EditorListener, ClickListener, CutRangeListener, EditListener, PlayerListener, FilterSelector,
    TitleBarListener, ShowListener, VideoSaveListener, ProgressCallback, q_2, DialogListener,
    ResultCallback {
    /**
     * Object this dispatcher acts on; its class must match kind, since every handler casts it and
     * a mismatch throws ClassCastException only when the callback fires. It is public and mutable,
     * which lets the factories set it after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores target after the primary constructor has fixed kind; the caller must pass an object
     * of the class that kind's handlers cast to.
     */
    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Builds a route-set dispatcher around an empty insertion-ordered set, which removeRoute later
     * mutates.
     */
    constructor() : this(KIND_ROUTE_SET) {
        target = LinkedHashSet<Route>()
    }

    /**
     * The impl argument is not kept; only the activity becomes target, for use by the permission
     * callback j.
     */
    constructor(impl: r_2, activity: UtilsTransActivity) : this(KIND_PERMISSION) {
        target = activity
    }

    /**
     * Does nothing; among the title-bar callbacks only onLeftClick acts.
     */
    override fun onRightClick(v: View?) {
    }

    override fun onTitleClick(v: View?) {
    }


    /**
     * KIND_CUT_OPER_FR selects the cut fragment from the ve package, and every other kind falls to
     * the fragment2 variant. Both show the two times through VideoTimeUtils.formatTime and store
     * the raw values on the fragment, so labels and stored range stay in step.
     */
    override fun updateCutRange(mCutStartTime: Long, mCutEndTime: Long) {
        when (kind) {
            KIND_CUT_OPER_FR -> {
                val target = target as CutOperationFragment
                val binding = target.mDataBinding
                binding.tvStartTime.text = VideoTimeUtils.formatTime(mCutStartTime)
                binding.tvEndTime.text = VideoTimeUtils.formatTime(mCutEndTime)
                target.mCutStartTime = mCutStartTime
                target.mCutEndTime = mCutEndTime
            }
            else -> {
                val target = target as flc.ast.fragment2.cut.CutOperationFragment
                val binding = target.mDataBinding
                binding.tvStartTime.text = VideoTimeUtils.formatTime(mCutStartTime)
                binding.tvEndTime.text = VideoTimeUtils.formatTime(mCutEndTime)
                target.mCutStartTime = mCutStartTime
                target.mCutEndTime = mCutEndTime
            }
        }
    }

    /**
     * Same body as updateCutRange, so either callback leaves the fragment's labels and stored
     * range identical.
     */
    override fun updateCutTimeText(mCutStartTime: Long, mCutEndTime: Long) {
        when (kind) {
            KIND_CUT_OPER_FR -> {
                val target = target as CutOperationFragment
                val binding = target.mDataBinding
                binding.tvStartTime.text = VideoTimeUtils.formatTime(mCutStartTime)
                binding.tvEndTime.text = VideoTimeUtils.formatTime(mCutEndTime)
                target.mCutStartTime = mCutStartTime
                target.mCutEndTime = mCutEndTime
            }
            else -> {
                val target = target as flc.ast.fragment2.cut.CutOperationFragment
                val binding = target.mDataBinding
                binding.tvStartTime.text = VideoTimeUtils.formatTime(mCutStartTime)
                binding.tvEndTime.text = VideoTimeUtils.formatTime(mCutEndTime)
                target.mCutStartTime = mCutStartTime
                target.mCutEndTime = mCutEndTime
            }
        }
    }

    /**
     * Ignores kind: target must be a splash activity, otherwise the cast throws.
     */
    override fun skipToMain() {
        val mainActivity = target as ADBaseSplashActivity
        mainActivity.goToMainActivity()
    }

    /**
     * The tab index passed to goPreview is 0 for the all-media fragment, 2 for photos and 1 for
     * videos, and any unlisted kind falls to the video fragment. Each fragment's host must be a
     * PictureSelectActivity. Example: a click at position 5 in the photo tab calls goPreview(2,
     * 5).
     */
    override fun onMediaItemClick(position: Int, item: Any?) {
        when (kind) {
            KIND_PICTURE_SELECT -> (target as PictureSelectActivity).refreshAllPosition()

            KIND_SELECT_ALL -> ((target as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)

            KIND_SELECT_PHOTO -> ((target as SelectPhotoFragment).activity as PictureSelectActivity).goPreview(2, position)

            else -> ((target as SelectVideoFragment).activity as PictureSelectActivity).goPreview(1, position)
        }
    }


    //=============================权限=============================
    override fun j(isNeedToRequest: Boolean) {
        // Target must be the UtilsTransActivity given to the permission constructor.
        val mainActivity: Activity = target as UtilsTransActivity
        // When no request is needed the activity is finished at once and no permissions are
        // requested.
        if (!isNeedToRequest) {
            mainActivity.finish()
            return
        }
        // Requests the array built from u_2.j.f with request code 1.
        mainActivity.requestPermissions(u_2.j.f.toTypedArray(), 1)
    }

    //=============================权限=============================
    //=============================OAIDU=============================
    /**
     * Query vivo id
     *
     * @param vivoIdType the vivo id type
     * @param pkgName    the pkg name
     * @return the vivo id
     */
    @SuppressLint("Recycle")
    fun queryVivoId(vivoIdType: Int, pkgName: String?): String? {
        // Remains null unless a row is read, so null covers an unknown type, an absent provider,
        // an empty cursor and a failed query alike.
        var vivoId: String? = null
        // Types 1, 2 and 4 append pkgName to the path, and types 0, 3 and 5 ignore it. A null
        // pkgName is inserted by the string template as the text null. Example: type 1 with
        // pkgName com.example gives a path ending in VAID_com.example.
        val uri: Uri? = when (vivoIdType) {
            VIVO_ID_OAID -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID")
            }

            VIVO_ID_VAID -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_$pkgName")
            }

            VIVO_ID_AAID -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_$pkgName")
            }

            VIVO_ID_UDID -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID")
            }

            VIVO_ID_OAIDSTATUS -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_$pkgName")
            }

            VIVO_ID_INONLY -> {
                Uri.parse("content://com.vivo.abe.exidentifier/guid")
            }

            else -> null
        }
        // An unlisted type returns null before any query is made.
        if (uri == null) {
            return null
        }
        var cursor: Cursor? = null
        try {
            // Target must be a Context here; the query passes no projection, selection or sort
            // order.
            cursor = (target as Context).contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                // Only the first row is read, taking its value column.
                if (cursor.moveToNext()) {
                    vivoId = cursor.getString(cursor.getColumnIndex("value"))
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return")
            }
        } catch (e: Exception) {
            // Any exception during the query or read yields null; the finally block still runs
            // first.
            Log.e("VMS_SDK_DB", "return cursor is error")
            return null
        } finally {
            // Runs on every exit, including the early return from the catch, so the cursor is
            // always closed once opened.
            if (cursor != null) {
                cursor.close()
            }
        }
        return vivoId
    }
    //=============================OAIDU=============================

    companion object {
        /**
         * Values of kind. Many handlers use an else branch, so a kind not named in a given handler
         * reaches that handler's else case.
         */
        private const val KIND_MEMORY_CACHE = 0
        private const val KIND_ACTIVITY_REF = 1
        private const val KIND_PICTURE_SELECT = 2
        private const val KIND_SELECT_ALL = 3
        private const val KIND_SELECT_PHOTO = 4
        private const val KIND_ROUTE_SET = 7
        private const val KIND_EXTRACT_AUDIO_OPER_FR = 9
        private const val KIND_VIDEO_EXTRACT_AUDIO_ACT = 10
        private const val KIND_CUT_OPER_FR = 13
        private const val KIND_FILTER_OPER_FR = 15
        private const val KIND_PERMISSION = 25
        private const val KIND_EDIT_SELECT = 27

        /**
         * Type selectors for queryVivoId; any other value makes it return null.
         */
        private const val VIVO_ID_OAID = 0
        private const val VIVO_ID_VAID = 1
        private const val VIVO_ID_AAID = 2
        private const val VIVO_ID_UDID = 3
        private const val VIVO_ID_OAIDSTATUS = 4
        private const val VIVO_ID_INONLY = 5

        /**
         * Process-wide dispatcher whose target is the memory cache; created lazily by getInstance.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        @JvmField
        var sInstance: CallbackDispatcher? = null

        /**
         * The first check skips locking once the instance exists; the second, inside the lock,
         * stops two threads from both creating one. Volatile makes the published instance visible
         * to other threads.
         */
        @JvmStatic
        fun getInstance(): CallbackDispatcher {
            if (sInstance == null) {
                synchronized(CallbackDispatcher::class.java) {
                    if (sInstance == null) {
                        val instance = CallbackDispatcher(KIND_MEMORY_CACHE)
                        // Capacity is an eighth of the runtime's maximum heap, truncated to Int; a
                        // 512 MiB maximum heap gives a capacity argument of 67108864.
                        instance.target = MemoryCache((Runtime.getRuntime().maxMemory() / 8).toInt()) // 分配1/8
                        sInstance = instance
                    }
                }
            }
            return sInstance!!
        }

        /**
         * The activity is held through a WeakReference, so it can still be collected while the
         * dispatcher lives; a cleared reference returns null.
         */
        @JvmStatic
        fun ofActivity(activity: Activity): CallbackDispatcher {
            val dispatcher = CallbackDispatcher(KIND_ACTIVITY_REF)
            dispatcher.target = WeakReference(activity)
            return dispatcher
        }
    }

    /**
     * Returns target itself for every call, so all calls share one EventListener; target must
     * implement it.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Synchronized on this dispatcher so concurrent removals do not interleave on the
     * LinkedHashSet; target must be the set from the no-argument constructor.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        val set = target as LinkedHashSet<Route>
        set.remove(route)
    }

    // 重置共享请求参数，再以给定模式交给新的 Holder
    fun newHolder(mode: Int): Holder {
        val callModel = Holder(1)
        // Creates the shared RequestParams once, using the same double-checked locking as
        // getInstance.
        if (RequestParams.instance == null) {
            synchronized(RequestParams::class.java) {
                if (RequestParams.instance == null) {
                    RequestParams.instance = RequestParams(0)
                }
            }
        }
        val requestParams = RequestParams.instance
        // Resets the shared instance to mode 3, level 9 and no extra; mode is then replaced by the
        // argument, so only level and extra keep these reset values. Because the instance is
        // shared, every earlier Holder holding it sees the change.
        requestParams.mode = 3
        requestParams.level = 9
        requestParams.extra = null
        val sharedParams = RequestParams.instance
        callModel.payload = sharedParams
        sharedParams.mode = mode
        // Links the holder back to this dispatcher.
        callModel.extra = this
        return callModel
    }

    override fun onResult(any: Any) {
        when (kind) {
            KIND_EDIT_SELECT -> {
                // Uses only the first selected entity, so the result must be a non-empty list of
                // SelectMediaEntity. KIND_EDIT_SELECT opens the activity class stored on the
                // launcher; every other kind opens the compress activity, both with request code
                // 2.
                val targetPath = ((any as List<*>)[0] as SelectMediaEntity).targetPath
                val launcher = target as flc.ast.fragment2.EditPermissionCallback
                val activity: FragmentActivity? = launcher.fragment.activity
                BaseVideoEditActivity.startForRet(activity, launcher.cls as Class<out BaseVideoEditActivity>, targetPath, 2)
            }

            else -> {
                val targetPath = ((any as List<*>)[0] as SelectMediaEntity).targetPath
                BaseVideoEditActivity.startForRet(
                    (target as flc.ast.fragment2.PermissionGrantCallback).fragment.activity,
                    FCVideoCompressActivity::class.java, targetPath, 2
                )
            }
        }
    }

    /**
     * Extract-audio and format-convert kinds read the item from the fragment's own adapter and
     * refresh its format view; the filter kind reads from the adapter passed in and only records
     * the selection and highlights the position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            KIND_EXTRACT_AUDIO_OPER_FR -> {
                val extractAudioOperationFragment = target as ExtractAudioOperationFragment?
                extractAudioOperationFragment!!.mFormatAdapter.setSelectPos(
                    position
                )
                extractAudioOperationFragment.mSelAudioFormat = extractAudioOperationFragment.mFormatAdapter.getItem(position) as AudioFormat
                extractAudioOperationFragment.updateSelFormatView(extractAudioOperationFragment.mSelAudioFormat)
            }

            KIND_FILTER_OPER_FR -> {
                val filterOperationFragment = target as FilterOperationFragment
                val filterItem = adapter.getItem(position) as FilterItem
                filterOperationFragment.mSelFilterItem = filterItem
                (adapter as FilterAdapter).setSelectPos(position)
            }

            else -> {
                val operationFragment = target as FmtConvertOperationFragment?
                operationFragment!!.mFormatAdapter.setSelectPos(position)
                operationFragment.mSelVideoFormat = operationFragment.mFormatAdapter.getItem(position) as VideoFormat
                operationFragment.updateSelFormatView(operationFragment.mSelVideoFormat)
            }
        }
    }

    override fun onSuccess(outPath: String?) {
        when (kind) {
            KIND_VIDEO_EXTRACT_AUDIO_ACT -> {
                // Here target is another dispatcher, whose own target is the activity.
                val dispatcher = target as CallbackDispatcher
                val activity = dispatcher.target as VideoExtractAudioActivity
                activity.dismissDialog()
                // When a result was requested the player is opened for result with code 1 and this
                // activity stays; otherwise the player is opened and this activity finishes.
                if (activity.hasReqRet) {
                    AudioPlayerActivity.startForRet(activity, outPath, 1)
                } else {
                    AudioPlayerActivity.start(activity, outPath)
                    activity.finish()
                }
            }

            else -> {
                // Every other kind follows the same pattern with the GIF screen instead of the
                // audio player.
                val videoGifActivity = target as VideoGifActivity?
                videoGifActivity!!.dismissDialog()
                if (videoGifActivity.hasReqRet) {
                    ShowGifActivity.startForRet(videoGifActivity, outPath, 1)
                } else {
                    ShowGifActivity.start(videoGifActivity, outPath)
                    videoGifActivity.finish()
                }
            }
        }
    }

    override fun onFailure() {
        when (kind) {
            KIND_VIDEO_EXTRACT_AUDIO_ACT -> {
                val dispatcher = target as CallbackDispatcher
                val activity = dispatcher.target as VideoExtractAudioActivity
                activity.dismissDialog()
                // The extract-audio failure closes the dialog and passes the failure string
                // resource to S_2.b.
                S_2.b(if (TextUtils.isEmpty(null)) activity.getString(R.string.ve_extract_audio_fail) else null)
            }

            else -> {
                // Every other kind reports failure through the GIF activity's onEditFailure with
                // its failure string.
                val videoGifActivity = target as VideoGifActivity?
                videoGifActivity!!.onEditFailure(null, videoGifActivity.getString(R.string.ve_gif_fail))
            }
        }
    }

    override fun onProgress(progress: Int) {
        when (kind) {
            KIND_VIDEO_EXTRACT_AUDIO_ACT -> {
                val dispatcher = target as CallbackDispatcher
                val activity = dispatcher.target as VideoExtractAudioActivity
                // Progress is formatted with a percent sign, so 42 becomes 42% inside the progress
                // string resource, and the dialog shows that text.
                activity.showDialog(activity.getString(R.string.ve_handle_progress, "$progress%"))
            }

            else -> (target as VideoGifActivity?)!!.onEditProgress(progress)
        }
    }

    /**
     * Ignores kind; target must be a CommonMoreInfoActivity, and the left title button acts as
     * back.
     */
    override fun onLeftClick(v: View?) {
        (target as CommonMoreInfoActivity).onBackPressed()
    }
}
