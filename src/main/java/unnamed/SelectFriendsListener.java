package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The friends load's outcome for the view model: kind 0 the friends (filtered by the query), 1 a failure (a message). */
public final class SelectFriendsListener implements Function1 {
    public final SelectFriendsViewModel viewModel;
    public final byte kind;

    public SelectFriendsListener(SelectFriendsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            viewModel.allFriends = (java.util.List) value;
            viewModel.filterFriends();
        } else {
            viewModel.statusData.setValue(new ErrorResult(String.valueOf(((Throwable) value).getMessage())));
        }
        return Unit.INSTANCE;
    }
}
