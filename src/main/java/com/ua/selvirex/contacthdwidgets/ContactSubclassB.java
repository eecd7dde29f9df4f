package com.ua.selvirex.contacthdwidgets;

/**
 * Adds nothing to ProtoMessageBase and only passes the message to the base constructor.
 */
public final class ContactSubclassB extends ProtoMessageBase {
  public ContactSubclassB(ProtoMessageLite contactProto) {
    super(contactProto);
  }
}
