package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.ua.selvirex.contacthdwidgets.SettingsViewModel;
import com.zalranix.contactswidget.R;


import io.reactivex.rxjava3.core.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings screen's contact actions, picked by kind. 0: the contacts permission is granted, so
 * every user is refreshed from its phone contact (sync contacts); 1: the permission is refused;
 * 2: the delete-all dialog is confirmed, so every user and its contacts go. The work runs off the
 * main thread; the widgets are redrawn and a toast reports it.
 */
public final class FragmentCallback implements Function0 {
    public final SettingsFragment fragment;
    public final byte kind;

    public FragmentCallback(SettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            ToastUtils.showToast(fragment.requireContext(), R.string.permission_not_available);
            return Unit.INSTANCE;
        }
        SettingsViewModel viewModel = fragment.getViewModel();
        android.content.Context context = fragment.requireContext().getApplicationContext();
        viewModel.disposables.add(Completable.fromAction(() -> {
                    if (kind == 0) {
                        new ContactsSync(viewModel.userRepository, viewModel.contactRepository).syncUsers();
                    } else {
                        // The given statements of the user and contact DAOs, in one transaction.
                        DBUtil.performBlocking(viewModel.userRepository.userDao.database, false, true, connection -> {
                            for (String sql : new String[]{"DELETE FROM Contact", "DELETE FROM User"}) {
                                try (SQLiteStatement statement = connection.prepare(sql)) {
                                    statement.step();
                                }
                            }
                            return null;
                        });
                    }
                })
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(() -> {
                    viewModel.broadcastUtils.sendUpdateBroadcast();
                    ToastUtils.showToast(context, R.string.success);
                }, error -> AppLogger.logger.error(error, "Settings: contacts action " + kind)));
        return Unit.INSTANCE;
    }
}
