/*
 * Declares an empty interface, so any class can implement it freely.
 */
package progress;

public interface ProgressCallback {
}
