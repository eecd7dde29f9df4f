/*
 * Property reference whose getTypeName reports the runtime simple class name of its receiver, e.g.
 * "String" for a String receiver; asReflective returns this object itself.
 */
package unnamed;

public final class SimpleNameHolder extends PropertyReference implements NameProvider {

    @Override
    public final Object getTypeName() {
        return receiver.getClass().getSimpleName();
    }

    @Override
    public final KFunctionDescriptor asReflective() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    public SimpleNameHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
