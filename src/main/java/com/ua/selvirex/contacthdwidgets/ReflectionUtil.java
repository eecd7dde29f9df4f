package com.ua.selvirex.contacthdwidgets;

public abstract class ReflectionUtil {
    public static final ReflectionFactory factory;

    static {
        // Uses the full reflection factory when that class is present. Any of the four caught
        // failures leaves null and falls back to the base factory.
        ReflectionFactory reflectionFactory = null;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e2) {
        } catch (InstantiationException e3) {
        } catch (IllegalAccessException e4) {
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    /**
     * Every call builds a new ClassReference.
     */
    public static ClassReference getOrCreateKotlinClass(Class cls) {
        return new ClassReference(cls);
    }
}
