/*
 * Turns export events into the fragment's dialog, showing the percentage from 0% upward. When the
 * export finishes, the dialog closes and either the saved path goes to onSave or, on failure, the
 * player restarts if one exists.
 */
package flc.ast.fragment1;

import com.valtaza.photomovie.PhotoMoviePlayer;

public final class SaveProgressCallback implements com.valtaza.pmu.MovieSaveCallback {
    public final FCPhotoMovieFragment fragment;

    public SaveProgressCallback(FCPhotoMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        fragment.showDialog("0%");
    }

    @Override
    public final void onProgress(int percent) {
        // Each progress call shows the dialog again with new text; for example, 42 becomes "42%".
        fragment.showDialog(percent + "%");
    }

    @Override
    public final void onSaveFinished(String path, boolean success) {
        fragment.dismissDialog();
        if (success) {
            fragment.onSave(path);
        } else {
            PhotoMoviePlayer player = fragment.mMoviePresenter.mMoviePlayer;
            if (player != null) {
                player.start();
            }
        }
    }
}
