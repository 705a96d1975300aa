/*
 * A Command with a label, type and priority, adding no behaviour of its own.
 */
package unnamed;

/**
 * A kind of score table (Scores, Personal, World), offered as a command on the score screen.
 */
public final class ScoreCategory extends Command {
    public ScoreCategory(String label, int type, int priority) {
        super(label, type, priority);
    }
}
