/*
 * A value type holding the code and message read from the JSON fields "code" and "message".
 * Equality, hashing and toString all use both fields.
 */
package unnamed;

public final class ServerError {

    @JsonField("code")
    private int code;

    @JsonField("message")
    private String message;

    /**
     * Only the code has a getter, so the message is visible only through toString and equality.
     */
    public final int getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        ServerError error = (ServerError) other;
        if (code != error.code) {
            return false;
        }
        if (!KotlinChecks.areEqual(message, error.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message adds 0 to the hash. For example, code 404 gives 404 * 31
        // = 12524 plus the message hash.
        return Integer.hashCode(code) * 31 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ServerError(code=" + code + ", message=" + message + ")";
    }
}
