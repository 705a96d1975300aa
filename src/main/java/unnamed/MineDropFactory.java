package unnamed;

public final class MineDropFactory implements PooledObjectFactory {
    private LocationFactory source;

    public MineDropFactory(LocationFactory source) {
        this.source = source;
    }

    @Override
    public final PooledObject create() {
        // Each sprite gets a fresh location from the source.
        return new MineDropExplosionSprite( source.create() );
    }
}
