package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ua.selvirex.contacthdwidgets.ShortcutData;
import com.ua.selvirex.contacthdwidgets.WidgetShortcutFactory;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.Random;

/**
 * The shortcut screens' state: the id the new shortcut widget is saved under in the editor (widgetId,
 * negative so it never meets a home-screen widget's id; kept across recreation), and, once the editor
 * saved it, the launcher's result for the shortcut (shortcutCreated, the intent to hand back) or the
 * failure (shortcutFailed).
 */
public final class ContactPresenter extends ViewModelBase {
    public final Context context;
    public final WidgetUserRepository repository;
    public final WidgetShortcutFactory shortcutFactory;
    public final int widgetId;
    public final MutableLiveData shortcutCreated = new MutableLiveData();
    public final MutableLiveData shortcutFailed = new MutableLiveData();

    public ContactPresenter(SavedStateHandle state, Context context, WidgetUserRepository repository, WidgetShortcutFactory shortcutFactory) {
        this.context = context;
        this.repository = repository;
        this.shortcutFactory = shortcutFactory;
        Integer saved = (Integer) state.get("request_id");
        if (saved == null) {
            saved = -1 - new Random().nextInt(Integer.MAX_VALUE - 1);
            state.set("request_id", saved);
        }
        this.widgetId = saved;
    }

    /** Loads the saved shortcut widget with at most userLimit users and builds its shortcut. */
    public void createShortcut(int userLimit) {
        disposables.add(((io.reactivex.rxjava3.core.Single<?>) repository.loadWidget(widgetId, userLimit, true))
                .map(loaded -> {
                    Widget widget = (Widget) loaded;
                    ShortcutData shortcut = widget.getWidgetType() == WidgetType.SHORTCUT_FOLDER
                            ? shortcutFactory.createFolderShortcut(widget) : shortcutFactory.createUserShortcut(widget);
                    return ShortcutManagerCompat.createShortcutResultIntent(context, shortcut.toCompat());
                })
                .subscribeOn(SchedulerHolder.io).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(intent -> shortcutCreated.setValue((Intent) intent),
                        error -> shortcutFailed.setValue(new ErrorResult(String.valueOf(((Throwable) error).getMessage())))));
    }
}
