package com.ua.selvirex.contacthdwidgets;

/** The app's observable value (MutableLiveData with d = observe) under the name the e-mails screen reads. */
public class pa1 extends unnamed.li1 {
}
