/*
 * Creates one mine sprite per pool request, each at a new location from the GaugeFactory.
 */
package unnamed;

public final class MineDropFactory implements PooledObjectFactory {
    private GaugeFactory source;

    public MineDropFactory(GaugeFactory source) {
        this.source = source;
    }

    @Override
    public final PooledObject create() {
        return new MineDropExplosionSprite( source.create() );
    }
}
