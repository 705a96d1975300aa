/*
 * Fixed set of score categories; contains checks membership by reference, so only the shared
 * instances from ScoreTypes match.
 */
package unnamed;

public class ScoreTypeGroup {
    public final ScoreCategory[] types;

    protected ScoreTypeGroup(ScoreCategory[] types) {
        this.types = types;
    }

    public final boolean contains(Command scoreType) {
        for (int i = types.length - 1; i >= 0; i--) {
            if (scoreType == types[i]) {
                return true;
            }
        }
        return false;
    }
}
