package com.ua.selvirex.contacthdwidgets.models.misc;

/**
 * Wraps one boolean that is set by the constructor and read back through getFlag.
 */
public class FlagHolder {

    boolean flag = false;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return this.flag;
    }
}
