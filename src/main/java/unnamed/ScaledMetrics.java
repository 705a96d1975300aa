/*
 * Gauge whose x, y and width are the base values minus offsets from its own Adjuster. That
 * Adjuster is set per instance through setAdjuster, which must happen before any getter is called.
 */
package unnamed;

public final class ScaledMetrics extends BaseGauge
{
	private Adjuster adjuster;
	@Override
	public final int getX()
	{
		return super.getX() - this.adjuster.getOffsetX();
	}
	public final void setAdjuster(final Adjuster adjuster)
	{
		this.adjuster = adjuster;
	}
	@Override
	public final int getY()
	{
		return super.getY() - this.adjuster.getOffsetY();
	}
	@Override
	public final int getWidth()
	{
		return super.getWidth() - this.adjuster.getOffsetWidth();
	}
}
