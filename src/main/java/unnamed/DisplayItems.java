/*
 * One shared set of menu commands created eagerly. MyCanvas.pause and MyCanvas.resume add and
 * remove these same pause and resume instances to swap between the two states.
 */
package unnamed;

public final class DisplayItems
{
    private static final DisplayItems instance = new DisplayItems();
    
    public final MenuCommand gaugeChange = new MenuCommand("GAUGE_CHANGE",
    		8, 1);
    public final MenuCommand display = new MenuCommand("Display",
    		1, 2);
    public final MenuCommand pause = new MenuCommand("Pause",
    		1, 0);
    public final MenuCommand resume = new MenuCommand("Resume",
    		1, 0);

    protected DisplayItems() {
    	
    }
    
	public static DisplayItems getInstance() {
		return instance;
	}
}
