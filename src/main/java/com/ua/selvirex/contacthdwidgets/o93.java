/*
 * Serves one configured value per instance: the int k fixed at construction picks, in b(), which
 * holder's b() is read and what type the result is cast to. Each branch first touches a shared
 * source (hn3.l.get(), lp3.l.get(), or the k.k field of fq3.l, vn3.l or rn3.l, cast to a type)
 * before reading the value. f always returns false and c_3 always throws, so only b carries
 * behaviour.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.List;

public final class o93 implements ub3, jf3 {
    /**
     * Selects the branch in b(); values 0 to 24 each have their own case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int k;

    public o93(int k) {
        this.k = k;
    }

    @Override
    public boolean f(Class cls) {
        return false;
    }

    @Override
    public dg3 c_3(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public Object b() {
        // Set only by the branches that break out of the switch (5, 10, 11, 12, 15, 22, 23); the
        // branches that return directly never reach the conversion at the end.
        Long l;
        switch (this.k) {
            case 0: {
                // The zb3.a read and the hn3.l.get() call run for their side effects, but their
                // results are discarded; the returned value comes from the kn3 holder alone.
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.w.b();
                // The cast throws ClassCastException if the holder yields anything but a Long.
                return (Long) value;
            }
            case 1: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.D.b();
                return (Long) value;
            }
            case 2: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.e.b();
                return (Long) value;
            }
            case 3: {
                // The cast to gq3 still runs its type check, but the variable is unused and the
                // value comes from hq3.a.
                gq3 flags = (gq3) fq3.l.k.k;
                Object value = hq3.a.b();
                return (Boolean) value;
            }
            case 4: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.m0.b();
                return (Long) value;
            }
            case 5: {
                List list = zb3.a;
                hn3.l.get();
                // A null from the holder makes l.longValue() at the end throw
                // NullPointerException.
                l = (Long) kn3.m.b();
                break;
            }
            case 6: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.E.b();
                return (Long) value;
            }
            case 7: {
                List list = zb3.a;
                lp3.l.get();
                Object value = np3.a.b();
                return (Boolean) value;
            }
            case 8: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.g.b();
                return (String) value;
            }
            case 9: {
                List list = zb3.a;
                lp3.l.get();
                Object value = np3.e.b();
                return (Long) value;
            }
            case 10: {
                List list = zb3.a;
                lp3.l.get();
                l = (Long) np3.d.b();
                break;
            }
            case 11: {
                List list = zb3.a;
                hn3.l.get();
                l = (Long) kn3.q.b();
                break;
            }
            case 12: {
                List list = zb3.a;
                hn3.l.get();
                l = (Long) kn3.o.b();
                break;
            }
            case 13: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.a0.b();
                return (Long) value;
            }
            case 14: {
                List list = zb3.a;
                wn3 flags = (wn3) vn3.l.k.k;
                Object value = xn3.b.b();
                return (Boolean) value;
            }
            case 15: {
                List list = zb3.a;
                hn3.l.get();
                l = (Long) kn3.v.b();
                break;
            }
            case 16: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.Z.b();
                return (String) value;
            }
            case 17: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.X.b();
                return (String) value;
            }
            case 18: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.B.b();
                return (String) value;
            }
            case 19: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.j.b();
                return (String) value;
            }
            case 20: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.Y.b();
                return (String) value;
            }
            case 21: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.W.b();
                return (Long) value;
            }
            case 22: {
                List list = zb3.a;
                hn3.l.get();
                l = (Long) kn3.U.b();
                break;
            }
            case 23: {
                List list = zb3.a;
                hn3.l.get();
                l = (Long) kn3.t.b();
                break;
            }
            case 24: {
                List list = zb3.a;
                hn3.l.get();
                Object value = kn3.A.b();
                return (Boolean) value;
            }
            // Any k outside 0..24, for example 25 or -1, lands here and returns the un3.b value as
            // a Boolean.
            default: {
                List list = zb3.a;
                tn3 flags = (tn3) rn3.l.k.k;
                Object value = un3.b.b();
                return (Boolean) value;
            }
        }
        // Narrows the Long to an Integer by keeping its low 32 bits: 42L becomes 42, but
        // 4294967297L becomes 1 and 2147483648L becomes -2147483648, so these seven branches
        // return an Integer rather than a Long.
        return Integer.valueOf((int) l.longValue());
    }
}
