package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

/**
 * Turns a tap on a widget contact into the intent that runs the tapped action. A stored user comes
 * from the database; a row of a last-calls or last-SMS list is found again among the recent calls
 * or messages, where its id was made.
 */
public final class ContactClickRepository {
    public final Context context;
    public final ContactIntents contactIntents;
    public final WidgetContext widgetContext;

    public ContactClickRepository(Context context, ContactIntents contactIntents, WidgetContext widgetContext) {
        this.context = context;
        this.contactIntents = contactIntents;
        this.widgetContext = widgetContext;
    }

    /**
     * Fails when the user is gone, for example deleted since the widget was drawn.
     */
    public final Single processClick(String userId, int appWidgetId, WidgetType widgetType, ContactType clickAction) {
        return new CallableSingle(new Callable() {
            @Override
            public Object call() {
                User user = findUser(userId, widgetType);
                if (user == null) {
                    throw new NoSuchElementException("User not exist");
                }
                return new WidgetUpdateCallback(ContactClickRepository.this, appWidgetId, clickAction, (byte) 2).invoke(user);
            }
        }, (byte) 1);
    }

    private User findUser(String userId, WidgetType widgetType) {
        List users;
        if (widgetType == WidgetType.LAST_CALL_LIST) {
            users = widgetContext.callLogLoader.loadRecentCalls(LastItemsCount.MAX_COUNT);
        } else if (widgetType == WidgetType.LAST_SMS_LIST) {
            users = widgetContext.smsRepository.loadRecentSms(LastItemsCount.MAX_COUNT);
        } else {
            users = widgetContext.userRepository.getUsers(Collections.singletonList(userId), 0, true);
        }
        for (Object user : users) {
            if (userId.equals(((User) user).getId())) {
                return (User) user;
            }
        }
        return null;
    }
}
