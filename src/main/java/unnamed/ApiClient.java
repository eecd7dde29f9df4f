package unnamed;

import kotlin.Lazy;

/** The VK API client: the credentials (token and secret) its requests are signed with. */
public final class ApiClient {
    public Lazy credentials;
}
