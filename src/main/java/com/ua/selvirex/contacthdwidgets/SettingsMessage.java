/*
 * Lite protocol message for a title, a visibility flag, a pinned flag and a count, each tracked by
 * a bit in bitField0_. Readers check has* before trusting a value, and setTitle changes a message
 * in place. A default instance registered at class load supplies new instances and
 * WidgetSettingsFactory builders.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SettingsMessage extends ProtoMessageLite {
  private static final SettingsMessage DEFAULT_INSTANCE;
  private int count_;
  /**
   * Bits are 0x1 title, 0x2 visible, 0x4 pinned and 0x8 count. The word is 0 on a new message, so
   * every has* method returns false.
   */
  private int bitField0_;
  private boolean visible_;
  private String title_;
  private boolean pinned_;

  public SettingsMessage() {
    this.title_ = "";
  }

  public final boolean hasVisibility() {
    return (this.bitField0_ & 2) != 0;
  }

  public final boolean visible() {
    return this.visible_;
  }

  public final boolean hasPinning() {
    return (this.bitField0_ & 4) != 0;
  }

  public final boolean pinned() {
    return this.pinned_;
  }

  public final boolean hasCount() {
    return (this.bitField0_ & 8) != 0;
  }

  public final int getCount() {
    return count_;
  }

  public final String getTitle() {
    return this.title_;
  }

  public static void setTitle(final SettingsMessage settingsMessage, final String title_) {
    // A null title throws a NullPointerException here, before the bit or the field changes, so the
    // message is left as it was.
    title_.getClass();
    settingsMessage.bitField0_ |= 0x1;
    settingsMessage.title_ = title_;
  }

  // Dispatches the message runtime's requests: initialization flag, schema, new instance, builder, default instance.
  @Override
  public final Object dynamicMethod(final int index) {
    // Index 1 returns the initialization flag byte, 3 the schema, 4 a new message, 5 a
    // WidgetSettingsFactory and 6 the default. Index 2 and anything else reach throw null, which
    // raises a NullPointerException.
    switch (index - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return new MessageSchemaInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      }
      case 3: {
        return new SettingsMessage();
      }
      case 4: {
        return new WidgetSettingsFactory(SettingsMessage.DEFAULT_INSTANCE);
      }
      case 5: {
        return SettingsMessage.DEFAULT_INSTANCE;
      }
      default: {
        throw null;
      }
    }
  }
  
  static {
    DEFAULT_INSTANCE = new SettingsMessage();
    ProtoMessageLite.registerDefaultInstance(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
  }
}
