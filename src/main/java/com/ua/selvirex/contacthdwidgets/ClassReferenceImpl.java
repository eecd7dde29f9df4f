/*
 * Wraps a Java Class so it can serve as a ClassBased reference. Equality and hash code follow the
 * wrapped class alone, and toString adds a note that Kotlin reflection is unavailable.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ClassReferenceImpl implements ClassBased {
    public final Class jClass;
    public ClassReferenceImpl(Class jClass) {
        Intrinsics.checkNotNullParameter("jClass", jClass);
        this.jClass = jClass;
    }
    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }
    @Override
    public final boolean equals(Object other) {
        // Any non-ClassReferenceImpl, including null, compares unequal.
        ClassReferenceImpl object = other instanceof ClassReferenceImpl ? (ClassReferenceImpl) other : null;
        return object != null && Intrinsics.areEqual(this.jClass, object.jClass);
    }
    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }
    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
