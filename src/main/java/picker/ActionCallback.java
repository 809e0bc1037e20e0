/*
 * Collects each chosen entry's target path, in the picker's order, and opens the photo movie
 * editor with them from the fragment's activity.
 */
package picker;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.fragment1.FCPhotoMovieActivity;
import flc.ast.fragment1.FragmentPermissionCallback;

import java.util.ArrayList;
import java.util.List;

import result.ResultCallback;

/**
 * Opens the photo movie editor with the private copies of the photos chosen in the picker.
 */
public final class ActionCallback implements ResultCallback {
    public final FragmentPermissionCallback callback;

    public ActionCallback(FragmentPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object result) {
        ArrayList<String> paths = new ArrayList<>();
        // The result must be a List of SelectMediaEntity; any other element type fails the cast.
        for (Object item : (List) result) {
            paths.add(((SelectMediaEntity) item).getTargetPath());
        }
        FCPhotoMovieActivity.start(callback.fragment.getActivity(), paths);
    }
}
