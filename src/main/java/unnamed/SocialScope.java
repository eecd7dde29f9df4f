package unnamed;

import java.util.Locale;

/** The VK access scopes the app asks for (the SDK's VKScope); VK names them in lower case. */
public enum SocialScope {
    FRIENDS,
    OFFLINE;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
