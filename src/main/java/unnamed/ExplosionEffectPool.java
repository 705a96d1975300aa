package unnamed;

public final class ExplosionEffectPool extends ObjectPool {
    public final ExplosionEffect obtain ( PooledObject spriteItem, int aX1, int aX2, int aX3, short aS1, EffectTiming timing, ScoreSink counter ) {
        // place runs before start, and start always gets 0 as its second short.
        ExplosionEffect effect = (ExplosionEffect) super.acquire();
        effect.place( aX1, aX2, aX3 );
        effect.start( spriteItem, aS1, (short) 0, timing, counter );
        return effect;
    }
}
