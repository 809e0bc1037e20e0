/*
 * Declares an empty interface; implementing it requires no methods at all.
 */
package player;

public interface PlayerListener {
}
