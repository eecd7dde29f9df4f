/*
 * Generic list helpers: take the last element, replace elements in place with equal ones, filter,
 * map, generate by index, group by key, and negate a predicate. The filtering, mapping, generating
 * and grouping helpers return an immutable empty list or map when the input or callback is null.
 * Otherwise they return a fresh ArrayList or HashMap, so callers must not add to the empty result.
 * Predicate is com.android.internal.util.Predicate.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import com.android.internal.util.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CollectionsUtils {

    public interface Converter<T, G> {
        G convert(T item);
    }

    public interface Generator<T> {
        T generate(int position);
    }

    private CollectionsUtils() {
    }

    /**
     * Returns null for a null or empty list, and also when the last element itself is null.
     */
    public static <T> T last(List<T> source) {
        T res = null;

        if (source != null && !source.isEmpty()) {
            int idx = source.size();
            res = source.get(--idx);
        }

        return res;
    }

    /**
     * Both lists must be non-null. Each dest element is looked up in source with indexOf, which
     * uses equals. A match replaces the element in place with the first equal source element, and
     * unmatched elements stay put. For example, dest [a1, b1] and source [b2], where
     * b2.equals(b1), gives [a1, b2]. The size of dest never changes.
     */
    public static <T> void replacePartialy(List<T> dest, List<T> source) {

        T current, newSrc;
        int idx;

        for (int i = 0; i < dest.size(); i++) {
            current = dest.get(i);
            if ((idx = source.indexOf(current)) != -1) {
                newSrc = source.get(idx);
                dest.set(i, newSrc);
            }
        }
    }

    /**
     * Null elements are dropped before the predicate sees them, so the predicate never receives
     * null.
     */
    public static <T> List<T> filter(Collection<T> source, Predicate<T> predicate) {

        List<T> res;

        if (source == null || predicate == null) {
            res = Collections.emptyList();
        } else {
            res = new ArrayList<T>();
            for (T i : source) {
                if (i != null && predicate.apply(i)) {
                    res.add(i);
                }
            }
        }

        return res;
    }

    /**
     * Nulls are skipped on both sides, both null inputs and null converter results, so the result
     * can be shorter than the input.
     */
    public static <T, G> List<G> convert(Collection<T> collection, Converter<T, G> converter) {

        List<G> res;
        G tempG;

        if (collection == null || converter == null) {
            res = Collections.emptyList();
        } else {
            res = new ArrayList<G>();
            for (T t : collection) {
                if (t != null) {
                    tempG = converter.convert(t);
                    if (tempG != null) {
                        res.add(tempG);
                    }
                }
            }
        }

        return res;
    }

    /**
     * A count of zero or less gives an immutable empty list. Otherwise the generator is called
     * with positions 0 to count-1 in order.
     */
    public static <T> List<T> generate(int count, Generator<T> generator) {

        List<T> res;

        if (count < 1 || generator == null) {
            res = Collections.emptyList();
        } else {
            res = new ArrayList<T>();
            for (int i = 0; i < count; i++) {
                res.add(generator.generate(i));
            }
        }

        return res;
    }

    public interface KeyProducer<K, E> {
        K getKeyFor(E element);
    }

    /**
     * Elements within a group keep their input order, but groups follow HashMap order. A null key
     * is allowed and forms its own group. Null elements are still passed to keyProducer.
     */
    public static <K, E> Map<K, List<E>> groupBy(List<E> elements, KeyProducer<K, E> keyProducer) {

        Map<K, List<E>> res;

        if (elements == null || elements.isEmpty() || keyProducer == null) {
            res = Collections.emptyMap();
        } else {

            res = new HashMap<K, List<E>>();

            List<E> subElements;
            K key;

            for (E element : elements) {
                key = keyProducer.getKeyFor(element);

                subElements = res.get(key);
                if (subElements == null) {
                    subElements = new ArrayList<E>();
                    res.put(key, subElements);
                }

                subElements.add(element);
            }
        }

        return res;
    }

    /**
     * The predicate is captured without a check, so a null predicate fails only when apply is
     * called.
     */
    public static <T> Predicate<T> opposite(final Predicate<T> predicate) {

        return new Predicate<T>() {
            @Override
            public boolean apply(T t) {
                return !predicate.apply(t);
            }
        };
    }

}
