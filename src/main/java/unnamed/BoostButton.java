package unnamed;

public final class BoostButton extends TouchButton
{
    private static final TouchButton instance;
    
    private BoostButton() {
        super("/touch_button_boost_64_by_64.png", "/touch_button_boost_hint_64_by_64.png");
        // A touch on it presses the nitrous (speed boost) key.
        gameKey = GameKeys.getInstance().num[9];
    }
    
    public static TouchButton getInstance() {
        return BoostButton.instance;
    }
    
    static {
        // One shared button, created when the class loads.
        instance = new BoostButton();
    }
}
