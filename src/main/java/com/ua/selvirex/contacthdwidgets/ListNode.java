/*
 * Node of a circular doubly linked list. A new node points next and prev at itself, forming a
 * one-element ring, and items starts null.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

public final class ListNode {
    public ListNode next;
    public ListNode prev;
    public ArrayList items;
    public final Object element;

    public ListNode(ElementHolder element) {
        this.next = this;
        this.prev = this;
        this.element = element;
    }
}
