/*
 * Factory whose create returns one shared listener over four charts, built once when the class
 * loads.
 */
package unnamed;

public final class PartSetProvider extends HandlerFactory {
    private static InputListener parts;
    static {
        parts = new ChartListener(new ChartBase[]{new FirstChart(), new SecondChart(), new ThirdChart(), new FourthChart()});
    }

    @Override
    public final InputListener create() {
        return parts;
    }
}
