package flc.ast.fragment1;

/**
 * Marker type with no members.
 */
public interface TransferHost {
}
