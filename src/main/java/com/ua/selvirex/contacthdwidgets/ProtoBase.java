package com.ua.selvirex.contacthdwidgets;

/**
 * Empty abstract base type with no members.
 */
public abstract class ProtoBase {
}
