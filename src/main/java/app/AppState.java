package app;

/**
 * App-wide state shared between screens.
 */
public class AppState {
    /** Where After_Save was opened from: "fromCreate" after a save, "fromSaved" from SaveWork. */
    public static String openedFrom;
}
