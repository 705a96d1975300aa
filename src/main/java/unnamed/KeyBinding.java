/*
 * Pairs an action code with a released flag that the holder flips with setReleased. The
 * one-argument constructor starts the binding as released.
 */
package unnamed;

/**
 * One action held by an object: its code indexes the object's handlers. A released binding acts
 * once more and is then dropped; actions from BindingFactory are released from the start.
 */
public class KeyBinding {
    private final int code;
    private boolean released;

    public KeyBinding(int code) {
        this(code, true);
    }

    public KeyBinding(int code, boolean released) {
        this.code = code;
        this.released = released;
    }

    public final int getCode() {
        return code;
    }

    public final boolean isReleased() {
        return released;
    }

    public final void setReleased(boolean released) {
        this.released = released;
    }

    @Override
    public String toString() {
        // For example, code 5 prints "KeyBinding 5 released" when released and "KeyBinding 5"
        // otherwise.
        return "KeyBinding " + code + (released ? " released" : "");
    }
}
