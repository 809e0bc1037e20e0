// Stand-in for the maker's base framework (stark.common), not served by any registry: the media
// selector interface the editor screens install, with only the members this app calls.
package stark.common.basic.media;

import android.app.Activity;

import java.util.List;

public interface IMediaSelector {

    /**
     * Kinds of media a selector can be asked for.
     */
    enum Type {
        VIDEO
    }

    /**
     * Receives the chosen media; the list may be null when nothing was chosen.
     */
    interface IRetCallback {
        void onResult(List<MediaInfo> list);
    }

    void onSelectMedia(Activity activity, Type type, int minCount, int maxCount, boolean enableCamera,
                       IRetCallback callback);
}
