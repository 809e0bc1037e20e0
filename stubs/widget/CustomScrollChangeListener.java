// Stand-in for a repackaged scroll-view library's listener (widget.CustomScrollChangeListener; no registry serves it): only the members this app calls.
package widget;

/**
 * Listens to a custom scroll view's scroll changes. The app only passes it along, so no callback
 * is declared.
 */
public interface CustomScrollChangeListener {
}
