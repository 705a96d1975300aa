/*
 * A SoundBase whose close releases nothing.
 */
package unnamed;

public final class EmptySound extends SoundBase {
    @Override
    public final void close() {
    }

}
