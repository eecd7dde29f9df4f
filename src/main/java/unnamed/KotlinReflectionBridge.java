/*
 * Property reference that refuses reflective use. getDescriptor returns this object itself.
 * checkReflectionSupport starts from getReflected: a synthetic Java extension property fails at
 * once, a different reflected object is checked recursively, and reaching itself throws
 * KotlinReflectionNotFoundError.
 */
package unnamed;

public final class KotlinReflectionBridge extends PropertyReference implements KFunctionLike, Function2Like {
    public KotlinReflectionBridge(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final KFunctionDescriptor getDescriptor() {
        ReflectionSupport reflectionSupport = ReflectionSupport.factory;
        reflectionSupport.getClass();
        return this;
    }

    public final void checkReflectionSupport() {
        if (this.isExtension) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KFunctionDescriptor reflected = getReflected();
        // Every finite chain of reflected objects ends in one of the two throws, so this method
        // returns only by exception. A reflected object of another class fails the cast.
        if (reflected != this) {
            ((KotlinReflectionBridge) ((KFunctionLike) reflected)).checkReflectionSupport();
            return;
        }
        throw new KotlinReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the reflection check before anything else, so callers get the descriptive
        // error from checkReflectionSupport.
        checkReflectionSupport();
        throw null;
    }
}
