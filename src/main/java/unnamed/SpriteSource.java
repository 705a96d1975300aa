/*
 * One shared instance keeps the list; tick and collide walk a copy from last to first, so sprites
 * may be added or removed during them, while paint walks the live list from first to last.
 */
package unnamed;

/**
 * The pickups and effects in the race. RaceWorld ticks them, checks each car against them (a
 * car collects the pickups it drives over; a mine or missile hits a car it may hit) and paints
 * them, every frame.
 */
public final class SpriteSource {
    private static final SpriteSource instance = new SpriteSource();
    private final ObjectList sprites = new ObjectList();
    /**
     * One context object is reused for every sprite's tick in every frame.
     */
    private final TickContext frame = new TickContext();

    public static SpriteSource getInstance() {
        return instance;
    }

    public void add(SpriteEntity sprite) {
        // contains is a linear search; adding a sprite already held does nothing, so no sprite is
        // ticked twice in a frame.
        if (!sprites.contains(sprite)) {
            sprites.add(sprite);
        }
    }

    public void remove(SpriteEntity sprite) {
        sprites.remove(sprite);
    }

    public void clear() {
        // Copies and empties the list first, so it is already empty while ObjectPool.release runs
        // on each sprite, last added first.
        final Object[] shown = sprites.toArray(new Object[sprites.size()]);
        sprites.clear();
        for (int index = shown.length - 1; index >= 0; index--) {
            ObjectPool.release(shown[index]);
        }
    }

    public void tick() {
        final Object[] shown = sprites.toArray(new Object[sprites.size()]);
        for (int index = shown.length - 1; index >= 0; index--) {
            ((SpriteEntity) shown[index]).tick(frame);
        }
    }

    public void collide(RaceTrackScreen car) {
        final Object[] shown = sprites.toArray(new Object[sprites.size()]);
        for (int index = shown.length - 1; index >= 0; index--) {
            final SpriteEntity sprite = (SpriteEntity) shown[index];
            final CollisionHandler handler = sprite.getHandler();
            // An effect already exploding has hit what it hits.
            if (sprite.isActive() || sprite.isReadyForExplosion() || !sprite.getCollisionBox().intersects(car.getCollisionBox())) {
                continue;
            }
            // A collectable goes to the car's pickup finder and never reaches the handler branch.
            if (sprite instanceof Collectable) {
                car.getPickupFinder().doPickup((Collectable) sprite);
            } else if (handler != null && handler.canCollideWith(car)) {
                handler.onCollision(car);
                // A mine or missile destroys a car that can recover (the keys' handler set); a
                // nitrous oxide cloud only speeds its own car.
                if (!(sprite instanceof NitrousOxideDropSprite) && car.tickHandlers[53] instanceof RecoverHandler) {
                    car.setReadyForExplosion(true);
                }
            }
        }
    }

    public void paint(Graphics graphics) {
        // Index order means later-added sprites paint over earlier ones; the list is read live
        // here, not copied.
        for (int index = 0; index < sprites.size(); index++) {
            ((SpriteEntity) sprites.get(index)).paint(graphics);
        }
    }
}
