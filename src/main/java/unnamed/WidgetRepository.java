package unnamed;

import android.content.Context;

/**
 * The widgets' store as the providers and screens read it: the widget DAO and the repository that
 * joins widgets with their users.
 */
public final class WidgetRepository {
    public final Context context;
    public final WidgetDao dao;
    public final WidgetUserRepository widgetUserRepository;

    public WidgetRepository(Context context, WidgetDao dao, WidgetUserRepository widgetUserRepository) {
        this.context = context;
        this.dao = dao;
        this.widgetUserRepository = widgetUserRepository;
    }
}
