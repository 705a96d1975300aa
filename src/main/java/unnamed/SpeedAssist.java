/*
 * One shared instance keeps the last target set; toString is the only reader of it, so a target of
 * 300 shows as "SpeedAssist 300".
 */
package unnamed;

/**
 * The speed aid: its target is the chosen speed level times 100.
 */
public final class SpeedAssist implements Assist {
    private static final SpeedAssist instance = new SpeedAssist();
    private int target;

    public static SpeedAssist getInstance() {
        return instance;
    }

    @Override
    public void setTarget(int target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return "SpeedAssist " + target;
    }
}
