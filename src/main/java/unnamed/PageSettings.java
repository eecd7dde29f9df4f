/*
 * Message holding a count, an enabled flag and header and footer ContactDataMessage values, with
 * bitField0 recording which fields were set. Setters record presence by OR-ing a bit, has-methods
 * test the same bit, and the ContactDataMessage getters fall back to the default
 * ContactDataMessage when nothing was stored. The shared default instance is created and
 * registered with DelegateHost when the class loads, and dynamicMethod hands out that instance,
 * new instances, builders and a parser.
 */
package unnamed;

import java.util.Objects;

public final class PageSettings extends DelegateHost {
    private static final PageSettings DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 count, 2 headerData, 4 footerData, 8 enabled; a bit stays set once its
     * setter has run.
     */
    private int bitField0;
    private int count;
    private boolean enabled;
    private ContactDataMessage footerData;
    private ContactDataMessage headerData;

    public static ValueWrapper2 newBuilder() {
        return (ValueWrapper2) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        PageSettings instance = new PageSettings();
        DEFAULT_INSTANCE = instance;
        DelegateHost.registerDefaultInstance(PageSettings.class, instance);
    }

    public final void setCount(int count) {
        this.bitField0 |= 1;
        this.count = count;
    }

    public final void setHeaderData(ContactDataMessage headerData) {
        this.headerData = headerData;
        this.bitField0 |= 2;
    }

    public final void setFooterData(ContactDataMessage footerData) {
        Objects.requireNonNull(footerData);
        this.footerData = footerData;
        this.bitField0 |= 4;
    }

    public final void setEnabled(boolean enabled) {
        this.bitField0 |= 8;
        this.enabled = enabled;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one, so method 5 selects case 4 and returns a new
        // ValueWrapper2 builder; codes outside 3 to 7 give null.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{
                        "", "", "", "", ""
                };
                PageSettings defaultInstance = DEFAULT_INSTANCE;
                return new kq3(
                        defaultInstance,
                        "",
                        objects);
            case 3:
                return new PageSettings();
            case 4:
                return new ValueWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return DelegateHost.newParser(PageSettings.class);
            default:
                return null;
        }
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final ContactDataMessage getHeaderData() {
        ContactDataMessage data = this.headerData;
        // An unset header yields the shared default message rather than null.
        if (data == null) {
            data = ContactDataMessage.getDefaultInstance();
        }

        return data;
    }

    public final boolean hasFooterData() {
        return (this.bitField0 & 4) != 0;
    }

    public final ContactDataMessage getFooterData() {
        ContactDataMessage data = this.footerData;
        if (data == null) {
            data = ContactDataMessage.getDefaultInstance();
        }

        return data;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
