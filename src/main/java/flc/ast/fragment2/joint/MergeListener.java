/*
 * Lets the merge operation fragment tell its host when a clip is selected or deleted.
 */
package flc.ast.fragment2.joint;

public interface MergeListener {
    void onSelVideo(String path);
    boolean onDelVideo(final String selectedPath, final String videoViewPlayPath);
}
