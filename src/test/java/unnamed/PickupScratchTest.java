package unnamed;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.tallezo.game.zeptoracer.GameLauncher;
import org.tallezo.game.zeptoracer.ZeptoRacerActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickupScratchTest {
    static void dump(String at) {
        RaceTrackScreen p = RaceWorld.getInstance().getPlayer();
        StringBuilder b = new StringBuilder(at + " t " + Clock.getInstance().getLastTime() + " player " + p.getX() + "," + p.getY() + " run " + p.isRunning() + " fin " + p.isFinished() + " speed " + p.getSpeed().getValue() + " items " + p.getItems() + " counts");
        for (PartRenderable t : p.getTiles()) b.append(" ").append(((TextPart) t).getCount());
        for (RaceTrackScreen c : RaceTest.cars()) b.append(" [" + c.getX() + "," + c.getY() + (c.isReadyForExplosion() ? " W" : "") + (c.getPauseMenu().isOpen() ? " P" : "") + "]");
        ObjectList s = ReflectionHelpers.getField(SpriteSource.getInstance(), "sprites");
        for (int i = 0; i < s.size(); i++) { SpriteEntity e = (SpriteEntity) s.get(i); if (!(e instanceof ClickablePickupSprite)) b.append("\n   ").append(e.getClass().getSimpleName()).append(" ").append(e.getX()).append(",").append(e.getY()); }
        System.out.println(b);
    }

    @Test
    public void scratch() throws Exception {
        String[] steps = System.getProperty("steps", "MENU DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_CENTER 2500").split(" ");
        GameLauncher.run(ZeptoRacerActivity.class, steps, new File("target/shots/pickup"), false);
        dump("start");
        for (String m : System.getProperty("more", "").split(" ")) {
            String[] k = m.split(":");
            if (k[0].startsWith("set")) ((TextPart) RaceWorld.getInstance().getPlayer().getTiles()[k[0].charAt(3) - '0']).setCount(Integer.parseInt(k[1]));
            else if (k[0].matches("\\d\\d+") && k.length == 1) RaceTest.advance(Integer.parseInt(k[0]));
            else RaceTest.hold(android.view.KeyEvent.keyCodeFromString("KEYCODE_" + k[0]), k.length > 1 ? Integer.parseInt(k[1]) : 50);
            dump(m);
            { android.view.View view = ((android.app.Activity) AppContext.getInstance().getContext()).getWindow().getDecorView();
              android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
              view.draw(new android.graphics.Canvas(bm)); int n = 0, fx = -1, fy = -1;
              for (int y = 0; y < bm.getHeight(); y++) for (int x = 0; x < bm.getWidth(); x++) if ((bm.getPixel(x, y) & 0xFFFFFF) == 0xB01010) { n++; if (fx < 0) { fx = x; fy = y; } }
              java.util.TreeMap<String,Integer> h = new java.util.TreeMap<>(); for (int y = 215; y < 275; y++) for (int x = 140; x < 200; x++) h.merge(Integer.toHexString(bm.getPixel(x, y) & 0xFFFFFF), 1, Integer::sum);
              System.out.println("HIST " + h);
              System.out.println("BOOSTPX " + n + " at " + fx + "," + fy + " vp " + RaceWorld.getInstance().getPlayer().getViewport().getX() + "," + RaceWorld.getInstance().getPlayer().getViewport().getY()); }
            if (m.equals("5xx")) { RaceTrackScreen p = RaceWorld.getInstance().getPlayer(); System.out.println("H53 " + p.tickHandlers[53].getClass() + " wreck " + p.isReadyForExplosion()); RaceWorld.getInstance().keyPressed(53); RaceWorld.getInstance().keyReleased(53); System.out.println("after direct " + p.isReadyForExplosion() + " " + p.getPauseMenu().isOpen()); }
        }
    }
}
