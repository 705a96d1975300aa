/*
 * Supplies a gauge through create; implementations decide which kind.
 */
package unnamed;

/**
 * Makes gauges.
 */
public interface GaugeFactory {
    BaseGauge create();
}
