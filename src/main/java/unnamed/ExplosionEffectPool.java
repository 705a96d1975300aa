/*
 * Takes an effect from the pool, places it, then starts it at depth 0. Place runs before start.
 */
package unnamed;

public final class ExplosionEffectPool extends ObjectPool {
    public final ExplosionEffect obtain ( PooledObject spriteItem, int x, int y, int z, short angle, EffectTiming timing, ScoreSink counter ) {
        ExplosionEffect effect = (ExplosionEffect) super.acquire();
        effect.place( x, y, z );
        effect.start( spriteItem, angle, (short) 0, timing, counter );
        return effect;
    }
}
