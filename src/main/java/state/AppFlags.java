package state;

/**
 * Set after the results screen deleted something, so the dashboard reloads its lists on return.
 */
public final class AppFlags {
    public static boolean refreshNeeded;
}
