package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.ProfileRepository;

import io.reactivex.rxjava3.core.Completable;

/**
 * The widgets' store as the providers and screens read it: the widget DAO and the repository that
 * joins widgets with their users.
 */
public final class WidgetRepository {
    public final Context context;
    public final WidgetDao dao;
    public final WidgetUserRepository widgetUserRepository;
    public final ProfileRepository profileRepository;

    public WidgetRepository(Context context, WidgetDao dao, WidgetUserRepository widgetUserRepository, ProfileRepository profileRepository) {
        this.context = context;
        this.dao = dao;
        this.widgetUserRepository = widgetUserRepository;
        this.profileRepository = profileRepository;
    }

    /** The local store (this repository) and its widget DAO, as the editor reads them. */
    public final WidgetRepository getLocalSource() {
        return this;
    }

    public final WidgetDao getWidgetDao() {
        return dao;
    }

    /** The template sync with the account server (see TemplateSync.kt). */
    public final Completable syncData() {
        return TemplateSyncKt.syncTemplates(this);
    }
}
