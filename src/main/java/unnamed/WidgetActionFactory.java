/*
 * Builds a combined action for a widget click from two loaders, each wrapped in a Mapper: one
 * reads the clicked contact and one reads widgets for the click's user and contact type, in a mode
 * derived from that type.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

public final class WidgetActionFactory {
    public final ContactRepository contactRepository;
    public final WidgetRepository widgetRepository;

    public WidgetActionFactory(ContactRepository contactRepository, WidgetRepository widgetRepository) {
        this.contactRepository = contactRepository;
        this.widgetRepository = widgetRepository;
    }

    public final CombinedAction createAction(WidgetClickAction action) {
        ContactType contactType = action.getContactType();
        int ordinal = contactType.ordinal();
        // Map the contact type ordinal to the widget loader mode
        int result = 4;
        // Traced through the nested switches: ordinal 2 keeps 4, ordinal 3 gives 3, ordinals 5, 6
        // and 7 fall through to 2, and every other ordinal gives 0.
        resolve: switch (ordinal) {
            case 2:
                break;
            default:
                switch (ordinal) {
                    case 3:
                        result = 3;
                        break resolve;
                    case 5:
                    case 6:
                        break;
                    default:
                        switch (ordinal) {
                            case 7:
                                break;
                            default:
                                result = 0;
                                break resolve;
                        }
                        break;
                }
                result = 2;
                break;
        }
        // The contact loader is given the whole click action, with kind 12.
        ContactLoader contactLoader = new ContactLoader(contactRepository, action, (byte) 12);
        Mapper contactMapper = new Mapper(contactLoader, (byte) 0);
        String userId = action.getUserId();
        ContactType contactType1 = action.getContactType();
        // A null user id throws here, after the contact loader has been made but before the widget
        // loader.
        if (userId == null) throw new NullPointerException();
        if (contactType1 == null) throw new NullPointerException();
        WidgetLoader widgetLoader = new WidgetLoader(widgetRepository, userId, contactType1, result);
        Mapper widgetMapper = new Mapper(widgetLoader, (byte) 0);
        return new CombinedAction(contactMapper, widgetMapper, (byte) 0);
    }
}
