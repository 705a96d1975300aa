/*
 * Contract for anything that can supply a BasicColor item.
 */
package unnamed;

public interface ItemSource
{
    BasicColor getItem();
}
