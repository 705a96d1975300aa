/*
 * Loads the sheet on the first paint and keeps it; each paint works out tiles per row from the
 * sheet's size.
 */
package unnamed;

/**
 * A sheet of square tiles, read left to right and top to bottom, loaded on first use; tile numbers
 * past the last frame start again from the first.
 */
public final class Texture extends TileSize {
    private final String path;
    private Widget sheet;

    public Texture(String path, int size) {
        super(size);
        this.path = path;
    }

    public final void paint(Graphics g, int tile, int x, int y) {
        if (this.sheet == null) {
            this.sheet = ImageLoader.getInstance().load(this.path);
        }
        final int size = getSize();
        final int perRow = this.sheet.getWidth() / size;
        // With a 256 by 128 sheet and size 64 there are 4 per row and 8 tiles, so tile 10 becomes
        // 2 and draws from x 128, y 0.
        tile %= perRow * (this.sheet.getHeight() / size);
        g.drawWidgetRegion(this.sheet, tile % perRow * size, tile / perRow * size, size, size, 0, x, y, 0);
    }
}
