/*
 * Declares an empty interface; implementing it adds no required methods.
 */
package show;

public interface ShowListener {
}
