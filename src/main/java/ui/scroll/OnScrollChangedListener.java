/*
 * An interface without methods, so implementing it costs nothing at all.
 */
package ui.scroll;

public interface OnScrollChangedListener {
}
