/*
 * A cell layer source that also exposes its map's MapInfo and MapSettings.
 */
package unnamed;

public interface HasMapConfig extends CellLayerSource {
	MapInfo getMapInfo();

	MapSettings getMapConfig();
}
