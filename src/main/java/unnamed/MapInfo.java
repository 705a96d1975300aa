/*
 * Holds fixed facts about one map: its id, name, inset, tile and car textures, size in cells and
 * lap count. All are set by the constructor and only read afterwards. TrackMap passes the id, the
 * name and both textures to its TileLayer base.
 */
package unnamed;

public final class MapInfo {
    private Integer mapId;
    private String name;
    private Inset inset;
    private Texture carTex;
    private Texture tileTex;
    private int timeLimit;
    private int widthCells;
    private int heightCells;
    private int laps;

    /**
     * The tile texture comes before the car texture in the parameters, the reverse of the field
     * order. Swapped arguments would still compile but would swap the two textures.
     */
    public MapInfo(Integer mapId, String name, Inset inset, Texture tileTex, Texture carTex, int widthCells, int heightCells, int laps) {
        this.mapId = mapId;
        this.name = name;
        this.inset = inset;
        this.carTex = carTex;
        this.tileTex = tileTex;
        this.timeLimit = 300;
        this.widthCells = widthCells;
        this.heightCells = heightCells;
        this.laps = laps;
    }

    public final Integer getMapId() {
        return this.mapId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getWidthCells() {
        return widthCells;
    }

    public final int getHeightCells() {
        return heightCells;
    }

    public final Texture getTileTex() {
        return this.tileTex;
    }

    public final Texture getCarTex() {
        return this.carTex;
    }

    public final int getLaps() {
        return this.laps;
    }

    public final Inset getInset() {
        return this.inset;
    }
}
