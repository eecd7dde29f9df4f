package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function1;

/** What a row of the contact's screen reports: the contact type it stands for (invoke(type)). */
public interface UserActivityListener extends Function1<Object, Object> {
}
