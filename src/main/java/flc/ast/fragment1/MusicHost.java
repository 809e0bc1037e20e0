package flc.ast.fragment1;

/**
 * Hears the click on one item of the panel.
 */
public interface MusicHost {
    void onMusicItemClick(MusicItem item);
}
