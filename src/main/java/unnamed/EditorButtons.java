package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.LinkedHashMap;

/**
 * The buttons a widget can show, by id (a button's id is its contact type's id), in the order the
 * editor offers them: one for each contact type that is shown, None (an empty slot) first.
 */
public final class EditorButtons {
    public static final LinkedHashMap<Integer, EditorButton> byId = new LinkedHashMap<>();

    static {
        for (ContactType type : ContactType.Companion.getSortedValues()) {
            byId.put(type.getId(), new EditorButton(type.getId(), type.getImageResId(), type.getTextResId(), type));
        }
    }

    private EditorButtons() {
    }
}
