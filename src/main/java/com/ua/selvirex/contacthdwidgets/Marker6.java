package com.ua.selvirex.contacthdwidgets;

//marker interface for tagging
public interface Marker6 {
}
