/*
 * GaugeFactory that returns a new MetricsOffsets on each create call.
 */
package unnamed;

public final class MetricsOffsetsFactory implements GaugeFactory
{
	@Override
	public final BaseGauge create()
	{
		return new MetricsOffsets();
	}
}
