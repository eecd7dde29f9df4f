/*
 * Key built from up to three classes. equals needs the exact same key class and equal first and
 * second classes, and hashCode accepts a null third. The fields are public and mutable, so
 * changing them while a key sits in a hash map makes it unreachable.
 */
package com.ua.selvirex.contacthdwidgets;

public final class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey(Class cls, Class cls2, Class thirdClass) {
        this.firstClass = cls;
        this.secondClass = cls2;
        this.thirdClass = thirdClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != MultiClassKey.class) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        // first and second must be set before comparison, because equals is called on them
        // directly.
        return firstClass.equals(multiClassKey.firstClass) && secondClass.equals(multiClassKey.secondClass) && ObjectUtils.b(thirdClass, multiClassKey.thirdClass);
    }

    @Override
    public final int hashCode() {
        // The hash is (h1 * 31 + h2) * 31 + h3, with h3 taken as 0 when the third class is null.
        int result = firstClass.hashCode() * 31;
        result = (secondClass.hashCode() + result) * 31;
        return result + (thirdClass != null ? thirdClass.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text shows only the first two classes.
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + '}';
    }

    /**
     * Leaves all three fields null. first and second must be set before equals or hashCode are
     * used.
     */
    public MultiClassKey() {
    }
}
