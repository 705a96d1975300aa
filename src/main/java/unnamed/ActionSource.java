package unnamed;

/**
 * Where an action comes from (a clicked control).
 */
public interface ActionSource {
}
