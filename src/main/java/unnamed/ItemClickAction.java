package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ua.selvirex.contacthdwidgets.screens.contact.EditGoogleMeetActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSignalActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSmsActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTelegramActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditViberActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWhatsAppActivity;

/**
 * Item clicks of drop-down lists, by kind: the contact-action screens' phone numbers (5 Telegram,
 * 7 WhatsApp, 8 Google Meet, 10 Signal, 11 SMS, 12 Viber) make the chosen number the contact's.
 */
public final class ItemClickAction implements AdapterView.OnItemClickListener {
    public final Object target;
    public final byte kind;

    public final Object owner;

    public ItemClickAction(Object target, byte kind) {
        this(target, null, kind);
    }

    /** Kinds 0 (a group grid's cell) and 1 (a stack's card): target is the adapter, owner the preview. */
    public ItemClickAction(Object target, Object owner, byte kind) {
        this.target = target;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
            case 1: {
                // The empty cell adds contacts to the widget; a contact's cell opens the contact.
                com.ua.selvirex.contacthdwidgets.data.db.table.User user =
                        (com.ua.selvirex.contacthdwidgets.data.db.table.User) ((android.widget.Adapter) target).getItem(position);
                WidgetPreviewView preview = (WidgetPreviewView) owner;
                WidgetPagerAdapter pager = (WidgetPagerAdapter) preview.getWidgetClickListener();
                if (user.isEmptyUser()) {
                    pager.onClickListener.invoke(preview.getWidget());
                } else {
                    pager.onLongClickListener.invoke(user.getId());
                }
                break;
            }
            case 5: {
                EditTelegramActivity activity = (EditTelegramActivity) target;
                activity.getViewModel().contact.setPhoneNumber((String) activity.adapter.getItem(position));
                break;
            }
            case 7: {
                EditWhatsAppActivity activity = (EditWhatsAppActivity) target;
                activity.getViewModel().contact.setPhoneNumber((String) activity.phoneAdapter.getItem(position));
                break;
            }
            case 8: {
                EditGoogleMeetActivity activity = (EditGoogleMeetActivity) target;
                activity.getViewModel().contact.setPhoneNumber((String) activity.meetAdapter.getItem(position));
                break;
            }
            case 10: {
                EditSignalActivity activity = (EditSignalActivity) target;
                activity.getViewModel().contact.setPhoneNumber((String) activity.adapter.getItem(position));
                break;
            }
            case 11: {
                EditSmsActivity activity = (EditSmsActivity) target;
                activity.getViewModel().contact.setPhoneNumber((String) activity.phoneAdapter.getItem(position));
                break;
            }
            case 12: {
                EditViberActivity activity = (EditViberActivity) target;
                activity.getViewModel().contact.setPhoneNumber((String) activity.adapter.getItem(position));
                break;
            }
            default:
                break;
        }
    }
}
