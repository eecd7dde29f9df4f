/*
 * Exposes one shared java.util.stream.Collector assembled from Kinded supplier, accumulator,
 * combiner and finisher objects, each built with an integer kind that selects its behaviour inside
 * those classes.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.stream.Collector;

/**
 * 收集器帮助类
 */
public abstract class CollectorHolder {
    public static final Collector collector = Collector.of(
            new KindedSupplier(0),
            new KindedBiConsumer(0),
            new KindedCombiner(1),
            new KindedFinisher(1));

    static {
        Collector.of(
                new KindedSupplier(1),
                new KindedBiConsumer(1),
                new KindedCombiner(2),
                new KindedFinisher(2));

        Collector.of(
                new KindedSupplier(2),
                new KindedBiConsumer(2),
                new KindedCombiner(0),
                new KindedFinisher(0));
    }
}
