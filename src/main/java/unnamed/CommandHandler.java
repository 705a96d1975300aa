/*
 * Turns list row activations and command actions into CommandItemHandler.process calls against the
 * held screen; onItemSelected just forwards to onCommand, which ignores components that are not
 * CommandItem and logs any exception rather than throwing it.
 */
package unnamed;

public final class CommandHandler
	implements CommandActionListener, ItemSelectionListener{
	private Screen screen;

	public CommandHandler( Screen screen ){
		this.screen = screen;
	}

	/**
	 * An activated row of a list is its command chosen.
	 */
	@Override
	public final void onItemSelected(ListItem item){
		onCommand(item);
	}

	@Override
	public final void onCommand(Component component){
		try{

			Log.variable(null);
			
			if( component instanceof CommandItem){

				CommandItemHandler.getInstance();
				CommandItemHandler.process(screen, (CommandItem)component);
			} 
		} catch (Exception ex) {
			Log.variable(ExceptionFormatter.format("Exception", this, "commandAction", ex));
		}
	}
}
