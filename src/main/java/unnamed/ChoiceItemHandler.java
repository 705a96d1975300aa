/*
 * Singleton that builds every option group when it is constructed. Each feature group's features
 * are registered as an ObjectList under the group name, and all groups, the Difficulty
 * pseudo-group included, are remembered in order with their single- or multi-choice flag. populate
 * turns a group into a ChoiceItem on a list view, and selectChoice later routes a choice either to
 * applySetting for Difficulty or to toggleChoices for features; both save through OptionsStore.
 * applySetting fires a SettingChangedEvent that this object also hears, pushing the new difficulty
 * into OrientationConfigs.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The option groups (each feature group's list registered by its name in GameDataRegistry's
 * primary table) and what choosing in them does: each choice of a feature group starts or
 * stops its feature (GameFeatureManager, which fires the feature events); the Difficulty choice
 * is a setting sent through the setting events. Every change is saved.
 */
public final class ChoiceItemHandler implements SettingChangedHandler {
    /**
     * Built at class initialisation, so the constructor's calls into the other singletons and its
     * listener registration run on first use of this class.
     */
    private static final ChoiceItemHandler instance = new ChoiceItemHandler();
    public static final String DIFFICULTY = "Difficulty";
    /**
     * Index order is the difficulty value: 0 Easy, 1 Normal, 2 Hard.
     */
    public final String[] difficulties = {"Easy", "Normal", "Hard"};
    /**
     * Group names in the order getGroups returns them, with Difficulty always last.
     */
    private final ObjectList groups = new ObjectList();
    /**
     * Group name to Boolean multi-choice flag; a name's presence here is also what makes isGroup
     * true.
     */
    private final Hashtable multiple = new Hashtable();
    /**
     * Difficulty starts at 1, the Normal entry.
     */
    private final ItemEntry[] settings = {new ItemEntry(DIFFICULTY, 1)};

    public static ChoiceItemHandler getInstance() {
        return instance;
    }

    private ChoiceItemHandler() {
        StandardFeatures standard = StandardFeatures.getInstance();
        GraphicsFeatures graphics = GraphicsFeatures.getInstance();
        TouchUiFeatures touch = TouchUiFeatures.getInstance();
        OrientationFeatures orientation = OrientationFeatures.getInstance();
        InputFeatures input = InputFeatures.getInstance();
        add("Sound", true, new GameFeature[] {standard.soundFeature, standard.musicFeature, standard.vibrationFeature, standard.hintFeature});
        add("Effects", true, new GameFeature[] {standard.backgroundFeature, standard.animationFeature, standard.particleFeature,
                standard.scoreFeature, standard.imageTransformFeature});
        add("Graphics", true, new GameFeature[] {graphics.transparentImage, graphics.imageGraphics, graphics.imageRotated, graphics.imageToArray,
                graphics.spriteQuarterRotation, graphics.spriteFullRotation, graphics.vectorGraphics, graphics.vectorToImage});
        add("Map", true, new GameFeature[] {MapOption.MINI_MAP, MapOption.AUTO_FINISH_AI});
        add("Touch UI", true, new GameFeature[] {touch.touchEnabled});
        // Groups added with false become exclusive choice items, allowing one feature on at a
        // time.
        add("Touch Buttons", false, new GameFeature[] {touch.show, touch.autoHideOneLevel, touch.hide});
        add(FeatureKey.ORIENTATION.getLabel(), false, new GameFeature[] {orientation.noOrientation, orientation.orientationSensors, orientation.simulatedOrientationSensors});
        add("Tilt Axis", false, new GameFeature[] {orientation.yaw, orientation.yawRightLeft, orientation.yawLeftRight, orientation.pitch, orientation.roll});
        add("Input", true, new GameFeature[] {input.removeDuplicateKeyPresses, input.inputMapping, input.multiKeyPress,
                input.singleKeyRepeatPress, input.singleKeyPress});
        add("Cheats", true, new GameFeature[] {SoundSettings.getInstance().cheatFeature});
        // Difficulty is not registered in GameDataRegistry; its choices come from the difficulties
        // array in populate.
        groups.add(DIFFICULTY);
        multiple.put(DIFFICULTY, Boolean.FALSE);
        SettingChangedDispatcher.getInstance().addListener(this);
    }

