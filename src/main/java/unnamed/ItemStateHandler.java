/*
 * Reacts to item state changes on a screen: command items go to CommandItemHandler, choice items
 * go to ChoiceItemHandler, and anything else is ignored; exceptions are logged, not thrown.
 */
package unnamed;

public final class ItemStateHandler
	implements ItemStateObserver{
	/**
	 * Shared by all handlers; the contains check keeps each of the eight standard features in the
	 * list once, however many handlers are built.
	 */
	private static ObjectList registeredFeatures = new ObjectList();
	private Screen screen;

	private static void registerFeature(StandardFeature feature){
		if( !registeredFeatures.contains(feature)){
			registeredFeatures.add(feature);
		}
	}
	public ItemStateHandler(Screen screen ){
		super();

		this.screen = screen;
		final StandardFeatures fc = StandardFeatures.getInstance();
		registerFeature(fc.backgroundFeature);
		registerFeature(fc.animationFeature);
		registerFeature(fc.musicFeature);
		registerFeature(fc.hintFeature);
		registerFeature(fc.particleFeature);
		registerFeature(fc.vibrationFeature);
		registerFeature(fc.soundFeature);
		registerFeature(fc.scoreFeature);
	}

	@Override
	public final void onItemStateChanged(Component component){
		try {
			final String label = component.getLabel(); 
			
			Log.variable(null);

			if( component instanceof CommandItem ){
				CommandItemHandler.getInstance();
				CommandItemHandler.process(screen, (CommandItem)component);
			} else if( component instanceof ChoiceItem ){
				final ChoiceItemHandler choiceHandler = ChoiceItemHandler.getInstance();

				// The component's label, read before branching, decides whether a choice toggles
				// or selects.
				if( choiceHandler.isMultipleChoice(label) == true)
					choiceHandler.toggleChoices( (ChoiceItem)component);
				else
					 choiceHandler.selectChoice( (ChoiceItem) component);
				
			}
			
		} catch (Exception ex) {
			Log.variable(ExceptionFormatter.format("Exception", this, "itemStateChanged", ex));
		}
	}
}
