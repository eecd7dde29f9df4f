package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Static helpers the app calls under one name: Kotlin's collection look-ups and Room's Rx queries
 * (RxRoom: the registry serves no room-rxjava3).
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Tints an icon with a colour resource (a contact type's colour). */
    public static void applyTint(android.widget.ImageView view, int colorRes) {
        androidx.core.widget.ImageViewCompat.setImageTintList(view,
                android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /** The value for key, or defaultValue when the map holds none. */
    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        // A concurrent map takes no null key (the catalogs' maps: a widget's nullable ids such as
        // noPhotoImageId or folderMaskId get the default).
        if (key == null && map instanceof java.util.concurrent.ConcurrentMap) {
            return defaultValue;
        }
        Object value = map.get(key);
        return value != null || map.containsKey(key) ? value : defaultValue;
    }

    /** The value for key; when the map holds none, value is stored and returned. */
    public static Object putIfAbsent(Map map, Object key, Object value) {
        Object previous = map.putIfAbsent(key, value);
        return previous != null ? previous : value;
    }

    /** A Single that runs a read block on the database; no row is an error (NoSuchElementException). */
    public static Single createSingle(RoomDatabase db, boolean inTransaction, Function1 block) {
        return Maybe.fromCallable(() -> DBUtil.performBlocking(db, true, inTransaction, block)).toSingle();
    }

    /**
     * A Flowable that runs a read block on the database now and again each time one of the tables
     * changes; a block that finds no row emits nothing.
     */
    public static Flowable createFlowable(RoomDatabase db, boolean inTransaction, String[] tableNames, Function1 block) {
        Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        Maybe query = Maybe.fromCallable(() -> DBUtil.performBlocking(db, true, inTransaction, block));
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(() -> db.getInvalidationTracker().removeObserver(observer)));
            emitter.onNext(tableNames);
        }, BackpressureStrategy.LATEST);
        return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler).flatMapMaybe(change -> query);
    }

    /** Shown or gone. */
    public static void setVisible(android.view.View view, boolean visible) {
        UserSorter.setVisible(view, visible);
    }

    /** A short message at the bottom of the screen (a snackbar). */
    public static void showMessage(android.view.View view, String message) {
        UserSorter.showMessage(view, message);
    }
}
