/*
 * Converts between token streams and a tree of zb1 nodes. d reads from an xc1, opening nb1 list
 * containers and qc1 named-member containers and reading everything else as a leaf through e. f
 * writes a tree to a dd1 by recursion. b and c, the e33 overrides, forward to d and f, and the
 * private constructor leaves a as the single instance.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ec1 extends e33 {
    public static final ec1 a = new ec1();

    private ec1() {
    }

    @Override
    public final Object b(xc1 reader) {
        return d(reader);
    }

    @Override
    public final void c(dd1 writer, Object value) {
        f(writer, (zb1) value);
    }

    public static zb1 d(xc1 reader) {
        zb1 current;
        zb1 child;
        boolean nested;
        // b42.A turns the token into a case index. Index 0 opens an nb1 via a(), index 2 opens a
        // qc1 via e(), and any other index makes the whole value a single leaf.
        int token = reader.R();
        switch (b42.A(token)) {
            case 0:
                reader.a();
                current = new nb1();
                break;
            case 2:
                reader.e();
                current = new qc1();
                break;
            default:
                current = null;
                break;
        }
        if (current == null) {
            return e(token, reader);
        }
        // Nested containers are walked with an explicit stack instead of recursion.
        ArrayDeque arrayDeque = new ArrayDeque();
        // current is the open container being filled, and the deque holds the containers that
        // enclose it. When v() reports no more members, current is closed and its parent is
        // popped; once the outermost container closes, the loop ends with current as the root.
        while (true) {
            if (reader.v()) {
                String name = current instanceof qc1 ? reader.L() : null;
                int childToken = reader.R();
                switch (b42.A(childToken)) {
                    case 0:
                        reader.a();
                        child = new nb1();
                        break;
                    case 2:
                        reader.e();
                        child = new qc1();
                        break;
                    default:
                        child = null;
                        break;
                }
                if (child != null) {
                    nested = true;
                } else {
                    child = e(childToken, reader);
                    nested = false;
                }
                if (current instanceof nb1) {
                    ((nb1) current).u.add(child);
                } else {
                    ((qc1) current).u.put(name, child);
                }
                // The child is attached before descending, so a finished nested container is
                // already in its parent when that parent is popped. For example, a list holding a
                // leaf and a sublist of one leaf pushes the root once, fills and closes the
                // sublist, then pops and closes the root.
                if (nested) {
                    arrayDeque.addLast(current);
                    current = child;
                }
            } else {
                if (current instanceof nb1) {
                    reader.n();
                } else {
                    reader.o();
                }
                if (arrayDeque.isEmpty()) {
                    break;
                }
                current = (zb1) arrayDeque.removeLast();
            }
        }
        return current;
    }

    /**
     * Leaf reader: index 5 stores P() in a vc1, 6 stores P() wrapped in ee1, 7 stores E() as a
     * Boolean, and 8 consumes N() and returns the shared mc1.u. Any other index is passed to
     * Log2.k with the token, and then null is returned.
     */
    public static zb1 e(int token, xc1 reader) {
        switch (b42.A(token)) {
            case 5:
                return new vc1(reader.P());
            case 6:
                return new vc1(new ee1(reader.P()));
            case 7:
                return new vc1(Boolean.valueOf(reader.E()));
            case 8:
                reader.N();
                return mc1.u;
            default:
                Log2.k("Unexpected token: ".concat(StringFormat.w(token)));
                return null;
        }
    }

    public static void f(dd1 writer, zb1 element) {
        if (element != null) {
            if (element instanceof mc1) {
                writer.v();
            } else if (element instanceof vc1) {
                vc1 primitive = (vc1) element;
                Object value = primitive.u;
                // Numbers are written from d(), Booleans as a flag, and any other primitive value
                // as text from e().
                if (value instanceof Number) {
                    writer.K(primitive.d());
                } else if (value instanceof Boolean) {
                    boolean flag;
                    if (value instanceof Boolean) {
                        flag = ((Boolean) value).booleanValue();
                    } else {
                        flag = Boolean.parseBoolean(primitive.e());
                    }
                    writer.M(flag);
                } else {
                    writer.L(primitive.e());
                }
            } else if (element instanceof nb1) {
                writer.e();
                ArrayList items = ((nb1) element).u;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    f(writer, (zb1) items.get(i));
                }
                writer.n();
            } else if (element instanceof qc1) {
                writer.i();
                // The entry-set iterator is used as a zf1, whose a() yields each entry; every key
                // is written with q() before its value.
                Iterator it = ((qc1) element).u.entrySet().iterator();
                while (((zf1) it).hasNext()) {
                    Map.Entry entry = ((zf1) it).a();
                    writer.q((String) entry.getKey());
                    f(writer, (zb1) entry.getValue());
                }
                writer.o();
            } else {
                Log2.f(element.getClass(), "Couldn't write ");
            }
        } else {
            writer.v();
        }
    }
}
