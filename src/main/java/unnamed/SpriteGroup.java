/*
 * Loads both images when made, colour first and then boost, and starts by showing the colour one.
 */
package unnamed;

/**
 * A missile's colour and boost images, shown in turn: advance shows the next one.
 */
public final class SpriteGroup implements Renderable {
    private final Object[] sprites;
    private int shown;

    public SpriteGroup(MissileWeaponResources resources) {
        final ResourceLoader loader = ResourceLoader.getInstance();
        sprites = new Object[] { loader.loadImage(resources.colorImagePath), loader.loadImage(resources.boostImagePath) };
    }

    /**
     * Returns the live array, so changes to it change what draw shows.
     */
    public Object[] getSprites() {
        return sprites;
    }

    public void advance() {
        // Wraps through the two images: 0, 1, 0 and on.
        shown = (shown + 1) % sprites.length;
    }

    @Override
    public void draw(Graphics graphics, int x, int y) {
        ((Renderable) sprites[shown]).draw(graphics, x, y);
    }
}
