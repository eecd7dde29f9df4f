package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.simcards.SimCardsActivity;

import kotlin.jvm.functions.Function1;

/** Runs a database block (Room's DBUtil.performBlocking); opens the SIM chooser for a number. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static Object runTask(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, block);
    }

    /** The SIM chooser for a call or an SMS to this number. */
    public static Intent createSimSelectIntent(Context context, String phone, ContactType contactType) {
        return SimCardsActivity.createIntent(context, phone, contactType);
    }
}
