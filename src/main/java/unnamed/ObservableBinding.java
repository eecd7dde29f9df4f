package unnamed;

import android.view.View;
import android.widget.Spinner;

import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;

/**
 * The fields of list_item_sim_card_settings' binding: the SIM card choice of one phone number.
 */
public abstract class ObservableBinding extends DataBindingBase {
    public final Spinner simCardSpinner;
    public SimCardPhone phone;

    protected ObservableBinding(Object bindingComponent, View root, Spinner simCardSpinner) {
        super(0, root, bindingComponent);
        this.simCardSpinner = simCardSpinner;
    }

    public abstract void setPhone(SimCardPhone phone);
}
