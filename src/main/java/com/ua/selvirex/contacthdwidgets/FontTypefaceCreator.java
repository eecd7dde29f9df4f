/*
 * Builds a Typeface from one font family object by reflectively calling Typeface's non-public
 * createFromFamiliesWithDefault with a one-element array.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FontTypefaceCreator extends BaseTypefaceCreator {
    @Override
    public final Method getCreateMethod(Class cls) throws NoSuchMethodException {
        // The parameter types are an array of cls, a fallback family name and two ints. The array
        // class is obtained by creating a one-element array of cls.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override
    public final Typeface createTypeface(Object obj) {
        try {
            Method method = this.createMethod;
            Object newInstance = Array.newInstance(this.componentType, 1);
            Array.set(newInstance, 0, obj);
            // Wraps obj in a one-element array of the component type and passes sans-serif and -1
            // for both ints. Reflection failures are rethrown as an unchecked RuntimeException.
            return (Typeface) method.invoke((Object) null, new Object[]{newInstance, "sans-serif", Integer.valueOf(-1), Integer.valueOf(-1)});
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
