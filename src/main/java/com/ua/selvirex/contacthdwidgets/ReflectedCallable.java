/*
 * Reflective reference that, when invoked, resolves its reflected target and calls it.
 * computeReflected returns the object itself.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ReflectedCallable extends ReflectedReference implements ReflectedProperty {
    /**
     * Passes NO_RECEIVER, so no object is bound. The second constructor takes the receiver
     * explicitly.
     */
    public ReflectedCallable(Class cls, String str, String str2) {
        super(CallableBase.NO_RECEIVER, cls, str, str2, 0);
    }

    public final void callReflected() {
        ((ReflectedCallable) (ReflectedProperty) getReflected()).callReflected();
    }

    @Override
    public final ReflectFunction computeReflected() {
        ReflectionUtil.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        callReflected();
        // throw null raises a NullPointerException, so invoke never returns a value.
        throw null;
    }

    public ReflectedCallable(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
