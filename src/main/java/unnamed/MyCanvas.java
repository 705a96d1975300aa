/*
 * Canvas that tracks its menu commands in a stack and switches between paused and running states.
 * pause removes the pause command, adds resume and sets the full-screen flag; resume does the
 * reverse and clears the flag. Every add passes a history check, so each command is registered
 * once, and removeCommand also drops the command from the history. Screen is updated on
 * construction, on full-screen changes and on size changes.
 */
package unnamed;

import java.util.Stack;

public class MyCanvas
    extends DisplayCanvas
{
    private MenuCommandListener currentItem = null;
    private boolean fullScreen;
    private final SyncLock repaintLock = new SyncLock();
	private final Stack history;

	public MyCanvas() {
		Screen.getInstance().update(this, "MyCanvas::MyCanvas");
		history = new Stack();
    }
    
    public synchronized void resume() {
    	ErrorReporter.getInstance();
    	ErrorSink.put(null);
    	
    	removeCommand(DisplayItems.getInstance().resume);
        addCommand(DisplayItems.getInstance().pause);
        // Only the stored flag changes here, because setFullScreenMode is not called; isFullScreen
        // reports this flag, not the actual display mode.
        setFullScreenFlag(false);
    }
    
	protected final void setFullScreenFlag(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}
	
    public synchronized void pause() {
    	ErrorReporter.getInstance();
    	ErrorSink.put(null);
    	
    	showResumeItem();
        addCommand(DisplayItems.getInstance().resume);
        setFullScreenFlag(true);
    }
    
    @Override
    public final synchronized void addCommand(final MenuCommand item) {
        //Avoid registering multiple commands       
        if(!history.contains(item)) {
        	history.push(item);
            super.addCommand(item);
        }
    }
    
    @Override
    public final void setCommandListener(final MenuCommandListener item) {
    	super.setCommandListener(item);
        currentItem = item;
    }
    
    @Override
	protected void paint(final Graphics graphics) {
	}
	
    @Override
    public final void setFullScreenMode(final boolean fullScreen) {
        super.setFullScreenMode(fullScreen);

        Screen.getInstance().update(this, "setFullScreenMode");
    }

    @Override
    protected final void sizeChanged() {
    	Screen.getInstance().update(this, "sizeChanged");
    }

    /**
     * Returns the live stack, not a copy. Changes made through it skip both the duplicate check
     * and the synchronization.
     */
    public final java.util.Stack getHistory() {
        return history;
    }
    
    public final synchronized void clearHistory() {
        
        for(int i = 0, size = history.size(); i < size; i++) {
            
            MenuCommand item = (MenuCommand) history.pop();
            // Each command has already been popped, so calling super.removeCommand directly skips
            // a history lookup that would find nothing.
            super.removeCommand(item);
        }
    }
    
    public final MenuCommandListener getCurrentItem() {
		return currentItem;
	}

	public final synchronized boolean isFullScreen() {
		return fullScreen;
	}

	public final void showResumeItem() {
		removeCommand(DisplayItems.getInstance().pause);
	}
	
	@Override
	public final synchronized void removeCommand(final MenuCommand item) {
	    history.removeElement(item);
		
		super.removeCommand(item);
	}



}
