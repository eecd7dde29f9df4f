package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** MutableLiveData under the name the contact-action screens read their view model's data by. */
public class li1 extends MutableLiveData {
    /** setValue(value). */
    public final void h(Object value) {
        setValue(value);
    }

    /** observe(owner, observer). */
    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
