/*
 * Marker interface that adds nothing to BaseEventListener.
 */
package unnamed;

public interface EventListener
    extends BaseEventListener
{
}
