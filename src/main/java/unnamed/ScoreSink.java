/*
 * Receives each batch of points as an int through add.
 */
package unnamed;

/**
 * Takes points as they are scored.
 */
public interface ScoreSink {
    void add(int n);
}
