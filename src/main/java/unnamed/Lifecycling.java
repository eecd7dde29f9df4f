/*
 * Classifies lifecycle observer classes and caches the answer per class in callbackCache.
 * getObserverKind returns 2 when a generated adapter class exists for the class. It also returns 2
 * when the class has no annotated methods of its own but inherits adapters from listener
 * supertypes. Otherwise it returns 1, and it also returns 1 when any listener supertype is kind 1.
 * Adapter constructor lists go into adapterConstructors, which the supertype step reads back after
 * recursing.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class Lifecycling {
    public static final HashMap callbackCache = new HashMap();
    public static final HashMap adapterConstructors = new HashMap();

    /**
     * Reflective failures while calling the adapter constructor come back wrapped in
     * RuntimeException.
     */
    public static void createGeneratedAdapter(Constructor constructor, LifecycleListener observer) {
        try {
            constructor.newInstance(observer);
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int getObserverKind(Class cls) {
        HashMap cache = callbackCache;
        // A cached kind returns at once. The recursive calls for supertypes also fill the cache,
        // so each class is examined only once.
        Integer num = (Integer) cache.get(cls);
        if (num != null) {
            return num.intValue();
        }
        String canonicalName = cls.getCanonicalName();
        int i = 1;
        // A class with no canonical name, such as an anonymous or local class, skips every search
        // and is cached as kind 1.
        if (canonicalName != null) {
            List arrayList = null;
            AccessibleObject constructor;
            try {
                Package pkg = cls.getPackage();
                String adapterName = cls.getCanonicalName();
                String packageName;
                if (pkg != null) {
                    packageName = pkg.getName();
                } else {
                    packageName = "";
                }
                // Strips the package prefix and its dot. For example, a.b.Outer.Inner in package
                // a.b gives Outer.Inner, which becomes Outer_Inner_LifecycleAdapter and is loaded
                // as a.b.Outer_Inner_LifecycleAdapter.
                if (packageName.length() != 0) {
                    adapterName = adapterName.substring(packageName.length() + 1);
                }
                // Generated adapters live in the observer's package, named after its nested class path.
                String simpleName = StringUtils.replace(adapterName, ".", "_").concat("_LifecycleAdapter");
                // The adapter must declare a constructor that takes the observer class.
                // setAccessible lets a non-public one be called.
                constructor = Class.forName(packageName.length() != 0 ? packageName + "." + simpleName : simpleName).getDeclaredConstructor(cls);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException unused) {
                // No adapter class means falling back to scanning for annotated methods below.
                constructor = null;
            } catch (NoSuchMethodException e) {
                // A found adapter class that lacks the observer-taking constructor goes to
                // Exceptions.rethrow. The 0 is returned only if that call comes back.
                Exceptions.rethrow(e);
                return 0;
            }
            HashMap adapters = adapterConstructors;
            if (constructor != null) {
                // A class with its own adapter stores a one-element list holding that constructor.
                adapters.put(cls, Lists.listOf(constructor));
                i = 2;
            } else {
                // hasAnnotatedMethods records per class whether any declared method carries the
                // lifecycle event annotation. The first hit builds the info from all declared
                // methods and stops the scan, and a class with no hit is stored as FALSE.
                ObserverInfoCache infoCache = ObserverInfoCache.INSTANCE;
                HashMap hashMap = infoCache.hasAnnotatedMethods;
                Boolean bool = (Boolean) hashMap.get(cls);
                boolean z;
                if (bool == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }
                    int length = declaredMethods.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            hashMap.put(cls, Boolean.FALSE);
                            z = false;
                            break;
                        }
                        if (((OnLifecycleEventAnnotation) declaredMethods[i2].getAnnotation(OnLifecycleEventAnnotation.class)) != null) {
                            infoCache.createInfo(cls, declaredMethods);
                            z = true;
                            break;
                        }
                        i2++;
                    }
                } else {
                    z = bool.booleanValue();
                }
                // Only a class without annotated methods of its own looks at its supertypes; a
                // class that has them stays kind 1.
                if (!z) {
                    Class superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleListener.class.isAssignableFrom(superclass)) {
                        // A listener superclass of kind 1 makes this class kind 1 as well and ends
                        // the search.
                        if (getObserverKind(superclass) == 1) {
                            cache.put(cls, i);
                            return i;
                        }
                        // A kind 2 superclass had its adapter list stored by the recursive call,
                        // and a copy of that list starts this class's list.
                        arrayList = new ArrayList((Collection) adapters.get(superclass));
                    }
                    // Listener interfaces are checked the same way, and their adapters are
                    // appended after the superclass's. For example, a superclass with adapter A
                    // and an interface with adapter B give the list [A, B].
                    for (Class cls2 : cls.getInterfaces()) {
                        if (cls2 != null && LifecycleListener.class.isAssignableFrom(cls2)) {
                            if (getObserverKind(cls2) == 1) {
                                cache.put(cls, i);
                                return i;
                            }
                            if (arrayList == null) {
                                arrayList = new ArrayList();
                            }
                            arrayList.addAll((Collection) adapters.get(cls2));
                        }
                    }
                    // A null list means no listener supertype was found, so the class stays kind
                    // 1.
                    if (arrayList != null) {
                        adapters.put(cls, arrayList);
                        i = 2;
                    }
                }
            }
        }
        // Every outcome that reaches here is cached, kind 1 included.
        cache.put(cls, Integer.valueOf(i));
        return i;
    }
}
