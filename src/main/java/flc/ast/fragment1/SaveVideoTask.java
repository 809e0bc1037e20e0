/*
 * Copies the exported private video to public storage as an RxUtil task and reports the outcome.
 * accept treats a null URI as failure and only shows a message. Otherwise it shows a success
 * message, calls i_2.e with the original path, and opens SaveSuccessActivity with request code 1.
 */
package flc.ast.fragment1;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.S_2;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveVideoTask implements RxUtil.Callback<Uri> {
    public final FCPhotoMovieFragment fragment;
    public final String path;

    public SaveVideoTask(FCPhotoMovieFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void doBackground(ObservableEmitter<Uri> emitter) {
        // The returned URI is passed on unchanged, and accept treats null as a failed copy.
        Uri resUri = FileP2pUtil.copyPrivateVideoToPublic(fragment.mContext, path);
        emitter.onNext(resUri);
    }

    @Override
    public final void accept(Uri resUri) {
        fragment.dismissDialog();
        if (resUri == null) {
            S_2.a(R.string.save_failure);
        } else {
            S_2.a(R.string.save_success);
            com.blankj.utilcode.util.i_2.e(path);
            Intent intent = new Intent(fragment.mContext, SaveSuccessActivity.class);
            // Started from the fragment so that the result arrives in
            // FCPhotoMovieFragment.onActivityResult.
            fragment.startActivityForResult(intent, 1);
        }
    }
}
