/*
 * Reads a JSON value as a Boolean from its string form and writes a Boolean back as a string, with
 * null handled in both directions.
 */
package unnamed;

public class BooleanTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonInput input) {
        if (input.peekToken() == 9) {
            input.readNull();
            return null;
        }
        // Boolean.valueOf gives true only for "true" in any letter case; every other string,
        // including an empty one, gives false.
        return Boolean.valueOf(input.readString());
    }

    @Override
    public final void write(JsonOutput output, Object obj) {
        Boolean bool = (Boolean) obj;
        // A null Boolean is written as the text "null" through writeString, not as a JSON null
        // token.
        output.writeString(bool == null ? "null" : bool.toString());
    }
}
