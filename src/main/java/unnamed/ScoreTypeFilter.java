/*
 * Shared group holding only the personal and world score categories, not the plain scores
 * category.
 */
package unnamed;

public final class ScoreTypeFilter extends ScoreTypeGroup {
    private static final ScoreTypeFilter INSTANCE = new ScoreTypeFilter();

    private ScoreTypeFilter() {
        super(new ScoreCategory[]{ScoreTypes.getInstance().personal, ScoreTypes.getInstance().world});
    }

    public static ScoreTypeFilter getInstance() {
        return INSTANCE;
    }
}
