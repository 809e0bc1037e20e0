/*
 * An interface with no methods; implementers need to define nothing.
 */
package save;

public interface VideoSaveListener {
}
