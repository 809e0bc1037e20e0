/*
 * Marker interface with no members, so implementers owe no methods.
 */
package edit;

public interface EditListener {
}
