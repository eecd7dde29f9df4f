/*
 * Holds a fixed default message and a working instance that starts as defaultInstance.i(). build,
 * buildPartial and clone all return or share that working instance. ensureMutable replaces it with
 * a new object from defaultInstance.i() whenever instance.g() is false.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.datastore.preferences.protobuf.UninitializedMessageException;
import androidx.datastore.preferences.protobuf.e;

public abstract class MessageBuilder2 implements Cloneable {
    public final e defaultInstance;
    public e instance;

    public MessageBuilder2(e messageLite) {
        this.defaultInstance = messageLite;
        if (messageLite.g()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = messageLite.i();
    }

    public final e build() {
        e ePBuildPartial = buildPartial();
        ePBuildPartial.getClass();
        // Throws UninitializedMessageException when the e.f check fails on the built result.
        if (e.f(ePBuildPartial, true)) {
            return ePBuildPartial;
        }
        throw new UninitializedMessageException();
    }

    public final e buildPartial() {
        if (!this.instance.g()) {
            return this.instance;
        }
        e eVar = this.instance;
        eVar.getClass();
        sv1.c.a(eVar.getClass()).e(eVar);
        eVar.h();
        return this.instance;
    }

    public final void ensureMutable() {
        if (this.instance.g()) {
            return;
        }
        e eVarI = this.defaultInstance.i();
        e eVar = this.instance;
        sv1.c.a(eVarI.getClass()).a(eVarI, eVar);
        this.instance = eVarI;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 messageBuilder2 = (MessageBuilder2) this.defaultInstance.c(5);
        // The copy receives the same instance object as this builder rather than a separate copy,
        // so both builders then hold one object.
        messageBuilder2.instance = buildPartial();
        return messageBuilder2;
    }
}
