/*
 * No instances are needed; callers pass DEFAULT straight to drawString.
 */
package unnamed;

/**
 * Text anchors for drawString (J2ME values); DEFAULT is TOP|LEFT.
 */
public final class TextAnchor {
    public static final int DEFAULT = 0;
}
