/*
 * Builds a race level from one of three boards and draws it. create picks the board and the map
 * info. The constructor builds the view, the track settings and the vehicle path, and takes the
 * start cell from the AI paths that GroupRegistry holds under the map id. paint fills the grass,
 * draws the visible road tiles, then draws the mini map with vehicle dots. paintTiles serves both
 * layers.
 */
package unnamed;

/**
 * A race level: the track map of one board with its mini map, its view (layout), laps and
 * friction (track), and the path of track cells the vehicles follow.
 */
public final class TrackLevel extends AutoTrackMap implements MapData {
    private final TrackLayout layout;
    private final Track track;
    private final Offset offset;
    private final PathTracker path;
    private final CellPosition start;

    private TrackLevel(MapInfo info, LevelInit config) {
        super(info, config, config, new DefaultCellPositionCreator(), new GeographicMapCellPositionFactory());
        this.layout = new TrackLayout(info.getMapId(), this.getMap());
        this.track = new Track(info.getLaps(), new SurfaceFriction());
        this.offset = new Offset(0, 0, info.getMapId());
        // generateLevel runs before the GroupRegistry lookup below. start is the first cell of the
        // first list stored under the map id.
        this.path = LevelGeneratorHolder.getInstance().generateLevel(this, config.getLayers());
        final ObjectList paths = GroupRegistry.getInstance().lookup(info.getMapId());
        this.start = (CellPosition) ((ObjectList) paths.get(0)).get(0);
    }

    /**
     * Builds the level for a level number from 1: boards 1 to 3 in turn, 3 laps.
     */
    public static TrackLevel create(int level) {
        // Levels wrap over three boards: 1 gives board 1, 3 gives 3, 5 gives (5 - 1) % 3 + 1 = 2,
        // and 0 or below clamps to board 1.
        final int board = (Math.max(level, 1) - 1) % 3 + 1;
        final LevelInit config = LevelInit.get(board);
        final Texture texture = TextureLibrary.getInstance().trackTexture;
        // The same track texture is passed in both texture places, with a 96 by 96 inset.
        final MapInfo info = new MapInfo(config.getMapId(), "Track " + board, new Inset(96, 96), texture, texture,
                Board.getInstance().getColumns(), Board.getInstance().getRows(), 3);
        return new TrackLevel(info, config);
    }

    public final TrackLayout getLayout() { return this.layout; }
    public final Track getTrack() { return this.track; }
    public final GameFont getFont() { return Fonts.getInstance().raceFont; }
    public final PathTracker getPath() { return this.path; }

    @Override
    public final Offset getOffset() { return this.offset; }

    @Override
    public final LayerViewport getViewport() { return this.layout; }

    /**
     * The start: the centre of the first cell of the first AI path.
     */
    public final GridPoint getStart() {
        final PointXY centre = this.start.getPosition();
        return new GridPoint(centre.getX(), centre.getY());
    }

    /**
     * Draws the grass, the road tiles in view and, when its option is on, the mini map with a dot
     * on the cell of each vehicle given.
     */
    public final void paint(Graphics g, RaceTrackScreen[] vehicles) {
        final Screen screen = Screen.getInstance();
        final int width = screen.getWidth();
        final int height = screen.getHeight();
        g.setColor(0x2E8B2E);
        g.fillRect(0, 0, width, height);
        // The main layer is drawn at 0, 0 over the whole screen, scrolled by the border that
        // TrackLayout.scrollTo set on the same map.
        paintTiles(g, this, 0, 0, width, height);
        if (GameFeatureManager.getInstance().isStarted(MapOption.MINI_MAP)) {
            final MapDescriptor mini = this.getMiniMap().getMap();
            final Inset inset = this.getMapInfo().getInset();
            // At the left under the MENU panel, clear of the pickup list at the top right.
            final int x = inset.getOffsetX();
            // y starts below the area that ScreenInfo reports, plus the inset's y offset.
            final int y = ScreenInfo.getScreenSize().getHeight() + inset.getOffsetY();
            g.setColor(0x204020);
            g.fillRect(x, y, mini.getWidth(), mini.getHeight());
            paintTiles(g, this.getMiniMap(), x, y, mini.getWidth(), mini.getHeight());
            // Walking down to index 0 draws the first vehicle last, so it sits on top, in white.
            // The others are red, and each dot fills one mini map tile at the vehicle's cell.
            for (int i = vehicles.length - 1; i >= 0; i--) {
                final CellPosition cell = vehicles[i].getLapTracker().getCurrent();
                if (cell != null) {
                    g.setColor(i == 0 ? 0xFFFFFF : 0xFF2020);
                    g.fillRect(x + cell.getX() * mini.getTileWidth(), y + cell.getY() * mini.getTileHeight(),
                            mini.getTileWidth(), mini.getTileHeight());
                }
            }
        }
    }

    // Draws the road tiles of the layer that fall in width by height at x, y; grass (tile 0) is left
    // to the background.
    private static void paintTiles(Graphics g, TileLayer layer, int x, int y, int width, int height) {
        final MapDescriptor map = layer.getMap();
        final Texture texture = (Texture) layer.getSize();
        final int tileWidth = map.getTileWidth();
        final int tileHeight = map.getTileHeight();
        final int left = map.getBorderX();
        final int top = map.getBorderY();
        // Visible range example, with tile width 32, left 100 and width 320: columns run from 100
        // / 32 = 3 to 420 / 32 = 13, capped at the last column.
        final int lastColumn = Math.min(map.getColumns() - 1, (left + width) / tileWidth);
        final int lastRow = Math.min(map.getRows() - 1, (top + height) / tileHeight);
        for (int row = Math.max(0, top / tileHeight); row <= lastRow; row++) {
            for (int column = Math.max(0, left / tileWidth); column <= lastColumn; column++) {
                final int tile = map.getIndex(column, row);
                if (tile != 0) {
                    // Tiles are placed relative to the border: column 3 with left 100 lands at x +
                    // 96 - 100, which is 4 px past the left edge.
                    texture.paint(g, tile, x + column * tileWidth - left, y + row * tileHeight - top);
                }
            }
        }
    }
}
