package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WidgetUserRepository {
    public final WidgetDao widgetDao;

    public final ContactRepository userDao;

    public final DatabaseHolder contactDao;

    public final ContactPhotoLoader transactionRunner;

    public WidgetUserRepository(WidgetDao widgetDao,
                                ContactRepository userDao,
                                DatabaseHolder contactDao,
                                ContactPhotoLoader transactionRunner,
                                AppDatabase database) {
        this.widgetDao = widgetDao;
        this.userDao = userDao;
        this.contactDao = contactDao;
        this.transactionRunner = transactionRunner;
    }

    /**
     * Builds one unsaved Widget per preset of the type. Arguments are positional and must follow
     * the constructor's order exactly.
     */
    public static ArrayList createWidgets(WidgetType widgetType) {
        // Throws NullPointerException on a null type.
        widgetType.getClass();
        final List presets = WidgetPresets.createPresets(widgetType);
        ArrayList widgets = new ArrayList<>(CollectionExtKt.sizeOrDefault(presets, 10));
        int size = presets.size();
        for (int i = 0; i < size; ++i) {
            final WidgetConfig presetConfig = (WidgetConfig) presets.get(i);

            // The null id and the zero and null slots are values no preset supplies. The widget is
            // not stored here.
            Widget widget = new Widget(null, 0,
                    presetConfig.a,
                    presetConfig.b,
                    presetConfig.c,
                    presetConfig.d,
                    presetConfig.e,
                    null,
                    presetConfig.f,
                    presetConfig.g,
                    presetConfig.h,
                    presetConfig.i,
                    presetConfig.j,
                    presetConfig.k,
                    0,
                    presetConfig.l,
                    0,
                    presetConfig.m,
                    presetConfig.n,
                    presetConfig.o,
                    presetConfig.p,
                    presetConfig.q,
                    presetConfig.r,
                    presetConfig.s,
                    presetConfig.t,
                    presetConfig.u,
                    presetConfig.v,
                    presetConfig.w,
                    presetConfig.x,
                    presetConfig.y,
                    presetConfig.z,
                    presetConfig.A,
                    null,
                    null,
                    presetConfig.B,
                    presetConfig.C,
                    presetConfig.D, presetConfig.E,
                    null,
                    presetConfig.F, presetConfig.G, presetConfig.H, presetConfig.I,
                    presetConfig.J, presetConfig.K, null,
                    null,
                    null,
                    presetConfig.L, presetConfig.M, presetConfig.N, 0,
                    presetConfig.O,
                    presetConfig.P, null,
                    presetConfig.Q,
                    presetConfig.R, presetConfig.S, presetConfig.T, presetConfig.U, null,
                    presetConfig.V,
                    0, presetConfig.W,
                    0, presetConfig.X, null,
                    presetConfig.Y,
                    0,
                    presetConfig.Z,
                    presetConfig.a0,
                    presetConfig.b0,
                    presetConfig.c0,
                    presetConfig.d0,
                    presetConfig.e0,
                    presetConfig.f0,
                    presetConfig.g0,
                    presetConfig.h0,
                    presetConfig.i0,
                    null,
                    null,
                    presetConfig.j0,
                    presetConfig.k0,
                    presetConfig.l0,
                    presetConfig.m0,
                    null,
                    null,
                    presetConfig.n0,
                    0L,
                    131,
                    0,
                    23068672,
                    null);
            widgets.add(widget);
        }

        return widgets;
    }

    /**
     * Loads users whose id is in list, ordered by name. When i > 0, at most i rows come back. When
     * z is set, each user also gets its contacts attached. An empty list returns
     * EmptyLists.INSTANCE without a query.
     */
    public final List getUsers(List list, int i, boolean z) {
        ContactRepository userDao = this.userDao;
        AppDatabase_Impl appDatabase = userDao.database;
        if (!list.isEmpty()) {
            if (z) {
                Iterable userWithContactsList;
                if (i > 0) {
                    // The query has size placeholders for the ids, then one for the limit.
                    // UsersWithContactsQuery therefore gets both size and i to bind them.
                    StringBuilder append = new StringBuilder().append("SELECT * FROM User WHERE id IN (");
                    int size = list.size();
                    PlaceholderBuilder.appendPlaceholders(size, append);
                    String query0 = append.append(") ORDER BY name ASC LIMIT ").append("?").toString();
                    userWithContactsList = (List) Preconditions.T(
                            appDatabase,
                            true,
                            true,
                            new UsersWithContactsQuery(
                                    userDao,
                                    query0,
                                    list,
                                    size,
                                    i));
                } else {
                    // No limit: the DAO's own by-ids query is used instead of building SQL.
                    userWithContactsList = userDao.getUsersByIds(list);
                }
                ArrayList list2 = new ArrayList<>(CollectionExtKt.sizeOrDefault(userWithContactsList, 10));
                for (UserWithContacts userWithContacts : (Iterable<UserWithContacts>) userWithContactsList) {
                    User user = userWithContacts.getUser();
                    Iterable contacts = userWithContacts.getContacts();

                    // Capacity never goes below 16.
                    int w = UserSorter.capacityFor(CollectionExtKt.sizeOrDefault(contacts, 10));
                    if (w < 16) {
                        w = 16;
                    }

                    // Contacts keyed by their type
                    Map hashMap = new LinkedHashMap<>(w);
                    for (Contact contact : (Iterable<Contact>) contacts) {
                        // put keeps the last contact of each type, so several contacts of one type
                        // collapse to one. Key order is the order each type first appears.
                        hashMap.put(contact.getType(), contact);
                    }
                    Map linkedHashMap = new LinkedHashMap<>(hashMap);
                    // The copy, not the working map, is handed to the user.
                    user.setContacts(linkedHashMap);
                    // This is the same User instance whose contacts were just set.
                    list2.add(userWithContacts.getUser());
                }
                return list2;
            }
            // Without z, rows come back as plain users, with or without the limit.
            if (i > 0) {
                StringBuilder append3 = new StringBuilder().append("SELECT * FROM User WHERE id IN (");
                int size = list.size();
                PlaceholderBuilder.appendPlaceholders(size, append3);
                String query = append3.append(") ORDER BY name ASC LIMIT ").append("?").toString();
                return (List) Preconditions.T(appDatabase, true, true, new DatabaseCallback5(query, list, size, i));
            }
            StringBuilder builder = new StringBuilder().append("SELECT * FROM User WHERE id IN (");
            PlaceholderBuilder.appendPlaceholders(list.size(), builder);
            String query = builder.append(") ORDER BY name ASC").toString();

            return (List) Preconditions.T(appDatabase, true, true, new DispatchAction2(query, list, (byte) 13));
        } else {
            return EmptyLists.INSTANCE;
        }
    }

    /**
     * Each emission of the widget with id i is mapped to its users. i2 and z are passed to
     * WidgetUsersMapper along with i.
     */
    public final ChainedSource observeUsers(int i, int i2, boolean z) {
        WidgetDao widgetDao = this.widgetDao;
        FlowSource widgetFlow = widgetDao.widgetFlowById(i);
        WidgetUsersMapper usersMapper = new WidgetUsersMapper(this, i2, z, i);

        DataMapper dataMapper = new DataMapper(usersMapper, (byte) 24);
        return new ChainedSource(widgetFlow, dataMapper, (byte) 2);
    }

    public final void insertWidget(Widget widget) {
        // Throws NullPointerException on a null widget.
        widget.getClass();

        // The timestamp is set before the insert, so the stored row carries it.
        widget.setInsertTimestamp(System.currentTimeMillis());
        WidgetDao dao = this.widgetDao;

        Preconditions.T(dao.database, false, true, new DispatchAction2(dao, widget, (byte) 17));
    }
}
