/*
 * Holds the editable text of an input field in a mutable buffer that the package can reach.
 */
package unnamed;

/**
 * The text held by an input field.
 */
public final class InputModel {
    final StringBuilder text = new StringBuilder();
}
