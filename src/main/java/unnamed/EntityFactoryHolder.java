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
        handlers[1]     = new DirectionHandlerK( entity );
        handlers[6]     = new DirectionHandlerL( entity );
        handlers[5]     = new DirectionHandlerM( entity );
        handlers[2]     = new DirectionHandlerN( entity );
        handlers[48]    = new ExplodeHandler( entity );
        handlers[53]    = new RecoverHandler( entity );
    }

    /**
     * Fills the {@link AnalogOutput} slots with the second set of handlers
     * @param handlers Handler storage
     * @param entity {@link GameEntity} to bind  the Handlers to.
     */
    public static void registerDefaultHandlers ( AnalogOutput[] handlers, GameEntity entity ) {
        handlers[1]     = new DirectionHandlerC( entity );
        handlers[6]     = new DirectionHandlerD( entity );
        handlers[5]     = new DirectionHandlerE( entity );
        handlers[2]     = new DirectionHandlerF( entity );
        handlers[48]    = new DirectionHandlerR( entity );
        handlers[53]    = new DirectionHandlerQ( entity );
    }
}
