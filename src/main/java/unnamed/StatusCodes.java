package unnamed;

/**
 * Names of the common status codes.
 */
public final class StatusCodes {
    public static String describe(int statusCode) {
        switch (statusCode) {
            case 0:
                return "SUCCESS";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 16:
                return "CANCELED";
            default:
                return "unknown status code: " + statusCode;
        }
    }
}
