/*
 * Contract for receiving a loading amount and a text, optionally with a step number.
 */
package unnamed;

/**
 * Takes the loading progress: an amount done and what is being loaded (with its step number).
 */
public interface ProgressReporter {
    void report(int amount, String text);

    void report(int amount, String text, int step);
}
