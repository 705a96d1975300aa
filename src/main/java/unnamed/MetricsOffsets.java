/*
 * Gauge whose x, y and width are the base values minus offsets from one Adjuster shared by every
 * instance. setAdjuster must be called before any getter, since the field starts null.
 */
package unnamed;

public final class MetricsOffsets extends BaseGauge
{
	private static Adjuster adjuster;
	public static void setAdjuster(final Adjuster adjuster)
	{
		MetricsOffsets.adjuster = adjuster;
	}
	@Override
	public final int getX()
	{
		return super.getX() - MetricsOffsets.adjuster.getOffsetX();
	}
	@Override
	public final int getY()
	{
		return super.getY() - MetricsOffsets.adjuster.getOffsetY();
	}
	@Override
	public final int getWidth()
	{
		return super.getWidth() - MetricsOffsets.adjuster.getOffsetWidth();
	}
}
