package unnamed;

/**
 * Stand-in for the online sign-in service (player profile). No service is reached here: the
 * player is never signed in.
 */
public final class SignInProfile {
    private static final SignInProfile instance = new SignInProfile();

    public static SignInProfile getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return false;
    }

    public String getName() {
        return null;
    }
}
