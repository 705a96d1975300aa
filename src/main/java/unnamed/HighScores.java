/*
 * Named score table with a title, a description and a replaceable list of HighScoreEntry items;
 * getCount reports the list's current size.
 */
package unnamed;

public class HighScores {
    private final String name;
    private final String title;
    private final String description;
    private ObjectList entries = new ObjectList();
    private final String NAME_LABEL = "Name";

    public HighScores(String name, String title, String description) {
        this.name = name;
        this.title = title;
        this.description = description;
    }

    public final ObjectList getEntries() {
        return entries;
    }

    /**
     * Replaces the list reference itself, so later add calls go into the caller's list.
     */
    public final void setEntries(ObjectList values) {
        entries = values;
    }

    public void add(HighScoreEntry score) {
        entries.add(score);
    }

    public final String getName() {
        return name;
    }

    public final int getCount() {
        return entries.size();
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // For the title Weekly with three entries, the text is HighScores: Weekly Total: 3.
        LogBuilder builder = new LogBuilder();
        builder.append("HighScores: ");
        builder.append(title);
        builder.append(" ");
        builder.append("Total: ");
        builder.append(entries.size());
        return builder.toString();
    }
}
