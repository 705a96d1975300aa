/*
 * Explosion effect that installs its own ExplosionSpriteController, which start casts and relies
 * on.
 */
package unnamed;

public class ExplosionSprite extends ExplosionEffect {
    public ExplosionSprite( Animator animator, Renderable renderer, CollisionBox tileSet, Location map ) {
        super( animator, renderer, tileSet, map );
        setHandler( new ExplosionSpriteController( this ) );
    }
}
