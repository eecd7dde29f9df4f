package com.ua.selvirex.contacthdwidgets;

/**
 * Adds nothing to ProtoMessageBase and only passes the message to the base constructor.
 */
public final class ContactSubclassA extends ProtoMessageBase {
  public ContactSubclassA(ProtoMessageLite contactProto) {
    super(contactProto);
  }
}
