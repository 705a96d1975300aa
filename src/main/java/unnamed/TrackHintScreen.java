/*
 * View that shows a track hint and reacts to left and right inputs by stepping the game's track
 * and restarting loading. It is registered with the input manager only while shown, and
 * processItems drains the whole event list on each call.
 */
package unnamed;

public final class TrackHintScreen extends ViewBase {
    private final Screen screen = Screen.getInstance();
    private final String hint = "(Right = Next Track, Left = Previous Track)";
    private int anchor = TextAnchor.DEFAULT;

    public TrackHintScreen(ScoreLoadScreen state) {
        super(state);
    }

    @Override
    public final void draw(Graphics graphics) {
        int centerX = (screen.getWidth() >> 1);
        int halfHintWidth = (graphics.getFont().stringWidth(hint) >> 1);
        // Centred horizontally, two row heights from the top.
        graphics.drawString(hint, (centerX - halfHintWidth), (FontResources.getInstance().rowHeight * 2), anchor);
    }

    @Override
    public final void onShow() {
        InputManager.getInstance().add(this);
    }

    @Override
    public final void onHide() {
        InputManager.getInstance().remove(this);
    }

    @Override
    public final synchronized void processItems() {
        ObjectList list = getEvents();
        int length = list.size();
        for (int i = 0; i < length; i = (i + 1)) {
            int action = ((InputBinding) list.elements[i]).getCode();
            // 5 is right, 2 is left
            if (action == 5) {
                getState().getGameData().nextTrack();
            } else if (action == 2) {
                getState().getGameData().previousTrack();
            }
            // Runs for every event, including codes other than 5 and 2, so two right events step
            // two tracks and start loading twice.
            getState().startLoading();
        }
        list.clear();
    }
}
