package listener;

/**
 * Click on one item of a media list.
 */
public interface ClickListener {
    /**
     * position is the item's index in the list; item is untyped, so the receiver has to cast it.
     */
    void onMediaItemClick(int position, Object item);
}
