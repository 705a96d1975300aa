/*
 * Scrollable list screen of ListItem rows drawn under a title. Key input arrives through
 * keyPressed, or through onPressed once onPause has registered the view with InputEventHandler,
 * and ends in handleKey. handleKey either moves the selection with moveSelection and then scrolls
 * it into view through showNotify, or activates the selected row and reports it to the
 * ItemSelectionListener. selectedIndex is -2 before the first show and after a hide, -1 when no
 * row is selected, and otherwise the row index. scrollOffset is how many pixels the rows are
 * shifted up.
 */
package unnamed;

import java.io.IOException;

public class ZeptoListView extends BaseListCanvas 
    implements InputListener 
{
	private final KeySettings settings;
	private final InputMapping inputMapping;
	private final InputSettings inputSettings;
	private final KeyHelper keyHelper;

	private ItemSelectionListener listener = null;

	private final ObjectList gridLayout = new ObjectList();
	private int selectedIndex;
	private int scrollOffset;
	/**
	 * Visible height for rows, set at construction to the screen height minus the title height;
	 * nothing in this class recomputes it after a size change.
	 */
	private int viewHeight;

    public ZeptoListView(MenuCommandListener commandListener, String name, BasicColor backgroundColor, BasicColor foregroundColor)
    {
        super(commandListener, backgroundColor, foregroundColor);        

        inputMapping = GameInputConfig.getInstance().getCurrent().getInputMapping();

        inputSettings = InputSettings.getInstance();

        settings = KeySettings.getInstance();

        keyHelper = KeyHelper.getInstance();

        super.setTitle(name);

        // Starting at -2 makes the first showNotify select the first selectable row.
        selectedIndex = -2;
        scrollOffset = 0;
        viewHeight = Screen.getInstance().getHeight() - getTitleHeight();
    }

    public final void setListener(ItemSelectionListener l) {
        listener = l;
    }
    
    /**
     * Returns the index of the first row whose bottom edge is at or below y, in list coordinates.
     * If y is past the end it returns the last row, and for an empty list it returns 0. With
     * heights 20, 30, 40: y 25 gives 1, y -1 gives 0, and y 100 gives 2.
     */
    private int indexAtY(int y)
    {
        int listHeight = 0;
        int index = 0;

        for(int i = 0, size = gridLayout.size(); i < size; i++)
        {
            ListItem item = (ListItem)gridLayout.elements[i];
            listHeight += item.getHeight();

            if(listHeight >= y)
            {
                index = i;
                break;
            }
            
            index = gridLayout.size() - 1;
        }
        
        return index;
    }

    /**
     * Returns the top edge of row max in list coordinates, which is the sum of the heights above
     * it. With heights 20, 30, 40, heightBefore(2) is 50 and heightBefore(0) is 0.
     */
    private int heightBefore(int max)
    {
        int height = 0;
        for(int i = 0; i < max; i++)
        {
            height += ((ListItem)gridLayout.elements[i]).getHeight();
        }

        return height;
    }

    /**
     * Moves the selection up for input 1 or down for input 6 and returns the distance reported by
     * a row's traverse, or 0. Any other input returns 0, and so does an empty list. staticY is the
     * bottom of the view in list coordinates. Each row is called through traverse with the view
     * edges shifted into its own coordinates. A result of Integer.MAX_VALUE means that row has no
     * movement left in that direction. This method never changes scrollOffset; handleKey scrolls
     * afterwards.
     */
    private int moveSelection(final int input, int staticY)
    {
        if(gridLayout.size() == 0)
            return 0;

        int direction;
        
        if(input == 1)
        {
            direction = 1;
            
            // Finds the row crossing just above the top of the view; the upward search below stops
            // at this row.
            int startIndex = indexAtY(scrollOffset - 1);
            int currentIndex = startIndex;
            
            int space;
            // With no selection, the top row gets the first chance to move, and the false argument
            // tells it that it is not selected.
            if(selectedIndex == -1)
            {
                int itemHeight = heightBefore(startIndex);
                ListItem item = (ListItem)gridLayout.elements[currentIndex];
                
                space = item.traverse(direction, 0-itemHeight, staticY-itemHeight, false);
            }
            else
            {
                currentIndex = selectedIndex;
                int itemHeight = heightBefore(currentIndex);
                ListItem item = (ListItem)gridLayout.elements[currentIndex];
                
                // A selected row first tries to move within itself, and the true argument marks it
                // as the selected one.
                space = item.traverse(direction, 0-itemHeight, staticY-itemHeight, true);
            }

            if(space != Integer.MAX_VALUE)
            {
                final ListItem item = (ListItem)gridLayout.elements[currentIndex];
                
                // If a row moved while nothing was selected, it becomes the selection, but only if
                // it is selectable.
                if(selectedIndex == -1)
                {
                    if(item.isSelectable())
                    {
                        item.setSelected(true);

                        selectedIndex = currentIndex;
                    }
                }
                
                return space;
            }

            //Scroll to next activated list item if any
            if(currentIndex > 0)
            {
                // Walks up from the row above the current one to the top visible row. The first
                // selectable row found becomes the selection, and the old selection is cleared.
                for(int i = currentIndex - 1; i >= startIndex; i--)
                {
                    final ListItem item = (ListItem)gridLayout.elements[i];
                    if(item.isSelectable())
                    {                      
                        if(selectedIndex != -1)
                            ((ListItem)gridLayout.elements[selectedIndex]).setSelected(false);
                        
                        item.setSelected(true);
                        
                        selectedIndex = i;
                        int itemHeight = heightBefore(i);
                        
                        space = item.traverse(direction, 0-itemHeight, staticY-itemHeight, false);
                        
                        // A newly selected row that cannot traverse still counts as a move and
                        // reports 0.
                        return (space==Integer.MAX_VALUE) ? 0 : space;
                    }
                }

                // No selectable row is visible above. The top row is asked to scroll; if it can,
                // any selection lying below the row found at staticY + space is cleared, and
                // selectedIndex becomes -1.
                int itemHeight = heightBefore(startIndex);
                space = ((ListItem)gridLayout.elements[startIndex]).traverse(direction, 0-itemHeight, staticY-itemHeight, false);

                if(space != Integer.MAX_VALUE)
                {
                    currentIndex = indexAtY(staticY+space);

                    if(selectedIndex != -1 && selectedIndex > currentIndex)
                    {
                        ((ListItem)gridLayout.elements[selectedIndex]).setSelected(false);
                        selectedIndex = -1;
                    }
                    
                    return space;
                }
            }
            
            return 0;
        }

        if(input != 6)
            return 0;

        direction = 6;

        
        // Finds the first row whose bottom is strictly beyond staticY, which is the row crossing
        // the bottom of the view; if every row fits, the last row is used. With heights 20, 30, 40
        // and staticY 50, row 2 is chosen, because row 1 ends at 50, which is not beyond 50.
        int lastIndex = 0;
        int listHeight = 0;
        for(int i = lastIndex, size = gridLayout.size(); i < size; i++)
        {
            ListItem item = ((ListItem)gridLayout.elements[i]);
            
            listHeight += item.getHeight();

            if(listHeight > staticY)
            {
                lastIndex = i;
                break;
            }
            
            lastIndex = gridLayout.size() - 1;
        }

        int currentIndex = lastIndex;
        
        int space;
        if(selectedIndex == -1)
        {
            int itemHeight = heightBefore(currentIndex);
            final ListItem item = (ListItem)gridLayout.elements[currentIndex];
            
            space = item.traverse(direction, 0-itemHeight, staticY-itemHeight, false);
        }
        else
        {
            currentIndex = selectedIndex;
            int itemHeight = heightBefore(currentIndex);
            final ListItem item = (ListItem)gridLayout.elements[currentIndex];
            
            space = item.traverse(direction, 0-itemHeight, staticY-itemHeight, true);
        }

        // Mirror of the upward case: a row that moved becomes the selection only if nothing was
        // selected and it is selectable.
        if(space != Integer.MAX_VALUE)
        {
            final ListItem item = (ListItem)gridLayout.elements[currentIndex];
            
            if(selectedIndex == -1)
            {
                if(item.isSelectable())
                {
                    item.setSelected(true);

                    selectedIndex = currentIndex;
                }
            }
            
            return space;
        }

        //Scroll to next activated list item if any
        if(currentIndex < (gridLayout.size() - 1))
        {
            // Searches only the rows up to the one crossing the bottom of the view for the next
            // selectable row.
            for(int i = currentIndex + 1; i <= lastIndex; i++)
            {
                final ListItem item = (ListItem)gridLayout.elements[i];
                
                if(item.isSelectable())
                {                    
                    if(selectedIndex != -1)
                        ((ListItem)gridLayout.elements[selectedIndex]).setSelected(false);
                    
                    item.setSelected(true);

                    selectedIndex = i;
                    
                    int itemHeight = heightBefore(i);
                    space = item.traverse(direction, 0-itemHeight, staticY-itemHeight, false);

                    return (space==Integer.MAX_VALUE) ? 0 : space;
                }
            }

            // Nothing selectable lies below. The bottom row is asked to scroll, and any selection
            // above the row found at indexAtY(space) is dropped, so selectedIndex becomes -1.
            int itemHeight = heightBefore(lastIndex);
            space = ((ListItem)gridLayout.elements[lastIndex]).traverse(direction, 0-itemHeight, staticY-itemHeight, false);
            if(space != Integer.MAX_VALUE)
            {
                currentIndex = indexAtY(0+space);

                if(selectedIndex != -1 && selectedIndex < currentIndex)
                {
                    ((ListItem)gridLayout.elements[selectedIndex]).setSelected(false);
                    selectedIndex = -1;
                }
                
                return space;
            }
        }

        return 0;
    }

    @Override
    public final void showNotify()
    {
    	super.showNotify();
    	
        // On the first show, or a show after a hide, the first selectable row becomes the
        // selection; if no row is selectable, selectedIndex becomes -1.
        if(selectedIndex == -2)
        {
            selectedIndex = -1;
            for(int i = 0, size = gridLayout.size(); i < size; i++)
            {
                final ListItem item = (ListItem)gridLayout.elements[i];
                if(item.isSelectable())
                {
                    item.setSelected(true);
                    
                    selectedIndex = i;
                    break;
                }
            }
        }

        // Adjusts scrollOffset so the selected row is in view. With heights 20, 30, 40, viewHeight
        // 60 and scrollOffset 0, row 2 spans 50 to 90, so scrollOffset becomes 30. A row taller
        // than the view is aligned by its bottom when reached from above and by its top when
        // reached from below.
        if(selectedIndex >= 0)
        {
            int selectionTop = heightBefore(selectedIndex);
            int selectionBottom = selectionTop +(((ListItem)gridLayout.elements[selectedIndex]).getHeight());
            if(scrollOffset > selectionTop)
            {
                //Scroll to top
                scrollOffset = selectionTop;
            }
            else if(scrollOffset + viewHeight < selectionBottom)
            {
                //Scroll to bottom
                scrollOffset = selectionBottom - viewHeight;
            }
        }
    }

    @Override
    public final void hideNotify()
    {
        super.hideNotify();

        // Clears only the first selected row found and sets -2 only in that case; if no row is
        // selected, selectedIndex keeps its value. The next showNotify then picks the first
        // selectable row, not the row that was selected before.
        for(int i = 0, size = gridLayout.size(); i < size; i++)
        {
            ListItem item = ((ListItem)gridLayout.elements[i]);
            
            if(item.isSelectable() && item.isSelected())
            {
                item.setSelected(false);
                selectedIndex = -2;
                break;
            }
        }
    }

    @Override
    public final void handleKey(final int input, final int pointerState)
    {
        final GameKey mapping = inputMapping.getGameKey(input);
        
        // With selectedIndex -2 (not shown yet, or hidden), keys are ignored and only a repaint
        // happens. With -1 (no selection) only the movement keys act, and they select again.
        if(selectedIndex != -2)
        {            
            final ListItem selectedItem = selectedIndex == -1 ? null : (ListItem)gridLayout.elements[selectedIndex];

            final GameKeyHelper gameKeyHelper = GameKeyHelper.getInstance();
            final InputAction quickKey = settings.getAction(input);
            boolean move = false;
            
            // Movement is considered only when the key's name has at least two characters; any
            // other key goes straight to the select and forwarding checks below.
            if(GameKeyHelper.getKeyName(input).length() >= 2)
            {
                // A movement key passes its mapped game key id as the direction, so only ids 1 and
                // 6 move the selection. Quick-key actions map to up (1) and down (6).
                if(KeyHelper.isMovementKey(input))
                {
                    moveSelection(mapping.getId(), scrollOffset + viewHeight);
                    move = true;
                }
                else if(gameKeyHelper.isUp(quickKey))
                {
                    moveSelection(1, scrollOffset + viewHeight);
                    move = true;
                }
                else if(gameKeyHelper.isDown(quickKey))
                {
                    moveSelection(6, scrollOffset + viewHeight);
                    move = true;
                }
            }
                
            // The selected row is captured before activation. Select, fire, confirm and activate
            // keys activate it, and every key that did not move the selection is then forwarded to
            // it through keyPressed.
            if(!move && selectedItem != null)
            {
                if(mapping == inputSettings.selectKey
                        || gameKeyHelper.isFire(quickKey)
                        || mapping == inputSettings.confirmKey
                        || mapping == inputSettings.activateKey)
                {
                    selectedItem.activate();
                    
                    // selectedIndex is read again after activate, so the listener gets the row at
                    // the current selection. That row can differ from selectedItem if activation
                    // changed the list or the selection.
                    final int size = gridLayout.size();
                    if(selectedIndex >= 0 && selectedIndex < size)
                    {
                        final ListItem item = (ListItem)gridLayout.elements[selectedIndex];
                        
                        if(listener != null)
                            listener.onItemSelected(item);
                    }
                }
                selectedItem.keyPressed(input);
            }
            // Scrolls so the new selection is in view.
            if(move)
                showNotify();
        }

        repaint();
    }
    
    @Override
    public final void keyReleased(final int keyCode, final int pointerState){
    }

    /**
     * A touch selects the row under it and activates it, as the select key does.
     */
    @Override
    public final void pointerPressed(final int x, final int y)
    {
        // Hit-tests rows in screen coordinates. For example, with title height 20, scrollOffset 10
        // and heights 20, 30, row 0 spans 10 to 30 and row 1 spans 30 to 60. A touch at y 35
        // selects row 1 and passes it y 5.
        int itemTop = getTitleHeight() - scrollOffset;
        for(int i = 0, size = gridLayout.size(); i < size; i++)
        {
            final ListItem item = (ListItem)gridLayout.elements[i];
            // A touch on a non-selectable row does nothing, because no later row can contain the
            // same y.
            if(y >= itemTop && y < itemTop + item.getHeight() && item.isSelectable())
            {
                if(selectedIndex >= 0)
                    ((ListItem)gridLayout.elements[selectedIndex]).setSelected(false);
                item.setSelected(true);
                selectedIndex = i;
                item.pointerPressed(x, y - itemTop);
                item.activate();
                if(listener != null)
                    listener.onItemSelected(item);
                break;
            }
            itemTop += item.getHeight();
        }
        repaint();
    }

    /**
     * Width and height always come from Screen, not from the canvas itself.
     */
    @Override
    public final int getWidth()
    {
        return Screen.getInstance().getWidth();
    }

    @Override
    public final int getHeight()
    {
        return Screen.getInstance().getHeight();
    }

    @Override
    public final void paint(final Graphics graphics)
    {
        // Fills the whole screen with the background before switching to the foreground for the
        // rows.
        graphics.drawFrame(background);
        graphics.fillRect(0, 0, getWidth(), getHeight());

        graphics.clipRect(
            0, 0,
            Screen.getInstance().getWidth(), 
            Screen.getInstance().getHeight());
        
        graphics.drawFrame(foreground);
        // Items start below the title and move up by the scrolled amount.
        final int top = getTitleHeight() - scrollOffset;
        graphics.translate(0, top);
                
        int drawHeight = 0;
        
        for(int i = 0, size = gridLayout.size(); i < size; i++)
        {
            final ListItem item = ((ListItem)gridLayout.elements[i]);
            
            // Each row paints at the current origin and returns its height, which moves the origin
            // down for the next row.
            final int offset = item.paint(graphics);
            graphics.translate(0, offset);
            drawHeight += offset;
        }
        
        // Undoes every translation so super.paint draws with the original origin; the clip set
        // above still applies.
        graphics.translate(0, -drawHeight - top);         
        
        super.paint(graphics);
    }

    /**
     * Makes this view the row's owner and returns the new row's index, which stays valid until
     * clearItems.
     */
    public final int addItem(final ListItem item)
    {
        gridLayout.add(item);
        item.setOwner(this);
        repaint();
        return gridLayout.size() - 1;
    }

    /**
     * The selection goes with the items, so the next showNotify selects the first selectable one.
     */
    public final void clearItems()
    {
        gridLayout.clear();
        selectedIndex = -2;
         
        repaint();
    }

    public final int size(){
        return gridLayout.size();
    }

    /**
     * Reads the backing array directly, so index must be below size().
     */
    public final ListItem getItemAt(final int index)
    {
        return(ListItem)gridLayout.elements[index];
    }

    /**
     * Stops input delivery from InputEventHandler after the parent class has closed.
     */
    @Override
    public void close() throws IOException, StorageException, StorageStateException, StorageAccessException
    {
    	ErrorReporter.getInstance();
    	ErrorSink.put(null);
        super.close();

        InputEventHandler.getInstance().removeListener(this);
    }

    /**
     * Registers this view with InputEventHandler, so from here on, bound key actions reach
     * onPressed until close removes the view.
     */
    @Override
    public final void onPause() 
    {
    	ErrorReporter.getInstance();
    	ErrorSink.put(null);
        super.onPause();

        InputEventHandler.getInstance().addListener(this);
    }

	@Override
	public final synchronized void onPressed(final InputBinding binding) {
				
		// Calls handleKey once for each action bound to the key, skipping game-key, gesture and
		// pointer actions; the action id is passed where handleKey expects a key code.
		final ObjectList actions = inputMapping.getActions(binding.getKey());
        
        //Perform all actions
        for(int i = 0; i < actions.size(); i++) {
        	final InputAction action = (InputAction)actions.elements[i];
        	if(!(action instanceof GameKey) && 
        			!(action instanceof GestureInput) &&
        			!(action instanceof PointerInput)) {
            	handleKey(action.getId(), 0);
            }
        }
        
	}

	/**
	 * A held key repeats the same actions as a fresh press.
	 */
	@Override
	public final synchronized void onRepeated(final InputBinding binding) {
		onPressed(binding);
	}

	@Override
	public final synchronized void onReleased(final InputBinding binding) {
	}

	/**
	 * Direct key presses take the same path as bound actions, with pointer state 0.
	 */
	@Override
	public final void keyPressed(final int keyCode) {
		handleKey(keyCode, 0);
	}

	/**
	 * Generic events are not handled here; they are only logged.
	 */
	@Override
	public final void onEvent(final BaseEvent event) {
		ErrorLogger.log("Use Custom onEvent Methods for needed optimization", this);
	}
}
