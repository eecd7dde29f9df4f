package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** Kotlin's SpreadBuilder: the elements of several arrays joined in one list. */
public final class ArraySpreadBuilder {
    public final ArrayList list = new ArrayList();

    public void addSpread(Object[] elements) {
        Collections.addAll(list, elements);
    }
}
