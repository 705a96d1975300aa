/*
 * Menu screen that lists each key mapping with the inputs the current player has bound to it,
 * drawing the selected key's row and its selected input in a highlight style. onSelectionChanged
 * rebuilds four parallel per-row arrays from the mappings: the item labels, the input lists, the
 * row styles and the per-input cell styles. render walks the items by index and reads the other
 * three at the same index, so all four must stay the same length.
 */
package unnamed;

public class InputMappingView extends MenuPanel {
    private ObjectList[] inputGroups = new ObjectList[0];
    private final GameKey gameKey;
    private KeyMapping[] bindings;
    private TextStyle[] rowStyles = new TextStyle[0];
    private TextStyle[][] cellStyles = new TextStyle[0][];
    private TextStyle selectedStyle;
    private final StyleSheet resources;
    private int alignment;

    protected InputMappingView(KeyMapping[] value, TextStyle local, TextStyle baseStyle) {
        super("Input Mapping", baseStyle);
        gameKey = InputSettings.getInstance().defaultKey;
        resources = StyleSheet.getInstance();
        alignment = TextAnchor.DEFAULT;
        bindings = value;
        // If either given style already is the highlight style, the alternate one is used so that
        // a selected row still stands out.
        if (local == resources.highlightStyle || baseStyle == resources.highlightStyle) {
            selectedStyle = resources.altHighlightStyle;
        } else {
            selectedStyle = resources.highlightStyle;
        }
        // Builds the row data before the first render, so the per-row arrays already line up with
        // the items; after the highlight is set, so the default key's row gets it. The default key
        // is passed as both the key and the input.
        onSelectionChanged(gameKey, gameKey);
    }

    @Override
    public final void render(Graphics graphics) {
        int h = FontResources.getInstance().rowHeight;
        int centerX = Screen.getInstance().getCenterX();
        // Half the title width, so the title is centred on the screen's centre line.
        int alignX = (graphics.getFont().stringWidth(title) >> 1);
        graphics.setColor(textStyle.getColor());
        graphics.drawString(title, centerX - alignX, h, alignment);
        int len = getItems().length;
        for (int i = 0; i < len; i++) {
            // Rows start three row heights down, so with a height of 20, row 0 is at y 60 and row
            // 1 at y 80.
            int rowY = ((i + 3) * h);
            ObjectList group = inputGroups[i];
            int count = group.size();
            LogBuilder names = new LogBuilder();
            // Joins names as A and B for two, and as A, B, and C for three or more; this text is
            // only used to measure the full line for centring.
            for (int j = 0; j < group.size(); j++) {
                names.append(((Input) group.elements[j]).getName());
                if (j + 1 < group.size()) {
                    if (group.size() == 2) {
                        names.append(" and ");
                    } else if (j + 2 == group.size()) {
                        names.append(", and ");
                    } else {
                        names.append(", ");
                    }
                }
            }
            String string = names.toString();
            String label = getItems()[i] + ": ";
            // Half the width of the label plus the names, so the whole line is centred even though
            // each piece is drawn separately.
            int rowX = graphics.getFont().stringWidth(label + string) >> 1;
            graphics.setColor(rowStyles[i].getColor());
            graphics.drawString(label, centerX - rowX, rowY, alignment);
            int offsetX = graphics.getFont().stringWidth(label);
            // Each name is drawn separately so it can take its own cell style. offsetX is the
            // running x offset from the start of the row.
            for (int j = 0; j < count; j++) {
                Input input = (Input) group.elements[j];
                // cellStyles[i] was sized from this same list at the last rebuild, so the list
                // must not grow without a new onSelectionChanged call.
                graphics.setColor(cellStyles[i][j].getColor());
                graphics.drawString(input.getName(), centerX - rowX + offsetX, rowY, alignment);
                offsetX = offsetX + graphics.getFont().stringWidth(input.getName());
                String between = "";
                if (j + 1 < group.size()) {
                    if (group.size() == 2) {
                        between = " and ";
                    } else if (j + 2 == group.size()) {
                        between = ", and ";
                    } else {
                        between = ", ";
                    }
                }
                if (between != "") {
                    graphics.setColor(textStyle.getColor());
                    graphics.drawString(between, centerX - rowX + offsetX, rowY, alignment);
                    offsetX = graphics.getFont().stringWidth(between) + offsetX;
                }
            }
        }
    }

    public final void onSelectionChanged(GameKey selectedKey, Input input) {
        StringBuilder builder = new StringBuilder();
        builder.append("Start: selected GameKey: ").append(selectedKey).append(" Input: ").append(input);
        ErrorSink.report(null);
        Player player = PlayerManager.getInstance().getCurrentPlayer();
        int len = bindings.length;
        String[] text = new String[len];
        ObjectList[] groups = new ObjectList[len];
        TextStyle[] rowStyle2 = new TextStyle[len];
        TextStyle[][] cellStyle2 = new TextStyle[len][];
        for (int i = 0; i < len; i++) {
            GameKey key;
            KeyMapping binding = bindings[i];
            key = binding.getGameKey();
            // The list is kept by reference in groups, so render draws the player's live bindings.
            ObjectList list = player.getControls().getInputs(key);
            int count = list.size();
            cellStyle2[i] = new TextStyle[count];
            for (int j = 0; j < count; j++) {
                cellStyle2[i][j] = textStyle;
            }
            if (key == selectedKey) {
                new StringBuilder("Found: selected GameKey: ").append(selectedKey);
                ErrorSink.report(null);
                rowStyle2[i] = selectedStyle;
                // If the input is not bound to this key, only the row is highlighted.
                int index = list.indexOf(input);
                if (index >= 0) {
                    new StringBuilder("Found: selected Input: ").append(input);
                    ErrorSink.report(null);
                    cellStyle2[i][index] = selectedStyle;
                }
            } else {
                rowStyle2[i] = textStyle;
            }
            text[i] = binding.getLabel();
            groups[i] = list;
        }
        // The fields are swapped only after every row is built, and the item labels are set last.
        inputGroups = groups;
        rowStyles = rowStyle2;
        cellStyles = cellStyle2;
        super.setItems(text);
    }
}
