/*
 * Produces a value chosen by a kind byte each time create is called: shared singletons, reflective
 * handles for SQLiteDatabase's thread session, or newly built objects such as a descriptor named
 * kotlin.Unit. Kind 2 starts from the Method held in DatabaseReflection.getThreadSessionMethod and
 * searches that method's return type for beginTransaction. Reflection failures are swallowed, so
 * those kinds yield null instead of throwing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public final class ValueProvider2 implements NameProvider {
    public final byte kind;


    public ValueProvider2(byte kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored, so this constructor builds the same provider as the
     * one-argument form.
     */
    public ValueProvider2(final Object unused, byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.NameProvider
    public final Object create() {
        // Stays null unless a case assigns it, so kinds 1, 2 and 13 return null when their work
        // does not complete.
        Object result = null;
        switch (kind) {
            case 0:
                // Kinds 0, 3, 4, 5 and 14, and every value the switch does not list, return the
                // shared Unit.INSTANCE.
                return Unit.INSTANCE;
            case 1:
                // Hidden SQLiteDatabase.getThreadSession(), made accessible; null when it cannot be found
                try {
                    AccessibleObject threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // Without setAccessible, the non-public method could not be invoked later; any
                    // Throwable from the lookup or from this call is dropped, which leaves the
                    // result null.
                    threadSessionMethod.setAccessible(true);
                    result = threadSessionMethod;
                } catch (Throwable ignored) {
                }
                return result;
            case 2:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session's class
                try {
                    Method threadSessionMethod = (Method) DatabaseReflection.getThreadSessionMethod.getValue();
                    if (threadSessionMethod != null) {
                        // The held Method's return type is the class that is searched; a null
                        // Method, a missing beginTransaction with exactly these four parameter
                        // types, or any other Throwable all give null.
                        Class<?> sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            Class<?>[] parameterTypes = new Class<?>[] {
                                int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class
                            };
                            result = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return result;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return KindSixValue.INSTANCE;
            case 7:
                return KindSevenValue.INSTANCE;
            case 8:
                return KindEightValue.INSTANCE;
            case 9:
                return KindNineValue.INSTANCE;
            case 10:
                return KindTenValue.INSTANCE;
            case 11:
                // Kinds 6 to 10 return shared instances, while kinds 11, 13 and 15 construct a new
                // object on every call.
                return new DefaultEntry();
            case 12: {
                AuthManager builder = new AuthManager((byte) 14);
                BuilderAction action = new BuilderAction((byte) 18);
                builder.register(ReflectionSupport.kotlinClass(EntryType.class), action);
                return builder.build();
            }
            case 13: {
                // Descriptor for "kotlin.Unit" without elements or type parameters
                DescriptorKind descriptorKind = DescriptorKind.OBJECT;
                TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                // The name is checked for blankness and the kind for CLASS before anything is
                // built; with OBJECT neither check fails, so the result is a descriptor named
                // kotlin.Unit with no type parameters and the element count of a fresh Node.
                if (!StringUtils.isBlank("kotlin.Unit")) {
                    if (descriptorKind != DescriptorKind.CLASS) {
                        Node builder = new Node("kotlin.Unit");
                        int elementCount = builder.elements.size();
                        List typeParameterList = ArrayUtils.toList(typeParameters);
                        result = new SerialDescriptorImpl("kotlin.Unit", descriptorKind, elementCount, typeParameterList, builder);
                    } else {
                        Log2.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Log2.fail("Blank serial names are prohibited");
                }
                return result;
            }
            case 14:
                return Unit.INSTANCE;
            case 15:
                final TextType serialized = TextType.INSTANCE;
                return new ListCodec(TextCodec.INSTANCE);
            case 16:
                return Boolean.TRUE;
            default:
                Unit unit = Unit.INSTANCE;
                return unit;
        }
    }
}
