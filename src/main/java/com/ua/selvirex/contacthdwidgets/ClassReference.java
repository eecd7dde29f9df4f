/*
 * Wraps a Java Class as a KClassLike and derives a Kotlin-style simple name for it, using
 * KotlinClassNames to swap known Java names for Kotlin ones. Equality and hashing both go through
 * KotlinJvmUtil.key, so two references are equal exactly when their keys are, and equals accepts
 * only other ClassReference objects. A static table records the position of each FunctionN
 * interface in the list Function0 through Function22.
 */
package com.ua.selvirex.contacthdwidgets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ClassReference implements KClassLike, ClassBased {
    public static final Map CLASS_INDEX;
    public final Class jClass;

    // Maps each function class to its position in the list.
    static {
        Iterable listOf = DbUtil.asList(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList arrayList = new ArrayList(DbUtil.collectionSizeOrDefault(listOf, 10));
        int i = 0;
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            int next = i + 1;
            // A negative counter means the index wrapped past Integer.MAX_VALUE, which is reported
            // through DbUtil before any pair is added.
            if (i < 0) {
                DbUtil.throwIndexOverflow();
                throw null;
            }
            // Pairs the class with its zero-based position, so Function3 maps to 3.
            arrayList.add(new IdColorPair((Class) it.next(), Integer.valueOf(i)));
            i = next;
        }
        CLASS_INDEX = CollectionUtil.toMap(arrayList);
    }

    public ClassReference(Class cls) {
        CursorUtil.checkNotNullParameter("jClass", cls);
        this.jClass = cls;
    }

    /**
     * Returns null for anonymous classes; local classes, arrays and all other classes each get
     * their own naming rule below.
     */
    public final String getSimpleClassName() {
        String mapKotlinName;
        Class cls = this.jClass;
        boolean isAnonymousClass = cls.isAnonymousClass();
        String str = null;
        if (isAnonymousClass) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            // For a class declared in a method, strips the method name and '$' from the front, so
            // a simple name run$Helper inside run becomes Helper.
            if (enclosingMethod != null) {
                return StringExt.removePrefix(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor == null) {
                // Outside any method or constructor, keeps the text after the first '$' searched
                // from index 0, or the whole name when there is none.
                int dollarIndex = StringExt.indexOf(simpleName, '$', 0, 6);
                if (dollarIndex == -1) {
                    return simpleName;
                }
                return simpleName.substring(dollarIndex + 1, simpleName.length());
            }
            return StringExt.removePrefix(simpleName, enclosingConstructor.getName() + "$");
        } else if (!cls.isArray()) {
            // Prefers the Kotlin name mapped from the full Java name and falls back to the Java
            // simple name.
            return (mapKotlinName = KotlinClassNames.mapKotlinName(cls.getName())) == null ? cls.getSimpleName() : mapKotlinName;
        } else {
            Class componentType = cls.getComponentType();
            // Only primitive component types with a mapped name get a typed name, the mapped name
            // plus Array; every other array, including arrays of objects, is just Array.
            if (componentType.isPrimitive() && (mapKotlinName = KotlinClassNames.mapKotlinName(componentType.getName())) != null) {
                str = mapKotlinName + "Array";
            }
            if (str == null) {
                return "Array";
            }
            return str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares KotlinJvmUtil keys rather than the Class objects, which keeps equals consistent
        // with hashCode.
        return (obj instanceof ClassReference) && KotlinJvmUtil.key(this).equals(KotlinJvmUtil.key((KClassLike) obj));
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return KotlinJvmUtil.key(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
