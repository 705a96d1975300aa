/*
 * A single renderer that splits each cell into a 3 by 3 grid and places a pickup sprite on one
 * random sub-cell of a pending cell. It sizes the sub-cells from the new map's geometry before the
 * base class scans the cells and renders the pending ones.
 */
package unnamed;

final public class PieceRenderer extends CellRenderer {
    private static PieceRenderer INSTANCE = new PieceRenderer();
    private int cellW;
    private int cellH;
    private final RandomSource random;
    private final int gridSize;
    private final int cellCount;
    private final int[] colOffsets;
    private final int[] rowOffsets;

    private PieceRenderer() {
        this.random = RandomSource.getInstance();
        this.gridSize = 3;
        this.cellCount = this.gridSize * this.gridSize;
        // These parallel tables map sub-cell indexes 0 to 8 to a column and a row, row by row, so
        // index 5 is column 2, row 1.
        this.colOffsets = new int[]{0, 1, 2, 0, 1, 2, 0, 1, 2};
        this.rowOffsets = new int[]{0, 0, 0, 1, 1, 1, 2, 2, 2};
    }

    public static PieceRenderer getInstance() {
        return INSTANCE;
    }

    @Override
    final protected void renderCell(SpriteLayer layer, int i) {
        CellPosition pos = (CellPosition) pending.get(i);

        PointXY offset = pos.getOrigin();

        // The index must fall in 0 to 8, or the table lookup throws.
        int index = random.nextAbsInt(cellCount);
        int col = colOffsets[index];
        int row = rowOffsets[index];

        // With origin (64, 32), cellW and cellH of 10 and index 5, the sprite lands at (84, 42).
        int drawX = offset.getX() + col * cellW;
        int drawY = offset.getY() + row * cellH;

        PickupItem item = PickupCatalog.getInstance().getCurrentItem();
        MapGeometry geometry = track.getGeometry();

        PickupFactoryHolder factory = PickupFactoryHolder.getInstance();

        int drawZ = geometry.getBaseZ() + 3;
        // The acquired object must be a ClickablePickupSprite, or a cast below throws
        // ClassCastException.
        PickupSprite sprite = (PickupSprite) factory.acquire();
        sprite.setPosition(drawX, drawY, drawZ);
        sprite.setItem(item, item.getVariant());
        ((ClickablePickupSprite) sprite).handleEvent(geometry);
        layer.addSprite((ClickablePickupSprite) sprite);
    }

    @Override
    public final void onMapChanged(MapScene scene, TileLayer map) {
        MapGeometry geometry = map.getGeometry();
        MetricsOffsets.setAdjuster(geometry);

        // Integer division drops the remainder: a cell width of 32 gives a cellW of 10. Set
        // before the base places the pending cells, which uses them.
        cellW = geometry.getCellWidth() / gridSize;
        cellH = geometry.getCellHeight() / gridSize;
        super.onMapChanged(scene, map);
    }

}
