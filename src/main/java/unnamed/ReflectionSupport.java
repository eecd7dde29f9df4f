package unnamed;

public abstract class ReflectionSupport {
    public static final Formatter factory;


    public static js kotlinClass(Class cls) {
        Formatter formatter = factory;
        formatter.getClass();
        return new js(cls);
    }

    static {
        Formatter formatter;

        Formatter loaded = null;
        try {
            loaded = (Formatter) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();

        } catch (ClassCastException ignored) {

        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {

        }
        // Falls back to the plain factory when the full reflection implementation is absent.
        if (loaded == null) {
            formatter = new Formatter();
        } else {
            formatter = loaded;
        }
        factory = formatter;
    }
}
