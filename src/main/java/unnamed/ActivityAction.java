package unnamed;

import com.ua.selvirex.contacthdwidgets.UserActivityTask;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

import kotlin.jvm.functions.Function0;

/** The contact screen's actions under the name it calls them by: UserActivityTask's steps. */
public final class ActivityAction implements Function0<Object> {
    public final UserActivityTask task;

    public ActivityAction(UserActivity activity, byte kind) {
        this.task = new UserActivityTask(activity, kind);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
