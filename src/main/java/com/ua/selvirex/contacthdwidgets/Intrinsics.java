package com.ua.selvirex.contacthdwidgets;

/**
 * The Kotlin runtime checks (kotlin.jvm.internal.Intrinsics) under the names the Java code calls
 * them by. The name comes first and the value second, as in the callers. The real Intrinsics
 * builds the exceptions, so messages and stack traces read as Kotlin's own.
 */
public class Intrinsics {

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    // The same checks under the other names the callers use.
    public static void p(String name, Object value) { checkNotNullParameter(name, value); }
    public static void o(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static boolean c(Object first, Object second) { return areEqual(first, second); }
    public static void k(Object value) { checkNotNull(value); }
    public static void m(Object value) { checkNotNull(value); }
    public static void Z(String propertyName) { throwUninitializedPropertyAccessException(propertyName); }
    public static void checkParameter(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkParam(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkNotNullParam(String name, Object value) { checkNotNullParameter(name, value); }
    public static void notNullParam(String name, Object value) { checkNotNullParameter(name, value); }
    public static void notNull(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkNamedNotNull(String name, Object value) { checkNotNullParameter(name, value); }
    public static void requireParam(String name, Object value) { checkNotNullParameter(name, value); }
    public static void requireParameter(String name, Object value) { checkNotNullParameter(name, value); }
    public static void requireArrayParam(String name, Object[] value) { checkNotNullParameter(name, value); }
    public static void checkParameterNotNull(String name, Object value) { checkNotNullParameter(name, value); }
    public static void requireValue(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkValue(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkExpression(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkExpressionNotNull(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkNotNullValue(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void requireExpression(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkResult(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void requireNonNull(Object value) { checkNotNull(value); }
    public static void requireNonNull(String message, Object value) { checkNotNull(value, message); }
    public static void throwUninitialized(String propertyName) { throwUninitializedPropertyAccessException(propertyName); }
    public static void throwUninitializedProperty(String propertyName) { throwUninitializedPropertyAccessException(propertyName); }
    public static void throwUninitializedPropertyAccess(String propertyName) { throwUninitializedPropertyAccessException(propertyName); }
    public static void throwNpe() { kotlin.jvm.internal.Intrinsics.throwNpe(); }
    public static boolean nullSafeEquals(Object first, Object second) { return areEqual(first, second); }
    public static boolean areSame(Object first, Object second) { return areEqual(first, second); }
}
