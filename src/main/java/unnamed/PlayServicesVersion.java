package unnamed;

/**
 * The Google Play services version the sign-in needs.
 */
public final class PlayServicesVersion {
    public static final int VERSION_CODE = 12451000;
}
