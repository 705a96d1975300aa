/*
 * Factory contract for one part kind: builds parts from race data at a given position and layer,
 * and supplies a preview part.
 */
package unnamed;

import java.util.Hashtable;

/**
 * A kind of part (pickup): makes parts of its kind, and a preview of one for the parts list.
 */
public interface PartTemplate {
    Part createPart(Hashtable raceData, int x, int y, int layer);

    Part getPreview();
}
