package filter;

/**
 * One filter of the video editor's filter panel: its name and the colour of its swatch.
 */
public class FilterItem {
    public final String name;
    /**
     * A colour int as Android views take it, used for the swatch.
     */
    public final int color;

    public FilterItem(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
