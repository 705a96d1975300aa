/*
 * Level settings for one board. The constructor sizes an empty tile grid to the Board, builds the
 * tile-type table, the track geometry and a tile layer, hands the layer's grid to the Board, and
 * stores itself in levels. get then lays the road into the grid once, from the paths registered
 * for the map id, through LayoutBase.buildTiles. getTrackGeometry returns the geometry made in the
 * constructor, while getMiniMapGeometry makes a new one from the config on each call.
 */
package unnamed;

/**
 * Settings of one board's level. MapSettings' 64 by 64 is the track's tile size and its border of 4
 * the mini map's. Creating it points the Board at the level's cells, which the track map later
 * shares through GeographicMapCellPositionFactory, so layouts and track use the same cells.
 */
public class LevelInit extends MapSettings implements PositionResolver {
    /**
     * Indexed by board number; Level1Init to Level3Init fill slots 1 to 3.
     */
    private static final LevelInit[] levels = new LevelInit[4];
    private final MapGeometry track;
    /**
     * Set once the tiles are laid, so that get lays them only once.
     */
    private boolean built;

    protected LevelInit(int board) {
        super(ResourceIds.getInstance().getResourceId(400 + board));
        final Board cells = Board.getInstance();
        // Starts all zero, which the type table maps to grass until get lays the road.
        final int[][] tiles = new int[cells.getRows()][cells.getColumns()];
        this.setLayers(tiles);
        // Tile 0 is grass, tiles 1 to 15 road, and the same road on the finish straight finish.
        final TileTypes tileTypes = TileTypes.getInstance();
        // One entry for each tile index from 0 to 31. For example, a road cell whose joint bits
        // sum to 5 has index 5, a track tile, and index 21, a finish tile, when it lies on the
        // finish straight.
        final int[] types = new int[LayoutBase.FINISH * 2];
        for (int i = 0; i < types.length; i++) {
            types[i] = (i == 0 ? tileTypes.GRASS : i < LayoutBase.FINISH ? tileTypes.TRACK : tileTypes.FINISH).getId().intValue();
        }
        this.setHeights(types);
        this.track = new MapGeometry(this.getMapId(), tiles, this.getWidth(), this.getHeight());
        final TileLayer layer = new TileLayer(this.getMapId(), "Board " + board, types, this.track,
                TextureLibrary.getInstance().trackTexture, TextureLibrary.getInstance().trackTexture,
                new DefaultCellPositionCreator(), new GeographicMapCellPositionFactory());
        // Each constructor calls setGrid, so the Board holds the grid of the level constructed
        // last.
        cells.setGrid(layer.getGrid());
        levels[board] = this;
    }

    /**
     * The settings of board 1 to 3, with road tiles laid along its registered paths.
     */
    public static LevelInit get(int board) {
        BoardLayouts.getInstance();
        // levels is filled only by constructors, so the board must already have been constructed.
        final LevelInit level = levels[board];
        if (!level.built) {
            LayoutBase.buildTiles(GroupRegistry.getInstance().lookup(level.getMapId()), level.getLayers());
            level.built = true;
        }
        return level;
    }

    @Override
    public MapGeometry getTrackGeometry(MapSettings config) {
        // Ignores config and returns the geometry made in the constructor.
        return this.track;
    }

    @Override
    public MapGeometry getMiniMapGeometry(MapSettings config) {
        // Built fresh on each call from the passed config's map id, layers and borders, not from
        // this level's own fields.
        return new MapGeometry(ResourceIds.getInstance().getId(config.getMapId().intValue() + 101),
                config.getLayers(), config.getBorderX(), config.getBorderY());
    }
}
