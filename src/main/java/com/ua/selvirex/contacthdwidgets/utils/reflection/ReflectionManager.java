/*
 * Calls public methods by name at runtime and logs the public methods of a named class.
 * invokeMethod builds the lookup signature from each Parameter's declared type, then invokes with
 * each Parameter's value in the same order. Any failure is logged and turns into a null result.
 */
package com.ua.selvirex.contacthdwidgets.utils.reflection;

import android.util.Log;

import java.lang.reflect.Method;

public class ReflectionManager {

    private static final String TAG = ReflectionManager.class.getSimpleName();

    /**
     * Created lazily on the first getInstance call and reused after that; the class holds no other
     * state.
     */
    private static ReflectionManager instance = null;

    public static ReflectionManager getInstance() {
        if (instance == null) {
            instance = new ReflectionManager();
        }

        return instance;
    }

    /**
     * Returns null both when any step throws and when the invoked method itself returns null or is
     * void, so callers cannot tell these cases apart.
     */
    public Object invokeMethod(Object classObject, String methodName, Parameter[] parameters) {
        Object resultObject = null;

        try {
            Class<?> selectedClass = Class.forName(classObject.getClass().getName());

            Class<?>[] parameterTypes = new Class[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                Parameter parameter = parameters[i];
                parameterTypes[i] = parameter.getParameterTypeClass();
            }

            // getMethod finds only public methods, inherited ones included, and needs the
            // parameter types to match the declared ones exactly.
            Method selectedMethod = selectedClass.getMethod(methodName, parameterTypes);

            Object[] parameterValues = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                Parameter parameter = parameters[i];
                parameterValues[i] = parameter.getParameterValue();
            }

            resultObject = selectedMethod.invoke(classObject, parameterValues);
        } catch (Exception e) {
            Log.e(TAG, "Error invoke method. Method: " + methodName);
        }

        return resultObject;
    }

    /**
     * Logs every public method of the named class.
     */
    public void printClassMethodNames(String className) {
        Method[] methods;

        try {
            Class<?> researchedClass = Class.forName(className);
            methods = researchedClass.getMethods();

            for (Method method : methods) {
                Log.e(TAG, "\n" + method + " declared by " + method.getDeclaringClass());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
