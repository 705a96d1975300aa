/*
 * Base screen view that keeps ordered ViewItems, a text buffer and an orientation, and draws
 * either through a Canvas renderer or through shared GL graphics. attach connects a host, resets
 * scrolling, runs onInit if a layout is pending and then calls onAttached. Item changes request a
 * redraw only while the host reports that it contains this view.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.Vector;

import javax.microedition.khronos.opengles.GL;

public class View {
    int scrollX;
    int scrollY;
    Banner banner;
    private boolean landscape;
    ViewHost host = null;
    private Vector items = new Vector();
    private ViewListener listener = null;
    private final GlGraphics glGraphics = GlGraphicsProvider.getInstance().getGlGraphics();
    private final CanvasRenderer canvasRenderer;    
    TextBuffer textBuffer;
    final ScreenInfoProvider screenInfo;
    boolean needsLayout;
    
    View(final String text) {
        Capabilities capabilities = DeviceInfo.getInstance().getCapabilities();
        // Chosen once: GL or hardware support selects the GL renderer, otherwise the software
        // renderer is used.
        this.canvasRenderer = 
            capabilities.supportsGl() || capabilities.supportsHardware()
                ? GlRenderers.create() : SoftwareRenderers.create();
        this.textBuffer = new TextBuffer(text);
        this.screenInfo = ScreenInfoProviders.getInstance();
        this.needsLayout = false;        
        // Portrait by default; width and height are read on every call, so a change of orientation
        // applies at once.
        this.setLandscape(false);
    }

    private boolean hostContains() {
        return this.host != null && this.host.contains(this);
    }
    
    public void onResize(final int width, final int height) {
        // Do Nothing
    }
    
    void onLayout(final int left, final int top, final int width, final int height) {
        if(this.host != null) {
            this.host.requestLayout(this);
        }
    }
    
    /**
     * Keeps items in ascending order, inserting each new item before the first item with a larger
     * order, so ties stay in insertion order. With orders 1, 3, 3, a new 2 goes to index 1 and a
     * new 3 goes last. The same object is never added twice.
     */
    public void addItem(final ViewItem item) {
        int i;
		boolean added = false;
		for(i = 0; i < this.items.size(); i++) {
			if(item == this.items.elementAt(i)) {
				return;
			}
		}
		
		for(i = 0; i < this.items.size(); i++) {
			if(item.order < ((ViewItem)this.items.elementAt(i)).order) {
				this.items.insertElementAt(item, i);
				added = true;
				break;				
			}
		}
		
		if (!added) {
            this.items.addElement(item);
        }
		
		if(this.hostContains()) {
		    this.host.requestRedraw();
		}
	}

	public void setListener(final ViewListener listener) {
        this.listener = listener;
    }
	
    final void attach(final ViewHost host) {
        this.host = host;
        this.scrollX = 0;
        // Height 320, text length 20 and a banner 40 high give scrollY 259.
        this.scrollY = this.getHeight() - this.textBuffer.getLength() - 1;
        if(this.banner != null) {
            this.scrollY -= Banner.getHeight();
        }
        
        // The constructor clears this flag, so onInit runs only if something set the flag before
        // attaching; clearing it again stops a reattach from running onInit a second time.
        if(this.needsLayout) {
        	this.onInit();
            this.needsLayout = false;
        }
        
        this.onAttached();
    }
    
    /**
     * The renderer draws first, then subclass content is drawn over it, with the renderer acting
     * as the Graphics.
     */
    public final void draw(final Canvas canvas) {
       	this.canvasRenderer.render(canvas);       
        this.onDrawContent(this.canvasRenderer);
    }
	
	void onDrawContent(final Graphics g) {}
    
    /**
     * Layout does nothing until a host is attached.
     */
    public void setText(final String text) {
        this.textBuffer.setText(text);
        this.layout();
    }
	
	/**
	 * An exception in onDrawContent skips unbind.
	 */
	public final void draw(final GL gl) {
	   this.glGraphics.bind(gl);
		
       this.onDrawContent(this.glGraphics);
	   
	   this.glGraphics.unbind();
	}

	public void setLandscape(final boolean value) {
        this.landscape = value;
    }

    void onDraw() {
        // Empty
    }

    public void onKey(final int keyCode) {
        // Empty
    }

    public void onPress(final int x, final int y) {
        // Empty
    }

    /**
     * Removing an item that is not in the list still requests a redraw when hosted.
     */
    public void removeItem(final ViewItem item) {
        this.items.removeElement(item);
		if(this.hostContains()) {
		    this.host.requestRedraw();
		}
	}

	void onAttached() {       
    }
    
    void layout() {
        if (this.host != null) {
            this.onLayout(0, 0, this.getWidth(), this.getHeight());
        }
    }

	public void onTouch(final int x, final int y) {
		// no-op - Default implementation
	}

	protected void onInit() {
	}

	public int getWidth() {
		int width;
        if(this.landscape) {
        	width = this.screenInfo.getScreenSize().getLandscapeWidth(); 
        } else {
            width = this.screenInfo.getScreenSize().getPortraitWidth();
        }
        
        return width;
    }
	
	public int getHeight() {
		ScreenSize screenSize = this.screenInfo.getScreenSize();
		int height;
        if(this.landscape) {
        	height = screenSize.getLandscapeHeight();
        } else {
        	height = screenSize.getPortraitHeight();
        }
        
        return height;
    }
	
    public Banner getBanner() {
        return this.banner;
    }
    
	public final String getText() {
        return this.textBuffer.getText();
    }
    
    public final ViewListener getListener() {
        return this.listener;
    }

    /**
     * Returns the live Vector, so changes made outside bypass addItem's ordering and redraw.
     */
    public Vector getItems() {
        return this.items;
    }

    final void dispatchDraw() {
        this.onDraw();
    }

    public final boolean isLandscape() {
        return this.landscape;
    }
}
