package com.ua.selvirex.contacthdwidgets;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * Field access for WaiterNode and ItemNode through sun.misc.Unsafe. It uses field offsets resolved
 * once at class load.
 */
public final class UnsafeNodeAccess extends IntRanges {
    public static final long waiterHeadOffset;
    public static final long stateOffset;
    public static final long itemOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe UNSAFE;

    static {
        Unsafe unsafe;
        // getUnsafe throws SecurityException for callers outside the boot class path, and the
        // privileged action is the fallback. If that also fails, class initialisation is aborted.
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeFetchAction());
            } catch (PrivilegedActionException e2) {
                throw new RuntimeException("Could not initialize intrinsics", e2.getCause());
            }
        }
        try {
            // Offsets are looked up by declared field name. Renaming any of these fields makes
            // class initialisation throw.
            waiterHeadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("m"));
            stateOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("l"));
            itemOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("k"));
            threadOffset = unsafe.objectFieldOffset(ItemNode.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(ItemNode.class.getDeclaredField("b"));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final StateValue takeState(WaiterNode permitWaiterNode) {
        StateValue s;
        StateValue permitStateVal = StateValue.SENTINEL;
        // Swaps the state to SENTINEL and returns what it held, retrying until a CAS succeeds. If
        // the state already is SENTINEL, no CAS is tried.
        while (true) {
            s = permitWaiterNode.l;
            if (permitStateVal == s || casState(permitWaiterNode, s, permitStateVal)) {
                break;
            }
        }
        return s;
    }

    @Override
    public final ItemNode takeWaiters(WaiterNode permitWaiterNode) {
        ItemNode n;
        ItemNode permitUpdateNode = ItemNode.SENTINEL;
        // Same pattern for the waiter head, which is detached by installing ItemNode.SENTINEL.
        while (true) {
            n = permitWaiterNode.m;
            if (permitUpdateNode == n || casWaiter(permitWaiterNode, n, permitUpdateNode)) {
                break;
            }
        }
        return n;
    }

    @Override
    public final void setNext(ItemNode permitUpdateNode, ItemNode permitUpdateNode2) {
        // putObject is a plain store with no memory-ordering guarantee of its own.
        UNSAFE.putObject(permitUpdateNode, nextOffset, permitUpdateNode2);
    }

    @Override
    public final void setThread(ItemNode permitUpdateNode, Thread thread) {
        UNSAFE.putObject(permitUpdateNode, threadOffset, thread);
    }

    @Override
    public final boolean casState(WaiterNode permitWaiterNode, StateValue laxStateVal, StateValue laxStateVal2) {
        return UnsafeCas.compareAndSwap(UNSAFE, permitWaiterNode, stateOffset, laxStateVal, laxStateVal2);
    }

    @Override
    public final boolean casItem(WaiterNode permitWaiterNode, Object obj, Object obj2) {
        return UnsafeCas.compareAndSwap(UNSAFE, permitWaiterNode, itemOffset, obj, obj2);
    }

    @Override
    public final boolean casWaiter(WaiterNode permitWaiterNode, ItemNode permitUpdateNode, ItemNode permitUpdateNode2) {
        return UnsafeCas.compareAndSwap(UNSAFE, permitWaiterNode, waiterHeadOffset, permitUpdateNode, permitUpdateNode2);
    }
}
