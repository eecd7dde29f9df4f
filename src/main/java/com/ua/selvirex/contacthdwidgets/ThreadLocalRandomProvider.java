/*
 * Backs the Kotlin Random API with ThreadLocalRandom, fetching the current thread's instance on
 * every call instead of holding one.
 */
package com.ua.selvirex.contacthdwidgets;

import kotlin.random.AbstractPlatformRandom;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {

    @Override
    public final int nextInt(int from, int until) {
        // from is inclusive and until exclusive; ThreadLocalRandom rejects from >= until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        NullChecks.checkExpressionNotNull("current(...)", current);
        return current;
    }
}
