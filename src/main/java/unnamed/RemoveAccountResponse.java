/*
 * Value type for the JSON reply to an account removal, mapping "code" and "message" to a result
 * code and text. equals, hashCode and toString all use both fields.
 */
package unnamed;

public final class RemoveAccountResponse {

    @JsonField("code")
    private final int resultCode;

    @JsonField("message")
    private final String resultText;

    /**
     * Without arguments, the code defaults to 0 and the text to an empty string.
     */
    public RemoveAccountResponse() {
        this.resultCode = 0;
        this.resultText = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RemoveAccountResponse)) return false;
        RemoveAccountResponse other = (RemoveAccountResponse) obj;
        if (resultCode != other.resultCode) return false;
        if (!CommonUtils.nullSafeEquals(resultText, other.resultText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(code) + hash(text). For example, code 2 with text "a" gives 31*2 + 97
        // = 159.
        int hash = Integer.hashCode(this.resultCode);
        hash = hash * 31;
        hash = hash + this.resultText.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "RemoveAccountResponse(resultCode=" + this.resultCode +
                ", resultText=" + this.resultText + ")";
    }
}
