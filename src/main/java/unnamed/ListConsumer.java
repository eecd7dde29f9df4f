package unnamed;

import android.content.Intent;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.UserActivityListener;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

import java.util.List;

import kotlin.Unit;

/**
 * The contact screen's callbacks, by kind: 0 the flower menu's new order (stored), 1 a tap on a
 * contact type (its action), 2 its settings button (the screen that sets it up), 3 the loaded
 * contact (photo and name), 4 its contacts (the list), 5 a sync done, 6 a deletion done.
 */
public final class ListConsumer implements UserActivityListener {
    public static final int REQUEST_CONTACT_TYPE = 56;

    public final UserActivity activity;
    public final byte kind;

    public ListConsumer(UserActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        UserViewModel model = activity.getViewModel();
        switch (kind) {
            case 0:
                model.saveFlowerMenuIds((List) value);
                break;
            case 1:
            case 2: {
                // A tap runs the type's action (or sets it up when there is none yet); the settings
                // button opens the screen that sets it up.
                Intent intent = model.contactIntentFactory.createIntent(null, model.getUser(), (ContactType) value, kind == 2);
                if (intent != null) {
                    activity.startActivityForResult(intent, REQUEST_CONTACT_TYPE);
                }
                break;
            }
            case 3: {
                UserActivityBinding binding = activity.getBinding();
                binding.user = (User) value;
                synchronized (binding) {
                    binding.dirtyFlags |= 4;
                }
                binding.requestRebind();
                break;
            }
            case 4:
                activity.contactAdapter.user = model.getUser();
                activity.contactAdapter.notifyDataSetChanged();
                break;
            default:
                // A sync or deletion changed the contact: the editor reloads its widgets.
                activity.getBinding().toolbarBinding.progressView.setVisibility(View.GONE);
                activity.setResult(UserActivity.RESULT_OK);
                break;
        }
        return Unit.INSTANCE;
    }
}
