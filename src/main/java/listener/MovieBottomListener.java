package listener;

/**
 * Clicks on the photo-movie bottom menu.
 */
public interface MovieBottomListener {
    /**
     * There is one call per menu button, and none of them carries arguments.
     */
    void onFilterClick();

    void onTransferClick();

    void onMusicClick();
}
