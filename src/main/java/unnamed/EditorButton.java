/*
 * Immutable value holder for one editor button: an id, image and text resource ids, and the
 * contact type it stands for. Equality, hashing and the string form all cover exactly these four
 * fields.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;

public final class EditorButton {
    public final int id;
    public final int imageResId;
    public final int textResId;
    public final ContactType type;

    public EditorButton(
            final int id,
            final int imageResId,
            final int textResId,
            final ContactType type
    ) {
        this.id = id;
        this.imageResId = imageResId;
        this.textResId = textResId;
        this.type = type;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof EditorButton) {
                EditorButton that = (EditorButton) other;
                return this.id == that.id && this.imageResId == that.imageResId && this.textResId == that.textResId && this.type == that.type;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hash example: id 1, imageResId 2 and textResId 3 give 31, then (31+2)*31 = 1023, then
        // (1023+3)*31 = 31806, and the type's hash is added to that last value.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + this.imageResId) * 31;
        result = (result + this.textResId) * 31;
        return this.type.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("EditorButton(id=").append(this.id).append(", imageResId=").append(this.imageResId)
                .append(", textResId=").append(this.textResId)
                .append(", type=")
                .append(this.type)
                .append(")")
                .toString();
    }
}
