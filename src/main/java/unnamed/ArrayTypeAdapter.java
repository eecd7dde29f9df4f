/*
 * Converts between JSON arrays and Java arrays of one component class. read collects each element
 * through the component adapter into a list, then copies the list into a new array of the
 * component class. write walks any array reflectively and hands each element to the wrapper built
 * in the constructor. Both directions share that wrapper.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapterBase {
    public static final ArrayAdapterFactory FACTORY = new ArrayAdapterFactory();

    public final RuntimeTypeAdapterWrapper componentTypeAdapter;
    public final Class componentType;

    public ArrayTypeAdapter(JsonMapper gson, TypeAdapterBase componentTypeAdapter, Class componentType) {
        RuntimeTypeAdapterWrapper wrapper = new RuntimeTypeAdapterWrapper(gson, componentTypeAdapter, componentType, (byte) 2);
        this.componentTypeAdapter = wrapper;
        this.componentType = componentType;
    }

    @Override
    public final Object read(JsonInputReader in) {
        // When peek reports 9, the token is consumed with nextNull and the result is null, not an
        // empty array.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }

        ArrayList<Object> elements = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            // read calls the wrapper's delegate directly, while write goes through the wrapper
            // itself.
            Object element = componentTypeAdapter.delegate.read(in);
            elements.add(element);
        }

        in.endArray();
        int size = elements.size();
        Class<?> componentType = this.componentType;

        // List.toArray cannot fill a primitive array, so primitive components go through
        // Array.set, which unboxes each value. For example, int.class with elements 1 and 2 yields
        // int[]{1, 2}.
        if (componentType.isPrimitive()) {
            Object array = Array.newInstance(componentType, size);
            for (int i = 0; i < size; i++) {
                Object value = elements.get(i);
                Array.set(array, i, value);
            }
            return array;
        } else {
            Object array = Array.newInstance(componentType, size);
            // The target array already has the list's size, so toArray fills it in place. The
            // result then has the runtime type componentType[] instead of Object[].
            return elements.toArray((Object[]) array);
        }
    }

    @Override
    public final void write(JsonOutputWriter jsonWriter, Object value) {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            Object element = Array.get(value, i);
            componentTypeAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
    }
}
