/*
 * Message holding seven string fields, two long fields and two map payloads, with presence of the
 * scalar fields tracked by bits in bitField. Setters set a bit and store the value. Clear methods
 * drop the bit and restore the default instance's value, and has methods test the bit, so a field
 * set to its default still reports present. The payload getters swap the shared map for a mutable
 * copy on first access, and s(n) serves the default, a builder, a fresh instance or the field
 * table.
 */
package unnamed;

public final class SettingsMessage extends hp3
{
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private long createdAt_;
    private String nickname_;
    private String note_;
    private String subtitle_;
    private String address_;
    private long updatedAt_;
    private String phone_;
    private String company_;
    private zp3 secondPayload_;
    private zp3 firstPayload_;
    private String label_;
    
    static {
        // Static blocks run in source order, so DEFAULT_INSTANCE exists before hp3.o registers it
        // below.
        DEFAULT_INSTANCE = new SettingsMessage();
    }
    
    static {
        hp3.o(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
    }
    
    public SettingsMessage() {
        // Both payloads start as the shared zp3.v, which the getters replace on first access.
        this.secondPayload_ = zp3.v;
        this.firstPayload_ = zp3.v;
        this.label_ = "";
        this.subtitle_ = "";
        this.phone_ = "";
        this.address_ = "";
        this.company_ = "";
        this.note_ = "";
        this.nickname_ = "";
    }
    
    /**
     * Gets its builder through the default instance's j(); the cast assumes j() returns a
     * SettingsMessageBuilder.
     */
    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) SettingsMessage.DEFAULT_INSTANCE.j();
    }
    
    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object s(final int n) {
        // Shifted by one: n=6 returns the default, 5 a builder, 4 a new message, 3 the field table
        // and 7 the hp3.m result; any other n gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 2: {
                // Both payload entries are described with wq3.STRING in both type slots.
                final wq3 stringType = wq3.STRING;
                return new kq3(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "", new yp3(stringType, stringType, ""), "", new yp3(stringType, stringType, ""), "" });
            }
            case 6: {
                return hp3.m(SettingsMessage.class);
            }
        }
    }
    
    public final void clearAddress() {
        // 0xFFFFFFEF has every bit but 0x10 set, so only the address bit is cleared; each other
        // clear mask likewise removes just its own field's bit.
        this.bitField &= 0xFFFFFFEF;
        // Resets to the default instance's value, the empty string set in the constructor, not to
        // null.
        this.address_ = SettingsMessage.DEFAULT_INSTANCE.address_;
    }
    
    public final void clearCompany() {
        this.bitField &= 0xFFFFFFDF;
        this.company_ = SettingsMessage.DEFAULT_INSTANCE.company_;
    }
    
    public final void clearLabel() {
        this.bitField &= 0xFFFFFFFE;
        this.label_ = SettingsMessage.DEFAULT_INSTANCE.label_;
    }
    
    public final void clearNickname() {
        this.bitField &= 0xFFFFFEFF;
        this.nickname_ = SettingsMessage.DEFAULT_INSTANCE.nickname_;
    }
    
    public final void clearNote() {
        this.bitField &= 0xFFFFFFBF;
        this.note_ = SettingsMessage.DEFAULT_INSTANCE.note_;
    }
    
    public final void clearPhone() {
        this.bitField &= 0xFFFFFFFB;
        this.phone_ = SettingsMessage.DEFAULT_INSTANCE.phone_;
    }
    
    public final void clearSubtitle() {
        this.bitField &= 0xFFFFFFFD;
        this.subtitle_ = SettingsMessage.DEFAULT_INSTANCE.subtitle_;
    }
    
    public final String getAddress() {
        return this.address_;
    }
    
    public final long getCreatedAt() {
        return this.createdAt_;
    }
    
    public final zp3 getFirstPayload() {
        // Replace the shared immutable map with a mutable copy before handing it out.
        if (!this.firstPayload_.u) {
            this.firstPayload_ = this.firstPayload_.b();
        }
        return this.firstPayload_;
    }
    
    public final String getLabel() {
        return this.label_;
    }
    
    public final String getNickname() {
        return this.nickname_;
    }
    
    public final String getNote() {
        return this.note_;
    }
    
    public final String getPhone() {
        return this.phone_;
    }
    
    public final zp3 getSecondPayload() {
        // Same copy on first access as getFirstPayload, so the field then holds the very object
        // that was returned.
        if (!this.secondPayload_.u) {
            this.secondPayload_ = this.secondPayload_.b();
        }
        return this.secondPayload_;
    }
    
    public final String getSubtitle() {
        return this.subtitle_;
    }
    
    public final long getUpdatedAt() {
        return this.updatedAt_;
    }
    
    /**
     * Bit layout: label 0x1, subtitle 0x2, phone 0x4, createdAt 0x8, address 0x10, company 0x20,
     * note 0x40, updatedAt 0x80, nickname 0x100.
     */
    public final boolean hasAddress() {
        return (this.bitField & 0x10) != 0x0;
    }
    
    public final boolean hasCompany() {
        return (this.bitField & 0x20) != 0x0;
    }
    
    /**
     * createdAt and updatedAt have setters and has checks but no clear method in this class, so
     * once set, their bits stay set.
     */
    public final boolean hasCreatedAt() {
        return (this.bitField & 0x8) != 0x0;
    }
    
    public final boolean hasLabel() {
        return (this.bitField & 0x1) != 0x0;
    }
    
    public final boolean hasNickname() {
        return (this.bitField & 0x100) != 0x0;
    }
    
    public final boolean hasNote() {
        return (this.bitField & 0x40) != 0x0;
    }
    
    public final boolean hasPhone() {
        return (this.bitField & 0x4) != 0x0;
    }
    
    public final boolean hasSubtitle() {
        return (this.bitField & 0x2) != 0x0;
    }
    
    public final boolean hasUpdatedAt() {
        return (this.bitField & 0x80) != 0x0;
    }
    
    /**
     * The value is stored as given, with no null check, and the bit is set even when the value
     * equals the default, so setAddress("") makes hasAddress true.
     */
    public final void setAddress(final String address_) {
        this.bitField |= 0x10;
        this.address_ = address_;
    }
    
    public final void setCompany(final String company_) {
        this.bitField |= 0x20;
        this.company_ = company_;
    }
    
    /**
     * setCreatedAt(0) still sets bit 0x8, so presence is tracked apart from the zero value.
     */
    public final void setCreatedAt(final long createdAt_) {
        this.bitField |= 0x8;
        this.createdAt_ = createdAt_;
    }
    
    public final void setLabel(final String label_) {
        this.bitField |= 0x1;
        this.label_ = label_;
    }
    
    public final void setNickname(final String nickname_) {
        this.bitField |= 0x100;
        this.nickname_ = nickname_;
    }
    
    public final void setNote(final String note_) {
        this.bitField |= 0x40;
        this.note_ = note_;
    }
    
    public final void setPhone(final String phone_) {
        this.bitField |= 0x4;
        this.phone_ = phone_;
    }
    
    public final void setSubtitle(final String subtitle_) {
        this.bitField |= 0x2;
        this.subtitle_ = subtitle_;
    }
    
    public final void setUpdatedAt(final long updatedAt_) {
        this.bitField |= 0x80;
        this.updatedAt_ = updatedAt_;
    }
}
