package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A value the contact screens observe (MutableLiveData); emit sets it on the main thread. */
public class ContactSubject extends li1 {
    public void emit(Object value) {
        setValue(value);
    }
}
