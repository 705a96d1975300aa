/*
 * Plays races with pickups and checks how they are collected, used and fired as weapons. race()
 * starts a race from the menu with sound on and decides who takes part. The helpers read and set
 * HUD slot counts, look into the sprite list and object pools by reflection, place sprites ahead
 * of the car, draw or save the screen and send touches. RaceTest's hold, key and plays send keys
 * and count sounds. soundOff runs around every test so that the sound, audio and touch feature
 * state do not carry over from one test to the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.tallezo.game.zeptoracer.GameLauncher.advance;
import static unnamed.RaceTest.hold;
import static unnamed.RaceTest.key;
import static unnamed.RaceTest.plays;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.tallezo.game.zeptoracer.GameLauncher;

/** Issue 4: pickups on the track, what they do when used, weapons and explosions, in a race from the menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickupTest {
    /** The HUD slots, in the catalog's order. */
    static final int LIVE_BOOST = 0, MINE = 1, NITROUS = 2;

    /**
     * Runs both before and after each test, so sound is stopped and audio closed whichever test
     * ran last.
     */
    @Before
    @After
    public void soundOff() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AudioSetup.close();
        GameFeatureManager.getInstance().stopFeature(StandardFeatures.getInstance().soundFeature);
        GameFeatureManager.getInstance().markChanged(TouchUiFeatures.getInstance().touchEnabled);
    }

    /**
     * Starts a race from the menu, with sound: the career race, its AI cars holding no pickups and
     * no weapon out, or else the practice race of level 1, alone.
     */
    static RaceTrackScreen race(boolean opponents) throws Exception {
        // Sound starts before the race so that its start sound plays. Clearing the pool's record
        // right after makes plays() count only this race's sounds.
        GameFeatureManager.getInstance().startFeature(StandardFeatures.getInstance().soundFeature);
        shadowOf(AudioLoader.pool).clearPlayed();
        RaceTrackScreen car = RaceTest.startRace();
        // For a solo race the config switches to practice level 1 and the game restarts.
        // started(car) then waits for a player other than the career one.
        if (!opponents) {
            CanvasBase canvas = (CanvasBase) AppManager.getInstance().getCanvas();
            canvas.setScreenConfig(new ScreenConfig(GameTypes.getInstance().practiceMode, 1));
            canvas.restartGame();
            return RaceTest.started(car);
        }
        // The other != car check sits in the inner loop's condition. So the player's slots are
        // left alone, while each opponent's three slots are set to 0.
        for (RaceTrackScreen other : RaceTest.cars()) {
            for (int slot = 0; other != car && slot < 3; slot++) {
                count(other, slot, 0);
            }
        }
        // Only the career path clears the sprites, so a solo race keeps the pickups placed at its
        // start.
        SpriteSource.getInstance().clear();
        return car;
    }

    /**
     * Compares the blue, green and red bytes one at a time, each within 16, and never looks at the
     * alpha byte. For example, 0xFF2A2066 against 0x202060 differs by 10, 0 and 6, so it counts as
     * near.
     */
    static boolean near(int pixel, int rgb) {
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((pixel >> shift & 0xFF) - (rgb >> shift & 0xFF)) > 16) {
                return false;
            }
        }
        return true;
    }

    /**
     * The slots are the car's tiles, indexed by LIVE_BOOST, MINE and NITROUS. The cast expects
     * each one to be a TextPart.
     */
    static int count(RaceTrackScreen car, int slot) {
        return ((TextPart) car.getTiles()[slot]).getCount();
    }

    static void count(RaceTrackScreen car, int slot, int count) {
        ((TextPart) car.getTiles()[slot]).setCount(count);
    }

    /**
     * Reads SpriteSource's private "sprites" field by reflection, so every call fetches the field
     * again.
     */
    static ObjectList shown() {
        return ReflectionHelpers.getField(SpriteSource.getInstance(), "sprites");
    }

    /**
     * Returns the first listed sprite of the given type, or null when there is none. A null item
     * matches any sprite of that type. Otherwise the sprite is cast to PickupSprite and its item
     * compared by identity, so a non-null item only works with pickup types.
     */
    static <T> T find(Class<T> type, PickupItem item) {
        for (int i = 0; i < shown().size(); i++) {
            Object sprite = shown().get(i);
            if (type.isInstance(sprite) && (item == null || ((PickupSprite) sprite).getItem() == item)) {
                return type.cast(sprite);
            }
        }
        return null;
    }

    /**
     * Searches every pool in ObjectPool's static "pools" list and reports whether the object is in
     * that pool's "free" list.
     */
    static boolean isFree(Object pooled) {
        ObjectList pools = ReflectionHelpers.getStaticField(ObjectPool.class, "pools");
        for (int i = 0; i < pools.size(); i++) {
            if (((ObjectList) ReflectionHelpers.getField(pools.get(i), "free")).contains(pooled)) {
                return true;
            }
        }
        return false;
    }

    /** Puts a sprite on the road the given distance ahead of the car (cars face up at the start). */
    static void ahead(SpriteEntity sprite, RaceTrackScreen car, int distance) {
        // A smaller y is further up the screen. The sprite's x is placed 5 px right of the car's
        // x.
        sprite.setPosition(car.getX() + 5, car.getY() - distance, sprite.getLayer());
    }

    static Bitmap shot(StringBuilder texts) {
        return GameLauncher.draw((Activity) AppContext.getInstance().getContext(), texts);
    }

    static Bitmap shot() {
        return shot(new StringBuilder());
    }

    /** Keeps the screen as target/shots/pickup/name.png. */
    static void save(String name) throws Exception {
        // mkdirs creates target/shots/pickup if it is missing. The try-with-resources closes the
        // file even when compress fails.
        new File("target/shots/pickup").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/shots/pickup/" + name + ".png")) {
            shot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Each tap is a down and then an up, 50 ms apart, followed by 250 ms for the game to act on
     * it.
     */
    static void touch(float x, float y) throws Exception {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            GameLauncher.touch((Activity) AppContext.getInstance().getContext(), action, x, y);
            advance(50);
        }
        advance(250);
    }

    /**
     * The start places pickups on the finish straight's road cells, the kinds in turn; driving over
     * one adds its amount to the car's count and gives it back to its pool; the HUD lists each kind
     * held (icon, count: 9 after 10 shows 9) from the top right; the touch board's boost button
     * uses a held one, its Fire button a mine as key 7 does.
     */
    @Test
    public void pickupsOnTheTrackAreCollectedListedAndUsedByTouch() throws Exception {
        RaceTrackScreen car = race(false);
        // race(false) gives a race with the player alone.
        assertEquals(1, RaceTest.cars().length);
        TrackLevel level = RaceTest.level();
        Set<PickupItem> kinds = new HashSet<>();
        // Every sprite placed at the start must be a ClickablePickupSprite sitting on a FINISH
        // cell; the cast fails otherwise.
        for (int i = 0; i < shown().size(); i++) {
            ClickablePickupSprite pickup = (ClickablePickupSprite) shown().get(i);
            assertEquals(TileTypes.getInstance().FINISH, level.getType(level.getCellPosition(pickup.getX(), pickup.getY())));
            kinds.add(pickup.getItem());
        }
        assertEquals(3, kinds.size());
        // All three slots are emptied first, so the counts below equal exactly what is collected
        // and the HUD starts with nothing listed.
        for (int slot = 0; slot < 3; slot++) {
            count(car, slot, 0);
        }
        // The top-right HUD pixel must not yet show the colour it shows later, once pickups are
        // held.
        assertFalse(near(shot().getPixel(316, 42), 0x202060));
        ClickablePickupSprite nitrous = find(ClickablePickupSprite.class, NitrousOxidePickup.getInstance());
        ClickablePickupSprite mine = find(ClickablePickupSprite.class, MineDropPickup.getSharedPickup());
        // Walks the list backwards so that, if onRemoved takes a sprite out of it, the entries
        // still to be visited keep their indices. Every sprite except the nitrous and mine pickups
        // is removed.
        for (int i = shown().size() - 1; i >= 0; i--) {
            if (shown().get(i) != nitrous && shown().get(i) != mine) {
                RemovalListener.getInstance().onRemoved((SpriteEntity) shown().get(i));
            }
        }
        // The nitrous is placed 40 px ahead and the mine 80 px ahead, both in the car's path up
        // the straight, so 1.2 s of throttle drives over both.
        ahead(nitrous, car, 40);
        ahead(mine, car, 80);
        hold(KeyEvent.KEYCODE_DPAD_UP, 1200);
        // Starting from empty slots, one mine pickup gives 3 mines and one nitrous pickup gives 1.
        assertEquals(3, count(car, MINE));
        assertEquals(1, count(car, NITROUS));
        assertFalse(shown().contains(nitrous) || shown().contains(mine));
        assertTrue(isFree(nitrous) && isFree(mine));
        Bitmap hud = shot();
        assertTrue(near(hud.getPixel(316, 42), 0x202060));
        // The HUD lists the held kinds one under another, 32 px apart: the mine at y 49 and the
        // nitrous at y 81.
        assertTrue(near(hud.getPixel(298, 49), 0x800080) && near(hud.getPixel(298, 81), 0x00FFFF));
        // The tap at (20, 20) comes before each button and the tap at (200, 100) after it. Between
        // them, the button at (288, 310) uses the nitrous, taking its count from 1 to 0.
        touch(20, 20);
        touch(288, 310);
        touch(200, 100);
        assertEquals(0, count(car, NITROUS));
        touch(20, 20);
        // The Fire button at (288, 374) drops a mine: the count goes from 3 to 2 and an explosion
        // sprite is placed.
        touch(288, 374);
        touch(200, 100);
        assertEquals(2, count(car, MINE));
        assertTrue(find(MineDropExplosionSprite.class, null) != null);
        // Setting 10 and then 9 checks that the HUD goes back to one digit after a two-digit
        // count.
        count(car, MINE, 10);
        count(car, MINE, 9);
        StringBuilder texts = new StringBuilder();
        hud = shot(texts);
        // With the nitrous count at 0 its row at y 81 is no longer drawn, while the mine row
        // stays.
        assertTrue(near(hud.getPixel(298, 49), 0x800080) && !near(hud.getPixel(298, 81), 0x00FFFF));
        assertTrue(texts.toString(), texts.toString().contains("| 9 "));
    }

    /**
     * Nitrous oxide (key 9) speeds a standing car up for its seven frames, drawn over the car, with
     * its sound; a mine (key 7, when no live boost is held) is dropped where the car is, with its
     * sound; a live boost missile takes its images from the missile resources of the weapon colour
     * (the only two colours known) and flies ahead; key # uses the first kind held.
     */
    @Test
    public void nitrousSpeedsUpMineIsDroppedMissileByColour() throws Exception {
        RaceTrackScreen car = race(false);
        // The sprites placed at the start are cleared so that find() only sees what the keys
        // create.
        SpriteSource.getInstance().clear();
        long standing = car.getSpeed().getValue();
        count(car, NITROUS, 1);
        hold(KeyEvent.KEYCODE_9, 50);
        NitrousOxideDropSprite cloud = find(NitrousOxideDropSprite.class, null);
        assertTrue(cloud != null);
        Viewport view = car.getViewport();
        // A pixel 10 px in from the viewport's corner must match the cloud's colour, which shows
        // the cloud is drawn over the car.
        assertTrue(near(shot().getPixel(view.getX() + 10, view.getY() + 10), 0xB01010));
        advance(300);
        long boosted = car.getSpeed().getValue();
        // Within 300 ms the boost must add more than 1000 to the speed. By 500 ms later the cloud
        // is gone and the speed is falling.
        assertTrue(standing + " then " + boosted, boosted > standing + 1000);
        advance(500);
        assertFalse(shown().contains(cloud));
        assertTrue(car.getSpeed().getValue() < boosted);
        assertTrue(plays("boost") > 0);
        count(car, MINE, 3);
        hold(KeyEvent.KEYCODE_7, 50);
        MineDropExplosionSprite mine = find(MineDropExplosionSprite.class, null);
        assertEquals(2, count(car, MINE));
        // The mine must land within 30 px of the car across and within 60 px along.
        assertTrue(Math.abs(mine.getX() - car.getX()) < 30 && Math.abs(mine.getY() - car.getY()) < 60);
        assertEquals(1, plays("mine"));
        GameConfig config = GameConfig.getInstance();
        String blue = config.weaponColor.getName(), red = config.baseColor.getName();
        // forColor only knows the weapon colour and the base colour. Its paths are built from
        // colour names, so renaming a colour changes which files are looked for.
        assertEquals("/missile_" + blue + "_" + red + "_20_by_20.png", MissileWeaponResources.forColor(config.weaponColor).colorImagePath);
        assertEquals("/missile_" + red + "_drop_20_by_20.png", MissileWeaponResources.forColor(config.baseColor).dropPath);
        // fail() throws an AssertionError, which is an Error and not an Exception, so the catch
        // below cannot swallow it. Only forColor's own exception, naming the colour, gets through.
        try {
            MissileWeaponResources.forColor(new Color("green", 0x00FF00));
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().contains("green"));
        }
        // With a live boost held, key 7 fires a missile instead of dropping a mine, so the mine
        // count stays at 2.
        count(car, LIVE_BOOST, 1);
        advance(300);
        hold(KeyEvent.KEYCODE_7, 50);
        LiveBoostSprite missile = find(LiveBoostSprite.class, null);
        assertEquals(2, count(car, MINE));
        Object[] images = ((SpriteGroup) ReflectionHelpers.getField(missile, "defaultRenderer")).getSprites();
        assertEquals(ImageLoader.getInstance().load(MissileWeaponResources.forColor(config.weaponColor).boostImagePath),
                ReflectionHelpers.getField(images[1], "sheet"));
        assertTrue(missile.getY() < car.getY() - 20);
        advance(300);
        // Key 7 already used up the live boost, so the first kind still held in slot order is the
        // mine, which goes from 2 to 1.
        hold(KeyEvent.KEYCODE_POUND, 50);
        assertEquals(1, count(car, MINE));
    }

    /**
     * An opponent (alone with the player, ahead) drops its mine from the explosion pool by its
     * explode action (48); the player driving onto it sets it off: the explosion plays its frames with its sound and the mine goes back to
     * the pool; the player's car is destroyed (it spins, then its pause menu opens and it stops)
     * until the recover action (key 5) brings it back. Under the touch UI (a new install) the
     * player's car, which has no recover handler, drives on.
     */
    @Test
    public void explosionFromThePoolDestroysTheCarUntilRecovered() throws Exception {
        // The first run keeps the touch UI feature as soundOff left it. The mine does not arm the
        // car, and 1.5 s later the car still runs with its pause menu closed.
        RaceTrackScreen car = race(true);
        MineDropExplosionSprite mine = driveOntoMine(car);
        assertTrue(mine.isReadyForExplosion() && !car.isReadyForExplosion());
        advance(1500);
        assertTrue(car.isRunning() && !car.getPauseMenu().isOpen());
        // With touch UI stopped, the car in the restarted race has its recover handler.
        // started(car) waits for the new player.
        GameFeatureManager.getInstance().stopFeature(TouchUiFeatures.getInstance().touchEnabled);
        ((CanvasBase) AppManager.getInstance().getCanvas()).restartGame();
        car = RaceTest.started(car);
        // The gear index holds the car's heading; it is compared after the blast to show that the
        // car spun.
        int heading = car.getController().getGear().getIndex();
        mine = driveOntoMine(car);
        assertTrue(car.isReadyForExplosion());
        advance(100);
        save("mine-explodes");
        AnimatedRenderable blast = (AnimatedRenderable) mine.getCurrentRenderer();
        // The blast has 5 frames. A frame later it must have moved on, unless the mine has already
        // gone back to its pool.
        assertEquals(5, blast.getFrameCount());
        int frame = blast.getFrame();
        advance(100);
        assertTrue(blast.getFrame() > frame || isFree(mine));
        assertTrue(plays("explosion") > 0);
        assertNotEquals(heading, car.getController().getGear().getIndex());
        assertFalse(car.getPauseMenu().isOpen());
        // 1.2 s later the mine is back in its pool, the pause menu is open and the car has
        // stopped.
        advance(1200);
        assertFalse(shown().contains(mine));
        assertTrue(isFree(mine));
        assertTrue(car.getPauseMenu().isOpen() && !car.isRunning());
        save("wrecked");
        // Throttle moves nothing while the car is wrecked. Key 5 recovers it, closes the menu and
        // plays the race sound again, and throttle then moves the car once more.
        int y = car.getY(), starts = plays("race");
        hold(KeyEvent.KEYCODE_DPAD_UP, 500);
        assertEquals(y, car.getY());
        hold(KeyEvent.KEYCODE_5, 50);
        assertFalse(car.isReadyForExplosion() || car.getPauseMenu().isOpen());
        assertTrue(car.isRunning());
        assertTrue(plays("race") > starts);
        hold(KeyEvent.KEYCODE_DPAD_UP, 500);
        assertNotEquals(y, car.getY());
        save("recovered");
    }

    /**
     * Has an opponent (alone with the player, ahead) drop its mine 40 px ahead of the car by its
     * explode action (48), then drives onto it until it goes off.
     */
    static MineDropExplosionSprite driveOntoMine(RaceTrackScreen car) throws Exception {
        // Removes cars[2] and cars[3] from the world's vehicles list, leaving only the player
        // (cars[0]) and cars[1], so no other car drives over the mine.
        RaceTrackScreen[] cars = RaceTest.cars();
        RaceTrackScreen rival = cars[1];
        ObjectList racing = ReflectionHelpers.getField(RaceWorld.getInstance(), "vehicles");
        racing.remove(cars[2]);
        racing.remove(cars[3]);
        SpriteSource.getInstance().clear();
        // The sprites are cleared and a second passes before the drop, so that find() later sees
        // only this mine.
        advance(1000);
        for (int slot = 0; slot < 3; slot++) {
            // The rival holds exactly one mine and nothing else, so action 48 can only drop that
            // mine, leaving its count at 0.
            count(rival, slot, slot == MINE ? 1 : 0);
        }
        rival.getActionQueue().add(new KeyBinding(48));
        advance(100);
        MineDropExplosionSprite mine = find(MineDropExplosionSprite.class, null);
        assertEquals(0, count(rival, MINE));
        // Right after the drop the mine is out of its pool, and neither the mine nor the player's
        // car is armed.
        assertFalse(isFree(mine) || mine.isReadyForExplosion() || car.isReadyForExplosion());
        ahead(mine, car, 40);
        save("mine-ahead");
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
        // Throttle is held in 50 ms steps for up to 2 s and stops as soon as the mine is armed.
        // The key is released either way.
        for (int t = 0; t < 2000 && !mine.isReadyForExplosion(); t += 50) {
            advance(50);
        }
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP);
        return mine;
    }

    /** The images of the pickups and effects load from the assets in frames of the size their names give. */
    @Test
    public void imagesLoadInTheirFrames() throws Exception {
        // Each path must load as a single frame, and the explosion sheet must load as 5 frames.
        ResourceLoader loader = ResourceLoader.getInstance();
        MissileWeaponResources missile = MissileWeaponResources.forColor(GameConfig.getInstance().weaponColor);
        String[] paths = {missile.colorImagePath, missile.boostImagePath, missile.dropPath, missile.dropIconPath,
            MineDropResources.getInstance().initName, MineDropResources.getInstance().dropPath, MineDropResources.getInstance().iconPath,
            NitrousOxideIcons.getInstance().dropImagePath, NitrousOxideIcons.getInstance().dropIconPath};
        for (String path : paths) {
            SheetSprite image = loader.loadImage(path).getImage();
            assertEquals(path, 1, image.getFrameCount());
        }
        SheetSprite blast = loader.loadAnimation("/explosion_sprite_15_by_15.png").getAnimation();
        assertEquals(5, blast.getFrameCount());
    }
}
