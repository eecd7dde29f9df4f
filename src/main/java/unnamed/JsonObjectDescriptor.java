/*
 * Serial descriptor for the kotlinx.serialization JsonObject, a map from string keys to JSON
 * elements. Index and element lookups go to a wf1 built from bv2.b and the descriptor of cc1.a.
 * Name, kind, size, element names and annotations are fixed here.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements ml2
{
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String serialName;
    public final wf1 delegate;
    
    static {
        serialName = "kotlinx.serialization.json.JsonObject";
    }
    
    public JsonObjectDescriptor() {
        final bv2 keySerializer = bv2.a;
        final jd1 valueSerializer = cc1.a;
        final bv2 keySerializerAgain = bv2.a;
        this.delegate = new wf1(bv2.b, valueSerializer.d());
    }
    
    @Override
    public final int a(final String s) {
        s.getClass();
        return this.delegate.a(s);
    }
    
    @Override
    public final String b() {
        return JsonObjectDescriptor.serialName;
    }
    
    @Override
    public final yt3 c() {
        return lv2.m;
    }
    
    @Override
    public final int d() {
        // Fixed at 2, the key and value slots of a map entry.
        return 2;
    }
    
    @Override
    public final String e(final int n) {
        // Element names are the index in decimal; for example, 1 gives "1".
        return String.valueOf(n);
    }
    
    @Override
    public final boolean f() {
        return false;
    }
    
    @Override
    public final List getAnnotations() {
        return km0.u;
    }
    
    @Override
    public final boolean h() {
        return false;
    }
    
    @Override
    public final List i(final int n) {
        // The delegate is still called, so any check it makes on n applies before km0.u is
        // returned.
        this.delegate.i(n);
        return km0.u;
    }
    
    @Override
    public final ml2 j(final int n) {
        return this.delegate.j(n);
    }
}
