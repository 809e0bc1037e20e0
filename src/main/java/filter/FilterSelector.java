/*
 * Marker interface with no members, so implementers owe no methods.
 */
package filter;

public interface FilterSelector {
}
