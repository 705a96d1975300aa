/*
 * Callback contract that receives a Fixed velocity value to apply.
 */
package unnamed;

public interface VelocityConsumer {
    void apply(Fixed value);
}
