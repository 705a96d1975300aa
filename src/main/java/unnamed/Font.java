/*
 * Provides a single default font of size 12 with style and flags of 0. Widths and line height are
 * measured by the platform's font metrics rather than stored here. The constructor is private, so
 * DEFAULT is the only instance.
 */
package unnamed;

import java.util.Hashtable;

public final class Font {
	private static final Font DEFAULT = new Font();
	private static Font[] fallbacks = new Font[]{DEFAULT, DEFAULT};
	private static Hashtable cache = new Hashtable();
	private int style;
	private int flags;
	private int size;

	private Font() {
		if (!(this.flags == 0) && !((this.flags & 1) != 0) && !((this.flags & 2) != 0) && !((this.flags & 4) != 0)) {
			throw new IllegalArgumentException();
		} else {
			this.style = 0;
			this.flags = 0;
			this.size = 12;
		}
	}

	public static Font getDefault() {
		return DEFAULT;
	}

	public final int stringWidth(String text) {
		if (DEFAULT == this && this.size != 12) {
			System.out.println("Exception: Can't use defualt font with non standard size since it is not associated with an android Paint from the Graphics is came from");
		}
		return Platform.getInstance().getFontMetrics().stringWidth(this, text);
	}

	public final int stringWidth(String text, int offset, int length) {
		// Measures only the substring, so ("track", 1, 3) measures "rac". An offset or length
		// outside the text throws StringIndexOutOfBoundsException.
		return this.stringWidth(text.substring(offset, offset + length));
	}

	public final int getFlags() {
		return this.flags;
	}

	public final int getSize() {
		return this.size;
	}

	public final int getStyle() {
		return this.style;
	}

	public final int getLineHeight() {
		return Platform.getInstance().getFontMetrics().getLineHeight(this);
	}
}
