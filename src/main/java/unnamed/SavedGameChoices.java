/*
 * Builds and syncs choice lists of features for a list view. populateChoices turns a table of
 * group names to feature lists into one ChoiceItem per group. syncFeatureSelections later maps
 * each entry's text back to its feature by name, and brings both the selection and the started
 * state in line with the manager's changed list.
 */
package unnamed;

import java.util.Hashtable;

public final class SavedGameChoices {

	  private static final SavedGameChoices instance = new SavedGameChoices();
	  public static SavedGameChoices getInstance(){
		  return instance;
	  }

	public static void syncFeatureSelections(ZeptoListView listView)
	{
		for (int i = 0; i < listView.size(); i++) {
			final Component component = listView.getItemAt(i);

			if (component instanceof CommandItem) {
				CommandItemHandler.getInstance();
				CommandItemHandler.sync((CommandItem) component);
			} else if (component instanceof ChoiceItem) {
				ChoiceItemHandler.getInstance();

				final ChoiceItem choiceItem = (ChoiceItem) component;
				final LogBuilder logBuilder = new LogBuilder();
				final boolean[] selectedArray = new boolean[choiceItem.size()];
				// The flags read here are only logged; the loop below sets each entry from the
				// manager, not from these flags.
				final int totalSelected = choiceItem.getSelectedFlags(selectedArray);
				logBuilder.append("Multiple Total Choices: ");
				logBuilder.append(totalSelected);
				Log.variable(logBuilder.toString());

				final GameFeatureManager featureManager = GameFeatureManager.getInstance();
				for (int j = 0; j < selectedArray.length; j++) {
					final boolean selected = selectedArray[j];
					logBuilder.delete(logBuilder.length());
					logBuilder.append("selectedArray_return[");
					logBuilder.append(j);
					logBuilder.append("] = ");
					logBuilder.append(selected);
					Log.variable(logBuilder.toString());

					// Entry text is the feature's name, as written by populateChoices, so forName
					// can find the feature.
					final GameFeature feature = GameFeature.forName(choiceItem.getString(j));
					//Selection follows the feature's changed state
					if (featureManager.isChanged(feature)) {
						featureManager.startFeature(feature);
						choiceItem.setSelected(j, true);
					} else {
						featureManager.stopFeature(feature);
						choiceItem.setSelected(j, false);
					}
				}
			}
		}
	}

	public static void populateChoices(ZeptoListView listView, Hashtable hashtable, int selectedMode) {
		String key_name = null;
		int length = hashtable.size();
		HashUtil.getInstance();
		Object[] keys = HashUtil.keysOf(hashtable);

		for (int i = 0; i < length; i++) {
			key_name = (String) keys[i];

			Log.variable(null);

			ChoiceItem choice = null;

			//Feature Configuration
			choice = new ChoiceItem(key_name, selectedMode);

			//Get Feature List
			ObjectList values = (ObjectList) hashtable.get(key_name);

			GameFeatureManager featureManager = GameFeatureManager.getInstance();

			//Scan over list
			for (int j = 0, jj = values.size(); j < jj; j++) {
				// Values must be GameFeature objects, or the cast throws.
				GameFeature feature = (GameFeature) values.elements[j];

				Log.variable(key_name + ": Adding Choice: " + feature.toString());

				choice.append(feature.toString());
				// Example: with only the default setup applied, a group listing Full Screen then
				// Title Bar yields entry 0 selected and entry 1 not.
				if( featureManager.isStarted(feature) ){
					choice.setSelected(j, true);
				}
			}

			listView.addItem(choice);
		}
	}
}
