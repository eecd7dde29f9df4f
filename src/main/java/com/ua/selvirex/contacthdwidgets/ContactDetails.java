/*
 * Holds one contact record as a lite protocol message: six text fields and two long timestamps,
 * each paired with a presence bit in bitField0_. Readers call the has* methods to tell a field
 * that was set from one still at its default, then the get* methods to read its value. The static
 * set* and clear* methods change the message passed to them in place, updating the matching bit
 * together with the value. A shared default instance is registered with the message runtime when
 * the class loads. It supplies builders, new instances and the values that clear* restores.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ContactDetails extends ProtoMessageLite {
  private long updatedAt_;
  /**
   * Presence bits are 0x1 displayName, 0x2 phoneNumber, 0x4 emailAddress, 0x8 createdAt, 0x10
   * street, 0x20 city, 0x40 country and 0x80 updatedAt. The word starts at 0, so a fresh message
   * reports every field as absent.
   */
  private int bitField0_;
  private long createdAt_;
  private String phoneNumber_;
  /**
   * Built by the static initializer. The clear* methods copy its field values back, and newBuilder
   * asks it for a builder.
   */
  private static final ContactDetails DEFAULT_INSTANCE;
  private String displayName_;
  private String emailAddress_;
  private String country_;
  private String street_;
  private String city_;

  /**
   * The text fields start non-null, so their getters never return null on a fresh message. The two
   * long timestamps keep Java's default of 0.
   */
  public ContactDetails() {
    this.phoneNumber_ = "";
    this.displayName_ = "";
    this.emailAddress_ = "";
    this.street_ = "";
    this.city_ = "";
    this.country_ = "";
  }

  public final boolean hasPhoneNumber() {
    return (this.bitField0_ & 2) != 0;
  }

  public final String getPhoneNumber() {
    return this.phoneNumber_;
  }

  public final boolean hasDisplayName() {
    return (this.bitField0_ & 1) != 0;
  }

  public final String getDisplayName() {
    return this.displayName_;
  }

  public final boolean hasEmailAddress() {
    return (this.bitField0_ & 4) != 0;
  }

  public final String getEmailAddress() {
    return this.emailAddress_;
  }

  public final boolean hasCreatedAt() {
    return (this.bitField0_ & 8) != 0;
  }

  public final long getCreatedAt() {
    return this.createdAt_;
  }

  public final boolean hasUpdatedAt() {
    return (this.bitField0_ & 0x80) != 0;
  }

  public final long getUpdatedAt() {
    return this.updatedAt_;
  }

  public final boolean hasCountry() {
    return (this.bitField0_ & 0x40) != 0;
  }

  public final String getCountry() {
    return this.country_;
  }

  public final boolean hasCity() {
    return (this.bitField0_ & 0x20) != 0;
  }

  public final String getCity() {
    return this.city_;
  }

  public final boolean hasStreet() {
    return (this.bitField0_ & 0x10) != 0;
  }

  public final String getStreet() {
    return this.street_;
  }

  /**
   * Each clear* ANDs the bits with the complement of one bit. For example, 0xFFFFFFFB is ~0x4, so
   * only the email bit drops and the other seven survive. It then copies the default instance's
   * value back in, so the getter matches a fresh message.
   */
  public static void clearEmailAddress(final ContactDetails settingsMessage) {
    settingsMessage.bitField0_ &= 0xFFFFFFFB;
    settingsMessage.emailAddress_ = ContactDetails.DEFAULT_INSTANCE.emailAddress_;
  }

  public static void clearPhoneNumber(final ContactDetails settingsMessage) {
    settingsMessage.bitField0_ &= 0xFFFFFFFD;
    settingsMessage.phoneNumber_ = ContactDetails.DEFAULT_INSTANCE.phoneNumber_;
  }

  public static void clearDisplayName(final ContactDetails settingsMessage) {
    settingsMessage.bitField0_ &= 0xFFFFFFFE;
    settingsMessage.displayName_ = ContactDetails.DEFAULT_INSTANCE.displayName_;
  }

  public static void clearCountry(final ContactDetails settingsMessage) {
    settingsMessage.bitField0_ &= 0xFFFFFFBF;
    settingsMessage.country_ = ContactDetails.DEFAULT_INSTANCE.country_;
  }

  public static void clearCity(final ContactDetails settingsMessage) {
    settingsMessage.bitField0_ &= 0xFFFFFFDF;
    settingsMessage.city_ = ContactDetails.DEFAULT_INSTANCE.city_;
  }

  public static void clearStreet(final ContactDetails settingsMessage) {
    settingsMessage.bitField0_ &= 0xFFFFFFEF;
    settingsMessage.street_ = ContactDetails.DEFAULT_INSTANCE.street_;
  }

  /**
   * Each set* ORs in one bit and stores the value as passed. Setting the same field twice leaves
   * the bit set and keeps the last value.
   */
  public static void setEmailAddress(final ContactDetails settingsMessage, final String emailAddress_) {
    settingsMessage.bitField0_ |= 0x4;
    settingsMessage.emailAddress_ = emailAddress_;
  }

  public static void setPhoneNumber(final ContactDetails settingsMessage, final String phoneNumber_) {
    settingsMessage.bitField0_ |= 0x2;
    settingsMessage.phoneNumber_ = phoneNumber_;
  }

  public static void setDisplayName(final ContactDetails settingsMessage, final String displayName_) {
    settingsMessage.bitField0_ |= 0x1;
    settingsMessage.displayName_ = displayName_;
  }

  public static void setCreatedAt(final ContactDetails settingsMessage, final long createdAt_) {
    settingsMessage.bitField0_ |= 0x8;
    settingsMessage.createdAt_ = createdAt_;
  }

  public static void setUpdatedAt(final ContactDetails settingsMessage, final long updatedAt_) {
    settingsMessage.bitField0_ |= 0x80;
    settingsMessage.updatedAt_ = updatedAt_;
  }

  public static void setCountry(final ContactDetails settingsMessage, final String country_) {
    settingsMessage.bitField0_ |= 0x40;
    settingsMessage.country_ = country_;
  }

  public static void setCity(final ContactDetails settingsMessage, final String city_) {
    settingsMessage.bitField0_ |= 0x20;
    settingsMessage.city_ = city_;
  }

  public static void setStreet(final ContactDetails settingsMessage, final String street_) {
    settingsMessage.bitField0_ |= 0x10;
    settingsMessage.street_ = street_;
  }

  public static ContactDetailsBuilder newBuilder() {
    return (ContactDetailsBuilder)ContactDetails.DEFAULT_INSTANCE.createBuilder();
  }

  public static ContactDetails getDefaultInstance() {
    return ContactDetails.DEFAULT_INSTANCE;
  }

  // Dispatches the message runtime's requests: initialization flag, schema, new instance, builder, default instance.
  @Override
  public final Object dynamicMethod(final int index) {
    // Index minus one picks the case. Index 1 returns the byte 1, 3 the schema, 4 a new empty
    // message, 5 a ContactDetailsBuilder and 6 the shared default. Index 2 and any other index
    // reach throw null, which raises a NullPointerException.
    switch (index - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return new MessageSchemaInfo(ContactDetails.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
      }
      case 3: {
        return new ContactDetails();
      }
      case 4: {
        return new ContactDetailsBuilder(ContactDetails.DEFAULT_INSTANCE);
      }
      case 5: {
        return ContactDetails.DEFAULT_INSTANCE;
      }
      default: {
        throw null;
      }
    }
  }
  
  static {
    // The instance must exist before it is registered, so this assignment comes first.
    // Registration then ties ContactDetails.class to that instance.
    DEFAULT_INSTANCE = new ContactDetails();
    ProtoMessageLite.registerDefaultInstance(ContactDetails.class, ContactDetails.DEFAULT_INSTANCE);
  }
}
