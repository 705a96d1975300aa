/*
 * next is synchronized and pre-increments, so the first Owner gets 1 and no two calls get the same
 * number until the counter overflows.
 */
package unnamed;

/**
 * Hands each new car its own Owner.
 */
public final class EntityIds {
    private static final EntityIds instance = new EntityIds();
    private int last;

    public static EntityIds getInstance() {
        return instance;
    }

    public synchronized Owner next() {
        return new Owner(++last);
    }
}
