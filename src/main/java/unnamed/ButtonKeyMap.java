/*
 * Shared key map for SDK 12 and above that puts sixteen gamepad buttons, ids 188 to 203, into
 * keyBind16 through keyBind31. All other slots keep what the superclass constructors set.
 */
package unnamed;

public final class ButtonKeyMap
	extends ModernKeyMap
{
	
	//..............................................................................................
	
	private static final ButtonKeyMap INSTANCE = new ButtonKeyMap();
	
	//..............................................................................................
	
	private ButtonKeyMap()
	{
		super();
		
		//  Gamepad button keys.
		
		this.keyBind16 = new GameKey( 188, "BUTTON 1" );
		// Slots follow the text order of the labels, not the button number, so BUTTON 10 comes
		// right after BUTTON 1. A button's id is 187 plus its number: BUTTON 10 gets 197 and
		// BUTTON 2 gets 189.
		this.keyBind17 = new GameKey( 197, "BUTTON 10" );
		this.keyBind18 = new GameKey( 198, "BUTTON 11" );
		this.keyBind19 = new GameKey( 199, "BUTTON 12" );
		this.keyBind20 = new GameKey( 200, "BUTTON 13" );
		this.keyBind21 = new GameKey( 201, "BUTTON 14" );
		this.keyBind22 = new GameKey( 202, "BUTTON 15" );
		this.keyBind23 = new GameKey( 203, "BUTTON 16" );
		this.keyBind24 = new GameKey( 189, "BUTTON 2" );
		this.keyBind25 = new GameKey( 190, "BUTTON 3" );
		this.keyBind26 = new GameKey( 191, "BUTTON 4" );
		this.keyBind27 = new GameKey( 192, "BUTTON 5" );
		this.keyBind28 = new GameKey( 193, "BUTTON 6" );
		this.keyBind29 = new GameKey( 194, "BUTTON 7" );
		this.keyBind30 = new GameKey( 195, "BUTTON 8" );
		this.keyBind31 = new GameKey( 196, "BUTTON 9" );
	}
	
	//..............................................................................................
	
	public static final ButtonKeyMap getInstance()
	{
		return INSTANCE;
	}
	
}
