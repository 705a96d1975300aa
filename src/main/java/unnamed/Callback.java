/*
 * Single-method interface; implementers receive the FormItem whose value changed.
 */
package unnamed;

/**
 * Told when a form item's value changes.
 */
public interface Callback {
    void onChanged(FormItem item);
}
