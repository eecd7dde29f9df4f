package com.ua.selvirex.contacthdwidgets.models.misc;

/**
 * Declares an empty class with no fields, constructors or methods of its own.
 */
public class ContactPlaceholder {

}
