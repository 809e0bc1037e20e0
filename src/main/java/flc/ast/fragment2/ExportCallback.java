/*
 * Copies the current edit result out to public storage on a background task, and then reports the
 * outcome on the activity. On success, SaveSuccessActivity opens with request code 2, which
 * BaseVideoEditActivity answers by finishing.
 */
package flc.ast.fragment2;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.S_2;

import flc.ast.R;
import flc.ast.fragment1.SaveSuccessActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class ExportCallback implements RxUtil.Callback<Uri> {
    public final BaseVideoEditActivity activity;

    public ExportCallback(BaseVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) {
        // Reads mTmpOutFilePath at run time; onExport has already checked that it is not empty.
        Uri publicUri = FileP2pUtil.copyPrivateVideoToPublic(activity, activity.mTmpOutFilePath);
        emitter.onNext(publicUri);
    }

    @Override
    public void accept(Uri uri) {
        // Closes the exporting dialog that onExport opened, whichever way the export went.
        activity.dismissDialog();
        // A null Uri takes the failure branch and the screen stays open.
        if (uri != null) {
            S_2.a(R.string.ve_export_success);
            Intent intent = new Intent(activity.mContext, SaveSuccessActivity.class);
            activity.startActivityForResult(intent, 2);
        } else {
            S_2.a(R.string.ve_export_fail);
        }
    }
}
