package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.DualSimManager;

/** The phone's SIM slots (DualSimManager) under the name the contact-action code keeps them by. */
public final class SimSlotHelper extends DualSimManager {
    public SimSlotHelper(Context context) {
        super(context);
    }

    /** A SIM can be chosen: the phone has a SIM ready in this slot (1: a second SIM). */
    public boolean isSimSelectionEnabled(int slot) {
        return isSlotAvailable(slot);
    }
}