    private void add(String group, boolean isMultiple, GameFeature[] list) {
        ObjectList values = new ObjectList();
        for (int i = 0; i < list.length; i++) {
            values.add(list[i]);
        }
        groups.add(group);
        // A repeated group name would replace the registry entry and the flag but appear twice in
        // groups.
        GameDataRegistry.getPrimary().register(group, values);
        multiple.put(group, Boolean.valueOf(isMultiple));
    }

    public String[] getGroups() {
        String[] names = new String[groups.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = (String) groups.get(i);
        }
        return names;
    }

    public boolean isGroup(String label) {
        // Also true for Difficulty.
        return multiple.get(label) != null;
    }

    public boolean isMultipleChoice(String label) {
        // Unknown labels give false, so they are treated as single-choice.
        return Boolean.TRUE.equals(multiple.get(label));
    }

    /** Every feature the options can turn on or off. */
    public ObjectList getOptionFeatures() {
        ObjectList all = new ObjectList();
        Hashtable features = GameDataRegistry.getPrimary().getTable();
        for (int i = 0; i < groups.size(); i++) {
            ObjectList values = (ObjectList) features.get(groups.get(i));
            // Difficulty has no registry entry, so its null list is skipped.
            for (int j = 0; values != null && j < values.size(); j++) {
                all.add(values.get(j));
            }
        }
        return all;
    }

    public ItemEntry[] getSettings() {
        // Returns the live array, so a change made by the caller alters the settings held here.
        return settings;
    }

    /** Adds the choice item of a group to a list, ticked as the features or setting now stand. */
    public void populate(ZeptoListView list, String group) {
        if (DIFFICULTY.equals(group)) {
            ChoiceItem item = new ChoiceItem(group, ChoiceItem.EXCLUSIVE);
            for (int i = 0; i < difficulties.length; i++) {
                item.append(difficulties[i]);
            }
            // The stored value must be 0, 1 or 2 to index a choice.
            item.setSelected(settings[0].getValue(), true);
            list.addItem(item);
            return;
        }
        Hashtable table = new Hashtable();
        // A one-entry table, so populateChoices builds only this group.
        table.put(group, GameDataRegistry.getPrimary().getTable().get(group));
        SavedGameChoices.populateChoices(list, table, isMultipleChoice(group) ? ChoiceItem.MULTIPLE : ChoiceItem.EXCLUSIVE);
        SavedGameChoices.syncFeatureSelections(list);
    }

    /** Starts the ticked features of the item and stops the others. */
    public void toggleChoices(ChoiceItem item) {
        GameFeatureManager manager = GameFeatureManager.getInstance();
        for (int i = 0; i < item.size(); i++) {
            // The feature is looked up by the choice's label, so labels must match feature names.
            GameFeature feature = GameFeature.forName(item.getString(i));
            if (item.isSelected(i)) {
                manager.markChanged(feature);
            } else {
                manager.resetFeature(feature);
            }
        }
        // Saved once, after every choice has been applied.
        OptionsStore.save();
    }

    public void selectChoice(ChoiceItem item) {
        if (DIFFICULTY.equals(item.getLabel())) {
            // getSelectedIndex may pass -1 when no difficulty is ticked.
            applySetting(DIFFICULTY, item.getSelectedIndex());
            OptionsStore.save();
        } else {
            toggleChoices(item);
        }
    }

    /** Sets a setting's value and sends it through the setting events. */
    public void applySetting(String name, int value) {
        // Every entry with a matching name is updated; an unknown name changes nothing and fires
        // no event.
        for (int i = 0; i < settings.length; i++) {
            if (settings[i].getName().equals(name)) {
                // A fresh entry replaces the old one rather than changing it.
                settings[i] = new ItemEntry(name, value);
                // Set before firing so listeners, including onSettingChanged, can read which
                // setting changed.
                ItemEntryRegistry.getInstance().currentEntry = settings[i];
                SettingChangedEvent event = new SettingChangedEvent(this);
                event.setValue(value);
                SettingChangedDispatcher.getInstance().fireEvent(event);
            }
        }
    }

    @Override
    public void onSettingChanged(SettingChangedEvent event) {
        // Reacts only to events this object fired while the current entry is Difficulty.
        if (event.getSource() == this && ItemEntryRegistry.getInstance().currentEntry.getName().equals(DIFFICULTY)) {
            OrientationConfigs.getInstance().difficultyLevel.setValue(Integer.valueOf(event.getValue()));
        }
    }

    @Override
    public void onUnsupportedEvent(Event event) {
    }
}
