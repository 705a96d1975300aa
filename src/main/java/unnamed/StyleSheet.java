/*
 * One shared instance makes each style once, so every menu using highlightStyle shares the same
 * object; selectionColor is a plain int, not a TextStyle.
 */
package unnamed;

/**
 * The text styles of the menus: plain text, the highlight and a second highlight.
 */
public final class StyleSheet {
    private static final StyleSheet instance = new StyleSheet();
    public final TextStyle textStyle = new TextStyle(0xFFFFFF);
    public final TextStyle highlightStyle = new TextStyle(0xFFFF00);
    public final TextStyle altHighlightStyle = new TextStyle(0x00FFFF);
    /** Background of a selected row. */
    public final int selectionColor = 0x3050A0;

    public static StyleSheet getInstance() {
        return instance;
    }
}
