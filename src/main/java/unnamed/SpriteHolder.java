/*
 * The animation is fixed once made; the sheet constructor wraps the sheet's image in a new
 * AnimatedSprite for each holder.
 */
package unnamed;

/**
 * Holds the animation of a sprite, made from a sprite sheet or given ready.
 */
public class SpriteHolder {
    private final AnimatedSprite animation;

    public SpriteHolder(AnimatedSprite animation) {
        this.animation = animation;
    }

    public SpriteHolder(SpriteSheet sheet) {
        this(new AnimatedSprite(sheet.getImage()));
    }

    public final AnimatedSprite getAnimation() {
        return animation;
    }
}
