package unnamed;

import java.util.EnumSet;

/** The Odnoklassniki permissions a token is checked for; the app asks for the default set. */
public enum OkPermissions {
    VALUABLE_ACCESS,
    LONG_ACCESS_TOKEN;

    public static final EnumSet<OkPermissions> defaultScopes = EnumSet.of(VALUABLE_ACCESS);
}
