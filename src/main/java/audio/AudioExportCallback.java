/*
 * In doBackground, copies the activity's private audio to public storage under a chosen or derived
 * name. Then accept closes the dialog, reports success or failure, and finishes the activity.
 */
package audio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.i_2;
import com.valtaza.ve.audio.AudioPlayerActivity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class AudioExportCallback implements RxUtil.Callback<Uri> {
    public final AudioPlayerActivity activity;

    public AudioExportCallback(AudioPlayerActivity main) {
        this.activity = main;
    }

    @Override
    public final void doBackground(final ObservableEmitter emitter) {
        // A null or empty name falls back to the value i_2.l derives from the audio path.
        if (TextUtils.isEmpty(activity.mNewName)) {
            activity.mNewName = i_2.l(activity.mAudioPath);
        }
        // The suffix is written back into mNewName, so the activity's field holds the full name
        // after this call.
        activity.mNewName += "." + i_2.i(activity.mAudioPath);
        emitter.onNext(FileP2pUtil.copyPrivateAudioToPublic(activity, activity.mAudioPath, activity.mNewName));
    }

    @Override
    public final void accept(final Uri value) {
        activity.dismissDialog();
        // With a null Uri no result is set, so the caller receives the default RESULT_CANCELED.
        if (value != null) {
            S_2.a(R.string.ve_audio_save_success);
            Intent intent = new Intent();
            intent.putExtra("ret_uri", value);
            // The new Uri is returned under "ret_uri".
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            S_2.a(R.string.ve_audio_save_fail);
        }
        activity.finish();
    }
}
