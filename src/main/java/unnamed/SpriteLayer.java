/*
 * One-method interface; implementers receive clickable pickup sprites.
 */
package unnamed;

/**
 * A layer that pickup sprites are added to.
 */
public interface SpriteLayer {
    void addSprite(ClickablePickupSprite sprite);
}
