package unnamed;

import com.ua.selvirex.contacthdwidgets.ProfileRepository;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.ua.selvirex.contacthdwidgets.AppComponent;
import com.ua.selvirex.contacthdwidgets.CallLogLoader;
import com.ua.selvirex.contacthdwidgets.ContactManager;
import com.ua.selvirex.contacthdwidgets.DependencyProvider;
import com.ua.selvirex.contacthdwidgets.DualSimManager;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.WidgetClickActionDao;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;

/**
 * The component's providers of the widgets' collaborators that the original factories have no case for (the widget providers, the list
 * services and the call/SMS receivers read them from App.component). kind picks the class; each
 * kind reads its inputs from the component's other providers, so wrap it in SingletonProvider.of.
 */
public final class WidgetProviders implements DependencyProvider {
    public static final int WIDGET_REPOSITORY = 2;
    public static final int WIDGET_CONTEXT = 6;
    public static final int CONTACT_INTENTS = 8;
    public static final int CLICK_REPOSITORY = 9;
    public static final int SMS_REPOSITORY = 11;

    private final AppComponent component;
    private final int kind;

    public WidgetProviders(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    private Context context() {
        return (Context) component.contextProvider.get();
    }

    private AppDatabase database() {
        return (AppDatabase) component.databaseProvider.get();
    }

    @Override
    public Object get() {
        switch (kind) {
            case WIDGET_REPOSITORY:
                return new WidgetRepository(context(), database().getWidgetDao(),
                        (WidgetUserRepository) component.userRepositoryProvider.get(), (ProfileRepository) component.profileManagerProvider.get());
            case WIDGET_CONTEXT:
                return new WidgetContext(context(), (WidgetViewsBuilder) component.widgetViewBuilderProvider.get(),
                        (WidgetUserRepository) component.userRepositoryProvider.get(),
                        (CallLogLoader) component.callLogLoaderProvider.get(),
                        (SmsRepository) component.smsRepositoryProvider.get());
            case CONTACT_INTENTS: {
                AppDatabase db = database();
                ContactManager contacts = (ContactManager) component.contactsManagerProvider.get();
                // The SIM saved for a number and the widget's click actions are read off the main
                // thread (Room asserts it).
                return new ContactIntents(context(), new SimSlotHelper(context()), contacts,
                        new DataSourceHolder(contacts, new SimCardDaoHolder(db.getSimCardPhoneDao())),
                        db.getWidgetClickActionDao()::findAction,
                        new PreferencesWrapper((SharedPreferenceManager) component.settingsProvider.get()), new StringResolver(context()));
            }
            case CLICK_REPOSITORY:
                return new ContactClickRepository(context(), (ContactIntents) component.contactIntentsProvider.get(),
                        (WidgetContext) component.remoteWidgetViewRepositoryProvider.get());
            case SMS_REPOSITORY:
                return new SmsRepository(context(), (ContactManager) component.contactsManagerProvider.get());
            default:
                throw new IllegalArgumentException("No widget dependency for kind " + kind);
        }
    }
}
