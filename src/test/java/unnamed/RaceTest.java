/*
 * Starts races from the title menu and checks the start lights, driving, the AI, laps, the finish,
 * the HUD and the car skins. optionsOff runs around every test to stop the world and audio, seed
 * the random source and stop the optional features, so every race starts the same way. startRace
 * and started bring a race to its running start, hold and key send keys, and shot draws a frame
 * and keeps its texts. near, shows and light read colours from that frame. cars, level and plays
 * reach into the world and the sound pool, and PickupTest uses several of these helpers too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.tallezo.game.zeptoracer.GameLauncher.advance;
import static org.tallezo.game.zeptoracer.GameLauncher.play;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.tallezo.game.zeptoracer.GameLauncher;

/** Issue 3: a race started from the title's menu, driven, raced by the AI and run to its end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RaceTest {
    /**
     * Three DPAD_DOWN presses move from Menu past Pause and Load to Start, the fourth command
     * listed.
     */
    static final String RACE = "MENU DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_CENTER";
    /**
     * The body colours expected for cars()[0] to cars()[3], in that order.
     */
    static final int RED = 0xFF2020, YELLOW = 0xFFFF00, PINK = 0xFF80C0, BLUE = 0x4060FF;
    GameFeatureManager features;
    final StringBuilder texts = new StringBuilder();

    /**
     * Runs both before and after each test.
     */
    @Before
    @After
    public void optionsOff() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AudioSetup.close();
        RaceWorld.getInstance().stop();
        // A Random seeded with 3 replaces the random source's generator, so anything drawn from it
        // repeats the same way on every run.
        ReflectionHelpers.setField(RandomSource.getInstance(), "random", new java.util.Random(3));
        features = GameFeatureManager.getInstance();
        features.stopFeature(MapOption.MINI_MAP);
        features.stopFeature(MapOption.AUTO_FINISH_AI);
        features.stopFeature(StandardFeatures.getInstance().soundFeature);
        // driveWithKeys sets this property. Clearing it here keeps test mode out of later races.
        System.clearProperty("unnamed.testmode");
    }

    /** Starts a race from the title's menu and waits for its start (the lights turned green). */
    static RaceTrackScreen startRace() throws Exception {
        play("race", RACE);
        return started(null);
    }

    /** Runs the game until the race of a player other than the given one has started. */
    static RaceTrackScreen started(RaceTrackScreen before) throws InterruptedException {
        // Polls in 50 ms steps for up to 10 s until there is a player, it differs from before and
        // its timer has started. A null before waits for any player. On timeout it returns the
        // current player without failing.
        for (int t = 0; t < 10000 && (RaceWorld.getInstance().getPlayer() == null || RaceWorld.getInstance().getPlayer() == before
                || RaceWorld.getInstance().getPlayer().getTimer().getElapsed() == 0); t += 50) {
            advance(50);
        }
        return RaceWorld.getInstance().getPlayer();
    }

    /**
     * The extra 50 ms after the release lets the game handle it before the caller reads any state.
     */
    static void hold(int keyCode, int millis) throws InterruptedException {
        key(KeyEvent.ACTION_DOWN, keyCode);
        advance(millis);
        key(KeyEvent.ACTION_UP, keyCode);
        advance(50);
    }

    /** Presses (ACTION_DOWN) or releases (ACTION_UP) a key on the game's activity. */
    static void key(int action, int keyCode) {
        ((Activity) AppContext.getInstance().getContext()).dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    /** Draws the game's screen as the launcher does; the texts drawn are kept in texts. */
    Bitmap shot() {
        // The texts are cleared first so each shot's texts stand on their own.
        texts.setLength(0);
        return GameLauncher.draw((Activity) AppContext.getInstance().getContext(), texts);
    }

    /**
     * Adds up the absolute differences of the three channels and counts the pixel as near when the
     * sum is below 24. The pixel's alpha is masked away but rgb >> 16 is not, so rgb must be a
     * 24-bit value like the constants above. For example, 0xFF2828 against RED 0xFF2020 sums 0 + 8
     * + 8 = 16.
     */
    static boolean near(int pixel, int rgb) {
        return Math.abs((pixel >> 16 & 0xFF) - (rgb >> 16)) + Math.abs((pixel >> 8 & 0xFF) - (rgb >> 8 & 0xFF))
                + Math.abs((pixel & 0xFF) - (rgb & 0xFF)) < 24;
    }

    /** True if a pixel of about the colour is drawn. */
    static boolean shows(Bitmap bitmap, int rgb) {
        // Scans row by row and stops at the first near pixel, so a colour that is absent costs a
        // full scan.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (near(bitmap.getPixel(x, y), rgb)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The start light shown at the screen's centre: 0 red, 1 amber, 2 green, -1 none. */
    static int light(Bitmap bitmap) {
        // Samples the pixel 20 px above the screen's centre. Blue above 40 means no light.
        // Otherwise: red above 200 with green below 40 is red; red above 200 with green from 151
        // to 199 is amber; red below 40 with green above 200 is green; anything else is none. For
        // example, (255, 176, 0) gives 1.
        int rgb = bitmap.getPixel(Screen.getInstance().getWidth() / 2, Screen.getInstance().getHeight() / 2 - 20);
        int red = rgb >> 16 & 0xFF, green = rgb >> 8 & 0xFF, blue = rgb & 0xFF;
        return blue > 40 ? -1 : red > 200 && green < 40 ? 0 : red > 200 && green > 150 && green < 200 ? 1
                : red < 40 && green > 200 ? 2 : -1;
    }

    static RaceTrackScreen[] cars() {
        // Copies the world's private vehicles list into an array in the list's own order; in a
        // career race the player comes first.
        ObjectList list = ReflectionHelpers.getField(RaceWorld.getInstance(), "vehicles");
        RaceTrackScreen[] cars = new RaceTrackScreen[list.size()];
        list.toArray(cars);
        return cars;
    }

    static TrackLevel level() {
        return RaceWorld.getInstance().getSession().getLevel();
    }

    static int plays(String name) {
        // Counts the playbacks of cacheDir/wav_<name>.wav that the sound pool's shadow has
        // recorded since the last clearPlayed. For example, plays("race") looks up wav_race.wav.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wav_" + name + ".wav");
        return shadowOf(AudioLoader.pool).getPathPlaybacks(file.getPath()).size();
    }

    /**
     * Start (career) from the menu: the level is built from its tiles, the lights count down red,
     * amber, green while the clock waits, the start sound plays, and the player races three AI
     * opponents; another game type gets the player's own race, alone.
     */
    @Test
    public void startRaceFromTheMenu() throws Exception {
        features.startFeature(StandardFeatures.getInstance().soundFeature);
        // The record is cleared after sound starts, so the race's start sound is counted on its
        // own.
        shadowOf(AudioLoader.pool).clearPlayed();
        play("race", RACE);
        // Waits up to 5 s in 50 ms steps for the red light. Each light then lasts about a second.
        for (int t = 0; t < 5000 && light(shot()) != 0; t += 50) {
            advance(50);
        }
        assertEquals(0, light(shot()));
        // While the lights count down, the HUD clock holds at 0:00.0.
        assertTrue(texts.toString(), texts.toString().contains("Lap 1/3 | 0:00.0"));
        advance(1000);
        assertEquals(1, light(shot()));
        advance(1000);
        assertEquals(2, light(shot()));
        advance(1000);
        Bitmap race = shot();
        assertEquals(-1, light(race));
        // Once the lights are gone, the clock has started.
        assertFalse(texts.toString().contains("0:00.0"));
        assertEquals(1, plays("race"));
        TrackLevel level = level();
        MapDescriptor map = level.getMap();
        // Tiles are 64 px wide, the same column width driveWithKeys uses to find the road.
        assertEquals(64, map.getTileWidth());
        assertTrue(level.getPath().getPath().size() > 20);
        assertTrue(TileTypes.getInstance().isTrack(level.getType(level.getCellPosition(level.getStart().getX(), level.getStart().getY()))));
        assertTrue(shows(race, 0x2E8B2E));
        RaceTrackScreen[] cars = cars();
        // In a career race the player's own car is an OpponentRaceScreen and comes first of the
        // four vehicles.
        assertTrue(cars[0] instanceof OpponentRaceScreen);
        assertSame(RaceWorld.getInstance().getPlayer(), cars[0]);
        assertEquals(4, cars.length);
        CanvasBase canvas = (CanvasBase) AppManager.getInstance().getCanvas();
        // Practice level 2 gives a PlayerRaceScreen, alone, on a different map.
        canvas.setScreenConfig(new ScreenConfig(GameTypes.getInstance().practiceMode, 2));
        canvas.restartGame();
        advance(1000);
        assertTrue(RaceWorld.getInstance().getPlayer() instanceof PlayerRaceScreen);
        assertEquals(1, cars().length);
        assertNotEquals(map, level().getMap());
    }

    /** Puts the car standing on the road at the start (as the AI puts a lost car back on its path). */
    static void toStart(RaceTrackScreen car) {
        // Resetting the motion first leaves the car standing still. The new position is 20 px left
        // of and above the start point.
        car.getPhysics().getMotion().reset();
        car.setPosition(level().getStart().getX() - 20, level().getStart().getY() - 20, car.getLayer());
    }

    /** Puts the car standing on a cell of the race path whose upper neighbour is on the path too. */
    static void toPath(RaceTrackScreen car) {
        // For each path cell, searches the whole path for the cell directly above it (same x, y
        // one less). The first match wins, and the car is placed 22 px inside that cell's origin.
        // If no cell has such a neighbour, the car is not moved.
        ObjectList path = level().getPath().getPath();
        for (int i = 0; i < path.size(); i++) {
            CellPosition cell = ((PathNode) path.get(i)).getCell();
            for (int j = 0; j < path.size(); j++) {
                CellPosition above = ((PathNode) path.get(j)).getCell();
                if (above.getX() == cell.getX() && above.getY() == cell.getY() - 1) {
                    car.getPhysics().getMotion().reset();
                    car.setPosition(cell.getOrigin().getX() + 22, cell.getOrigin().getY() + 22, car.getLayer());
                    return;
                }
            }
        }
    }

    /**
     * Drive: up speeds the car up the start straight with the track scrolled under it, left and
     * right turn it, it rolls slower when let go and brakes with down; it gains less on grass; the
     * motion limits clamp; test mode gives the free camera and wider limits.
     */
    @Test
    public void driveWithKeys() throws Exception {
        RaceTrackScreen car = startRace();
        TrackLayout layout = level().getLayout();
        int y = car.getY();
        hold(KeyEvent.KEYCODE_DPAD_UP, 1000);
        long speed = car.getSpeed().getValue();
        // After 1 s of throttle the speed must pass 320 and the car must be higher up the screen.
        assertTrue(speed > 320);
        assertTrue(car.getY() < y);
        // The car's offset from the viewport must equal the layout's offset, meaning the track
        // moves with the car.
        assertEquals(car.getY() - car.getViewport().getY(), layout.getOffsetY());
        assertEquals(car.getX() - car.getViewport().getX(), layout.getOffsetX());
        short heading = car.getController().getGear().getIndex();
        hold(KeyEvent.KEYCODE_DPAD_LEFT, 100);
        short left = car.getController().getGear().getIndex();
        // Left raises the gear index and right lowers it again.
        assertTrue(left > heading);
        hold(KeyEvent.KEYCODE_DPAD_RIGHT, 100);
        assertTrue(car.getController().getGear().getIndex() < left);
        long rolling = car.getSpeed().getValue();
        // There is no throttle during the turns, so the car has slowed down.
        assertTrue(rolling < speed);
        hold(KeyEvent.KEYCODE_DPAD_DOWN, 1000);
        // A second of braking must take more than 320 off the rolling speed.
        assertTrue(rolling + " braked to " + car.getSpeed().getValue(), car.getSpeed().getValue() < rolling - 320);
        long[] gained = new long[2];
        for (int i = 0; i < 2; i++) {
            toStart(car);
            // The second run scans 64 px columns along y 480, testing each column's centre, for
            // the first track cell, then puts the car in the column to its left. For example,
            // track first appearing at column 3 places the car at x 150, on column 2's grass. The
            // scan assumes that first track column is not 0.
            if (i == 1) {
                int column = 0;
                while (!TileTypes.getInstance().isTrack(level().getType(level().getCellPosition(column * 64 + 32, 480)))) {
                    column++;
                }
                car.setPosition((column - 1) * 64 + 22, 460, car.getLayer());
            }
            hold(KeyEvent.KEYCODE_DPAD_UP, 600);
            gained[i] = car.getSpeed().getValue();
        }
        // The gain on grass must be under two thirds of the gain on road: a road gain of 600
        // allows at most 399 on grass.
        assertTrue(gained[0] + " on road, on grass " + gained[1], gained[1] * 3 < gained[0] * 2);
        ClampedMotion motion = new ClampedMotion(300, 200);
        // With the short argument 45, a push far beyond both limits leaves each velocity component
        // clamped at its own limit, 300 and 200, whatever its sign.
        motion.advance(5_000_000L, (short) 45, (short) 0);
        assertEquals(300, Math.abs(motion.getXVelocity().getValue()));
        assertEquals(200, Math.abs(motion.getYVelocity().getValue()));
        // The limit is read before the restart so the test mode car can be compared with it; test
        // mode makes it 200 times larger.
        int limit = car.getPhysics().getMotion().getHorizontalLimit();
        assertTrue(ReflectionHelpers.getField(car, "chaseCamera") instanceof NearestCameraMode);
        // The property is set before restartGame so the new race picks it up; optionsOff clears it
        // again.
        System.setProperty("unnamed.testmode", "true");
        ((CanvasBase) AppManager.getInstance().getCanvas()).restartGame();
        advance(1000);
        car = RaceWorld.getInstance().getPlayer();
        assertTrue(ReflectionHelpers.getField(car, "chaseCamera") instanceof FreeCameraMode);
        assertEquals(200 * limit, car.getPhysics().getMotion().getHorizontalLimit());
    }

    /**
     * The AI opponents (and the player's car with Auto Finish AI) drive along their paths from the
     * start, round the corners on the road: off it in under a tenth of the next 20 s, and on along
     * their paths at a new lap, whose visits count again; their speed limits follow their class's
     * speed factor.
     */
    @Test
    public void aiOpponentsDriveTheirPaths() throws Exception {
        // Auto Finish AI gives the player's car the AI driver too, so all four cars are checked.
        // The 8000 step lets them drive first.
        features.startFeature(MapOption.AUTO_FINISH_AI);
        play("race", RACE + " 8000");
        RaceTrackScreen[] cars = cars();
        assertEquals(4, cars.length);
        for (RaceTrackScreen car : cars) {
            assertTrue(car.getBrain() instanceof AiDriver);
            int visited = 0;
            // The most-visited of each car's trackers must reach 5 cells.
            for (MissedCellTracker tracker : car.getCellTrackers()) {
                visited = Math.max(visited, tracker.getVisitedCount());
            }
            assertTrue(car.getName() + " visited " + visited, visited >= 5);
        }
        int off = 0;
        // 200 samples taken 100 ms apart (20 s) over 4 cars make 800 position checks; fewer than
        // 80 of them may be off the track.
        for (int t = 0; t < 200; t++) {
            advance(100);
            for (RaceTrackScreen car : cars) {
                off += TileTypes.getInstance().isTrack(level().getType(level().getCellPosition(car.getX(), car.getY()))) ? 0 : 1;
            }
        }
        assertTrue(off + " of 800 looks off the road", off < 800 / 10);
        // Opponent i uses the stats at index i - 1, because cars[0] is the player. The limit is
        // 2800 times the display factor times the speed factor, divided by 5, with the
        // multiplication done before the integer division. For example, a display factor of 1 and
        // a speed factor of 4 give 2800 × 4 / 5 = 2240.
        int limit = 2800 * DisplayScale.getInstance().getFactor();
        for (int i = 1; i < 4; i++) {
            int factor = Opponents.getInstance().current.getStats(i - 1).getSpeedFactor().intValue();
            assertEquals(limit * factor / 5, cars[i].getPhysics().getMotion().getHorizontalLimit());
        }
        // A new lap resets the trackers before the car reaches the line: its route keeps its place,
        // and the cells it visits next count as a change again.
        PathRoute route = ReflectionHelpers.getField(cars[1].getBrain(), "pathRoute");
        MissedCellChangeDetector seen = ReflectionHelpers.getField(cars[1].getBrain(), "pathFinder");
        int reached = route.getProgress().getIndex();
        cars[1].onLapCompleted(cars[1].getCellTrackers()[0]);
        assertEquals(reached, route.getProgress().getIndex());
        // This first call clears any change already pending, so the later call reports only the
        // cells marked by visit.
        seen.hasChanged();
        visit(cars[1], 10);
        assertTrue(seen.hasChanged());
    }

    /**
     * Up held on the start straight brings the player's car to its top speed: each frame's push
     * meets the motion's limit up the screen, which the road's drag then cuts.
     */
    @Test
    public void topSpeedOnTheStartStraight() throws Exception {
        RaceTrackScreen car = startRace();
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
        long fastest = 0;
        for (int t = 0; t < 1500; t += 50) {
            advance(50);
            fastest = Math.max(fastest, car.getSpeed().getValue());
        }
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP);
        ClampedMotion motion = car.getPhysics().getMotion();
        // A fresh motion with the car's limits. verticalLimit has no getter in the code used here,
        // so it is read by reflection.
        ClampedMotion top = new ClampedMotion(motion.getHorizontalLimit(), (Integer) ReflectionHelpers.getField(motion, "verticalLimit"));
        // The motion is pushed far beyond its limit with the argument 90, then cut by the track's
        // friction and then the car's rolling drag, in that order. Its y velocity is negative up
        // the screen; negated, it is the top speed the car must have reached.
        top.advance(5_000_000L, (short) 90, (short) 0);
        DragModel.applyDrag(top, level().getTrack().getFriction().getTrackFriction());
        DragModel.applyDrag(top, car.getPhysics().getDrag().getRollingDrag());
        assertEquals(-top.getYVelocity().getValue(), fastest);
    }

    /**
     * A car driven into the map's top edge, then into its left edge, backs away from it at once
     * with Down, and is then steered off the left edge (Right with Up held, as grass takes a
     * coasting car's speed).
     */
    @Test
    public void carBacksAwayFromTheMapsEdge() throws Exception {
        RaceTrackScreen car = startRace();
        // Starting 40 px from the top, 3 s of throttle pins the car at y 0, and Down then moves it
        // off straight away.
        car.setPosition(car.getX(), 40, car.getLayer());
        hold(KeyEvent.KEYCODE_DPAD_UP, 3000);
        assertEquals(0, car.getY());
        hold(KeyEvent.KEYCODE_DPAD_DOWN, 300);
        assertTrue(car.getY() > 0);
        toStart(car);
        hold(KeyEvent.KEYCODE_DPAD_UP, 1000);
        // After a short left turn the car is moved to 40 px from the left edge and driven into it
        // until x is 0.
        hold(KeyEvent.KEYCODE_DPAD_LEFT, 200);
        car.setPosition(40, car.getY(), car.getLayer());
        hold(KeyEvent.KEYCODE_DPAD_UP, 3000);
        assertEquals(0, car.getX());
        hold(KeyEvent.KEYCODE_DPAD_DOWN, 300);
        int away = car.getX();
        assertTrue(away > 0);
        // Throttle stays down while Right is held for a second, because grass would stop a
        // coasting car. The car must end up right of where it backed to.
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
        hold(KeyEvent.KEYCODE_DPAD_RIGHT, 1000);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(car.getX() > away);
    }

    static void visit(RaceTrackScreen car, int percent) {
        for (MissedCellTracker tracker : car.getCellTrackers()) {
            ObjectList cells = tracker.getCells();
            // Marks the first percent of each tracker's cells, rounding down: 30 % of 45 cells
            // marks 13.
            for (int i = 0; i < cells.size() * percent / 100; i++) {
                tracker.markVisited((CellPosition) cells.get(i));
            }
        }
    }

    /**
     * A lap counts once most of the path's cells are visited (the HUD shows the next lap and the
     * cells start again unvisited); past a fifth of them the cells not yet visited are shown
     * "Missed"; cars finish in order, and the player's finish behind an opponent ends the race with
     * "Game Over" (on a clear screen: no race, HUD or MENU panel) and the lose tune (leaving the app
     * then saves no game), then the high-score state.
     */
    @Test
    public void lapsMissedCellsAndTheFinish() throws Exception {
        features.startFeature(StandardFeatures.getInstance().soundFeature);
        shadowOf(AudioLoader.pool).clearPlayed();
        RaceTrackScreen player = startRace();
        RaceTrackScreen rival = cars()[1];
        // toPath puts the car on a straight stretch of the path. With every cell marked, a second
        // of driving completes a lap.
        toPath(player);
        visit(player, 100);
        hold(KeyEvent.KEYCODE_DPAD_UP, 1000);
        assertEquals(2, player.getLapCounter().getLap());
        // The new lap leaves the trackers almost unvisited.
        assertTrue(player.getCellTrackers()[0].getVisitedCount() < 5);
        shot();
        assertTrue(texts.toString(), texts.toString().contains("Lap 2/3"));
        assertFalse(texts.toString().contains("Missed"));
        toPath(player);
        // 30 % visited is past a fifth, so the cells not yet visited are shown as Missed.
        visit(player, 30);
        hold(KeyEvent.KEYCODE_DPAD_UP, 500);
        shot();
        assertTrue(texts.toString(), texts.toString().contains("Missed"));
        // The rival is moved on two laps and has all its cells marked every 100 ms, for up to 10
        // s, until it finishes first.
        rival.getLapCounter().nextLap();
        rival.getLapCounter().nextLap();
        for (int t = 0; t < 10000 && !rival.isFinished(); t += 100) {
            visit(rival, 100);
            advance(100);
        }
        assertEquals(1, rival.getPosition());
        assertFalse(player.isFinished());
        // The player's third lap is completed the same way, behind the rival, which ends the race.
        player.getLapCounter().nextLap();
        toPath(player);
        visit(player, 100);
        hold(KeyEvent.KEYCODE_DPAD_UP, 500);
        assertEquals(2, player.getPosition());
        Screen shown = AppManager.getInstance().getCanvas().getScreen();
        assertTrue(String.valueOf(shown), shown instanceof RaceGameScreen);
        GameScreen screen = (GameScreen) shown;
        assertSame(GameScreen.endResultState, screen.getGameState());
        Bitmap end = shot();
        assertTrue(texts.toString(), texts.toString().contains("Game Over") && !texts.toString().contains("Lap"));
        // A pixel near 0 at (40, 40) shows that the screen was cleared.
        assertTrue(near(end.getPixel(40, 40), 0));
        assertEquals(1, plays("youlose"));
        // This restart stands for leaving the app, and it must not save a game.
        play("race", "restart");
        assertEquals(0, SavedGameTest.pending(SavedGame.getInstance()).size());
        // 5.5 s later the game has moved on to the high-score state.
        advance(5500);
        assertSame(GameScreen.highScoreState, screen.getGameState());
    }

    /**
     * The HUD: lap, race time and speed change as the car drives, the time stands still while the
     * game is paused or the command list is open; the mini map only with its option, at the left
     * under the MENU panel.
     */
    @Test
    public void hudShowsLapTimeSpeedAndMiniMap() throws Exception {
        RaceTrackScreen player = startRace();
        // Without the Mini Map option, no pixel near the colour later found at the mini map's
        // corner is drawn.
        assertFalse(shows(shot(), 0x204020));
        assertTrue(texts.toString(), texts.toString().matches("Lap 1/3 \\| 0:00\\.0 \\| Speed 0 \\| .*"));
        hold(KeyEvent.KEYCODE_DPAD_UP, 1000);
        features.startFeature(MapOption.MINI_MAP);
        advance(50);
        Bitmap map = shot();
        // After a second of throttle the clock reads 0:01.x and the speed is a single digit from 1
        // to 9.
        assertTrue(texts.toString(), texts.toString().matches("Lap 1/3 \\| 0:01\\.\\d \\| Speed [1-9] \\| .*"));
        long raced = player.getTimer().getElapsed();
        // The first pass opens MENU, moves down to Pause, selects it and waits 3 s while paused;
        // the second pass selects Resume at once. Holding MENU for 3 s then keeps the command list
        // open until BACK closes it. All of this must add less than 1 s to the race clock.
        for (int pause = 0; pause < 2; pause++) {
            hold(KeyEvent.KEYCODE_MENU, 50);
            hold(KeyEvent.KEYCODE_DPAD_DOWN, 50);
            hold(KeyEvent.KEYCODE_DPAD_CENTER, 50);
            advance(pause == 0 ? 3000 : 0);
        }
        hold(KeyEvent.KEYCODE_MENU, 3000);
        hold(KeyEvent.KEYCODE_BACK, 50);
        assertTrue(player.getTimer().getElapsed() - raced < 1000);
        Inset inset = level().getMapInfo().getInset();
        // The mini map's corner pixel sits at the inset's offsets, x measured from the left and y
        // from the screen size's height, one pixel inside.
        assertTrue(near(map.getPixel(inset.getOffsetX() + 1, ScreenInfo.getScreenSize().getHeight() + inset.getOffsetY() + 1), 0x204020));
    }

    /** Each car of a race is drawn from its skin's image; every skin's sheet loads as 36 frames of 20 by 20. */
    @Test
    public void carSkinsLoadTheirImages() throws Exception {
        startRace();
        RaceTrackScreen[] cars = cars();
        int[] colours = {RED, YELLOW, PINK, BLUE};
        for (int i = 0; i < cars.length; i++) {
            // Each car paints its controller onto a fresh 40 × 40 widget at (10, 10), and the
            // drawing must contain a pixel near that car's colour.
            Widget drawn = Widget.create(40, 40);
            cars[i].getController().paint(drawn.getGraphics(), 10, 10);
            assertTrue(cars[i].getName(), shows(drawn.getBitmap(), colours[i]));
        }
        VehicleSkinPaths[] skins = {RedLambSkin.getInstance(), YellowLambSkin.getInstance(), PinkLambSkin.getInstance(),
                BlueLambSkin.getInstance(), PurpleLambSkin.getInstance()};
        // Every skin's body sheet, including purple although no car here uses it, is 36 frames of
        // 20 px laid side by side: 720 × 20.
        for (VehicleSkinPaths skin : skins) {
            Widget sheet = ImageLoader.getInstance().load(skin.bodyPath);
            assertEquals(skin.bodyPath, 36 * 20, sheet.getWidth());
            assertEquals(20, sheet.getHeight());
        }
    }
}
