package unnamed;

/**
 * Lists the pending saved-game ids as one choice item, or a "No Saved Games" label when there are
 * none.
 */
public final class SavedGameForm
	extends ZeptoListView {

    private final RunnableTask menuHelper;
    private boolean hasSavedGames;

    /**
     * Constructor
     *
     * @param listener MenuCommandListener
     * @param title String
     * @param iconLabel BasicColor
     * @param iconFocus BasicColor
     */
    public SavedGameForm(MenuCommandListener listener, String title,BasicColor iconLabel, BasicColor iconFocus) {
        super(listener, title, iconLabel,iconFocus);

		// menuHelper must exist before populateSavedGames runs, because that method ends with
		// menuHelper.runTask().
		menuHelper = RunnableFactory.getInstance().create(this);
		Log.variable(null);
		populateSavedGames();
		applyDefaults(listener);
    }
    
	/**
	 * This will create the menu
	 */
	@Override
	public final void applyDefaults(MenuCommandListener listener ){

       final MenuCommands cmds = MenuCommands.getInstance();
    	
	      //So back shows for menu
	      showBackCommand();
		
	      addItem(cmds.loadCommand);
		  addItem(cmds.deleteCommand);
	      addItem(cmds.cancelCommand);
	
	     setCommandListener(listener);
	}

    /**
     * Clears the list and rebuilds it, so it can be called again after the pending ids change. It
     * sets hasSavedGames, which the getters rely on.
     */
    public final void populateSavedGames() {
       ObjectList values = SavedGame.getInstance().getPendingIds();
       clearItems();
       ChoiceItem choice = null;

       if(values.size()>0){
   		choice = new ChoiceItem("Select A Saved Game", ChoiceItem.EXCLUSIVE);
   		for (int i = 0, ii = values.size(); i < ii; i++) {
   		    Object name = values.elements[i];
   			Log.variable("Adding Choice: " + name.toString());
   		 choice.append(name.toString());
   		}

   		 if(values.size()>0)
   			 choice.setSelected(0,true);

   		 // Because the list was just cleared, this choice is item 0, where getSelectedIndex and
   		 // getSelectedValue look for it.
   		 addItem(choice);
   		this.hasSavedGames = true;
       } else {
       	addItem(new LabelItem("No Saved Games", ""));
       	this.hasSavedGames = false;
       }

       //Update last selected saved game
		 menuHelper.runTask();
     }

    /**
	 * getSelectedIndex This is the selected game
	 *
	 * @return int
	 */
	 public final int getSelectedIndex() {
		 // Returns -1 with no saved games. Item 0 is then a LabelItem, and casting it would throw.
		 int selectedIndex = -1;
		 if(this.hasSavedGames) {
			 ChoiceItem selectItem = (ChoiceItem) getItemAt(0);
			 selectedIndex = selectItem.getSelectedIndex();

		 }

		return selectedIndex;
	 }

	 /**
	  * Parses the selected label as an int. Labels "3" and "7" with the second one selected give
	  * 7. Throws NumberFormatException if the label is not a decimal integer.
	  */
	 public final int getSelectedValue() {
		Integer selectedValue = -1;
		if(this.hasSavedGames) {
			ChoiceItem selectItem = (ChoiceItem) getItemAt(0);
			selectedValue = Integer.valueOf(selectItem.getString(selectItem.getSelectedIndex()));
		}
		return selectedValue.intValue();
		 
	 }
}
