package unnamed;

/** How the Odnoklassniki SDK signs in (its OkAuthType): the OK app, the web page, or either. */
public enum OkAuthType {
    NATIVE_SSO,
    WEBVIEW_OAUTH,
    ANY
}
