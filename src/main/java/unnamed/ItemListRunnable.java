/*
 * Runnable that writes a list of items through the presenter's widget repository. Unless
 * forceRefresh is set, it first runs a WidgetQueryTask in one database transaction call. It then
 * always runs DispatchAction2 with the item list in a second, separate call.
 */
package unnamed;

import java.util.List;

public final class ItemListRunnable implements Runnable {

    public final boolean forceRefresh;

    public final ItemPresenter presenter;

    public final List items;

    public ItemListRunnable(
            final boolean forceRefresh,
            final ItemPresenter presenter,
            final List list) {
        this.forceRefresh = forceRefresh;
        this.presenter = presenter;
        this.items = list;
    }

    @Override
    public final void run() {
        final WidgetUserRepository widgetUserRepository = this.presenter.widgetUserRepository;
        // With forceRefresh true the first transaction is skipped, and only the list write runs.
        if (!this.forceRefresh) {
            final WidgetDao widgetDao = widgetUserRepository.widgetDao;
            final AppDatabase appDatabase = widgetDao.database;
            final boolean b = false;
            Preconditions.runInTransaction(appDatabase, b, true, new WidgetQueryTask((byte) 15));
        }
        final WidgetDao widgetDao2 = widgetUserRepository.widgetDao;
        final AppDatabase appDatabase2 = widgetDao2.database;
        final boolean b2 = false;
        Preconditions.runInTransaction(appDatabase2, b2, true,
                new DispatchAction2(widgetDao2, this.items, (byte) 20));
    }
}
