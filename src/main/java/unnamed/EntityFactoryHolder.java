package unnamed;

/**
 * Factory class that has all {@link EntityHandler}'s
 */
public final class EntityFactoryHolder {
    /**
     * Reference to {@link EntityFactoryHolder}
     */
    private static final EntityFactoryHolder instance = new EntityFactoryHolder();

    /**
     * Gets the static instance of {@link EntityFactoryHolder}
     * @return instance
     */
    public static EntityFactoryHolder getInstance () {
        return instance;
    }

    /**
     * Fills the {@link AnalogOutput} slots with the first set of handlers
     * @param handlers Handler storage
     * @param entity {@link GameEntity} to bind  the Handlers to.
     */
    public static void registerExplosionHandlers ( AnalogOutput[] handlers, GameEntity entity ) {
        handlers[1]     = new UpStepHandler( entity );
        handlers[6]     = new DownStepHandler( entity );
        handlers[5]     = new RightStepHandler( entity );
        handlers[2]     = new LeftStepHandler( entity );
        handlers[48]    = new ExplodeHandler( entity );
        handlers[53]    = new RecoverHandler( entity );
    }

    /**
     * Fills the {@link AnalogOutput} slots with the second set of handlers
     * @param handlers Handler storage
     * @param entity {@link GameEntity} to bind  the Handlers to.
     */
    public static void registerDefaultHandlers ( AnalogOutput[] handlers, GameEntity entity ) {
        handlers[1]     = new UpHandler( entity );
        handlers[6]     = new DownHandler( entity );
        handlers[5]     = new RightHandler( entity );
        handlers[2]     = new LeftHandler( entity );
        handlers[48]    = new ShowHandler( entity );
        handlers[53]    = new HideHandler( entity );
    }
}
