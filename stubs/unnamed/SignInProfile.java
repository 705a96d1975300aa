package unnamed;

/**
 * Stand-in for the online sign-in service (player profile). No service is reached here: the
 * player is not signed in. Only tests set loggedIn (and name, which may stay null), so the code's
 * paths for a signed-in player run.
 */
public final class SignInProfile {
    private static final SignInProfile instance = new SignInProfile();
    boolean loggedIn;
    String name;

    public static SignInProfile getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getName() {
        return name;
    }
}
