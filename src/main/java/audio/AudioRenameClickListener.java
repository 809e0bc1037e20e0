/*
 * Routes the rename dialog's button clicks to its static handlers by kind: 0 cancels, 1 clears and
 * any other value confirms.
 */
package audio;

import android.view.View;

import com.valtaza.ve.audio.AudioRenameDialog;

public final class AudioRenameClickListener implements View.OnClickListener {
    public final AudioRenameDialog dialog;
    /**
     * Fixed per button at construction; any value other than 0 or 1 confirms.
     */
    public final int kind;
    public AudioRenameClickListener(AudioRenameDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AudioRenameDialog.onCancelClick(dialog, v);
                return;
            case 1:
                AudioRenameDialog.onClearClick(dialog, v);
                return;
            default:
                AudioRenameDialog.onConfirmClick(dialog, v);
        }
    }
}
