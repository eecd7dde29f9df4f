/*
 * Marker interface that extends SourceBase and declares nothing of its own.
 */
package com.ua.selvirex.contacthdwidgets;

public interface MergedSource extends SourceBase { }
