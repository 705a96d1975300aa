/*
 * Maps any heading in degrees to the nearest of a fixed ring of entries whose labels are evenly
 * spaced angles, built once in the singleton.
 */
package unnamed;

/**
 * The headings a car can face, one per turning step of 10 degrees; an entry's label is its heading
 * (0 = right, 90 = up), which dropped pickups take as their direction.
 */
public final class GearTable {
    private static final GearTable instance = new GearTable();
    private final Entry[] entries = new Entry[AnimatedSprite.STEPS];

    private GearTable() {
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new Entry(i * 360 / entries.length);
        }
    }

    public static GearTable getInstance() {
        return instance;
    }

    public Entry lookup(short angle) {
        // Adding 180 rounds to the nearest step: with 36 entries, 94 degrees gives (3384 + 180) /
        // 360 = 9, label 90.
        final int step = (angle * entries.length + 180) / 360;
        // The double modulo wraps negative steps: -15 degrees gives step -1, which becomes entry
        // 35 when there are 36 entries.
        return entries[(step % entries.length + entries.length) % entries.length];
    }

    public static final class Entry {
        private final int labelId;

        private Entry(int labelId) {
            this.labelId = labelId;
        }

        public int getLabelId() {
            return labelId;
        }
    }
}
