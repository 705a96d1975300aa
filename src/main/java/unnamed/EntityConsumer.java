/*
 * Callback that receives one entity per call.
 */
package unnamed;

public interface EntityConsumer {
	public void accept(Entity entity);
}
