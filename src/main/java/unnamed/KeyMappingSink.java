/*
 * Receives each game key's default device key, one call per pair.
 */
package unnamed;

/**
 * Takes the default device key for a game key.
 */
public interface KeyMappingSink {
    void addMapping(GameKey gameKey, GameKey deviceKey);
}
