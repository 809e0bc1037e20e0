/*
 * Marker interface with no members, so implementers owe no methods.
 */
package dialog;

public interface DialogListener {
}
