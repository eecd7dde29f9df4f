/*
 * Base insets variant whose getters return EdgeInsets.EMPTY, false flags or null, and whose
 * setters do nothing. Equality and hashing are built from five of those getters, so subclasses
 * that override them compare by value. Static field b is built once, from a builder chosen by SDK
 * level: 30 and above, 29, or older. l returns b whatever its arguments.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class iz2 {
    public static final WindowInsetsCompat2 b;
    public final WindowInsetsCompat2 a;

    static {
        int i = Build.VERSION.SDK_INT;
        // SDK 30 and above uses Api30Impl, SDK 29 uses Api29Impl, and anything older uses
        // BaseImpl.
        b = (i >= 30 ? new Api30Impl() : i >= 29 ? new Api29Impl() : new BaseImpl()).getRootInsets().insets.a().insets.b().insets.c();
    }

    public iz2(WindowInsetsCompat2 windowInsetsCompat2) {
        this.a = windowInsetsCompat2;
    }

    public WindowInsetsCompat2 a() {
        return this.a;
    }

    public WindowInsetsCompat2 b() {
        return this.a;
    }

    public WindowInsetsCompat2 c() {
        return this.a;
    }

    public void d(View view) {
    }

    public y90 e() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof iz2)) {
            return false;
        }
        iz2 other = (iz2) obj;
        // Compares only n, m, j, h and e. Overridden results from f, g, i or k do not affect
        // equality.
        if (n() == other.n() && m() == other.m() && Objects.equals(j(), other.j()) && Objects.equals(h(), other.h()) && Objects.equals(e(), other.e())) {
            return true;
        }
        return false;
    }

    public EdgeInsets f(int i) {
        return EdgeInsets.EMPTY;
    }

    /**
     * g, i and k all return j, so a subclass that overrides only j changes all four results.
     */
    public EdgeInsets g() {
        return j();
    }

    public EdgeInsets h() {
        return EdgeInsets.EMPTY;
    }

    @Override
    public int hashCode() {
        return Objects.hash(n(), m(), j(), h(), e());
    }

    public EdgeInsets i() {
        return j();
    }

    public EdgeInsets j() {
        return EdgeInsets.EMPTY;
    }

    public EdgeInsets k() {
        return j();
    }

    public WindowInsetsCompat2 l(int i, int i2, int i3, int i4) {
        // Ignores all four arguments and returns the shared static b.
        return b;
    }

    public boolean m() {
        return false;
    }

    public boolean n() {
        return false;
    }

    public void o(EdgeInsets[] edgeInsetsArr) {
    }

    public void p(WindowInsetsCompat2 windowInsetsCompat2) {
    }

    public void q(EdgeInsets edgeInsets) {
    }
}
