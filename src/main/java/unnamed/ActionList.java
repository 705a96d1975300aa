/*
 * Every element is read as a KeyBinding.
 */
package unnamed;

/**
 * The actions an object holds this frame; compact (alias process) drops the released ones once
 * they have acted.
 */
public final class ActionList extends ObjectList {
    public final KeyBinding find(int code) {
        // Searching from the end means that, with duplicate codes, the newest binding wins;
        // returns null when none matches.
        for (int i = size() - 1; i >= 0; i--) {
            final KeyBinding binding = (KeyBinding) get(i);
            if (binding.getCode() == code) {
                return binding;
            }
        }
        return null;
    }

    public final void compact() {
        // Walking from the end means removeAt only shifts elements already checked, so none is
        // skipped.
        for (int i = size() - 1; i >= 0; i--) {
            if (((KeyBinding) get(i)).isReleased()) {
                removeAt(i);
            }
        }
    }

    public final void process() {
        compact();
    }
}
