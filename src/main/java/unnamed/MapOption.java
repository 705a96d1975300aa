/*
 * Two named feature constants. The private constructor keeps any others from being made.
 */
package unnamed;

public final class MapOption extends StandardFeature {
    public static final StandardFeature MINI_MAP = new MapOption("Mini Map");
    public static final StandardFeature AUTO_FINISH_AI = new MapOption("Auto Finish AI");

    private MapOption(String s) {
        super(s);
    }
}
