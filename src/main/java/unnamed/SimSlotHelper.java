package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.DualSimManager;

/** The phone's SIM slots (DualSimManager) under the name the contact-action code keeps them by. */
public final class SimSlotHelper extends DualSimManager {
    public SimSlotHelper(Context context) {
        super(context);
    }
}
