package unnamed;

/**
 * Gives Handling for {@link GameEntity}
 */
public class EntityHandler extends AnalogOutput {
    /**
     * The entity every subclass forwards to, fixed at construction.
     */
    protected final GameEntity entity;

    /**
     * Deault Constructor
     * @param entity Entity to pass input to the Entity
     */
    public EntityHandler( GameEntity entity ) {
        this.entity = entity;
    }
}
