// Stand-in for the maker's base framework (stark.common), not served by any registry: one chosen media
// item, with only the members this app calls.
package stark.common.basic.media;

public class MediaInfo {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
