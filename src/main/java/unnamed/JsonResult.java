package unnamed;

/** The outcome of the schema check: valid, or the expected and found schemas of the first mismatch. */
public final class JsonResult {
    public final boolean valid;
    public final String errors;

    public JsonResult(boolean valid, String errors) {
        this.valid = valid;
        this.errors = errors;
    }
}
