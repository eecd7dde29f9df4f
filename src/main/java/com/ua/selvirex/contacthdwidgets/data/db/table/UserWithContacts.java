/*
 * Holds a User together with its list of Contact rows. The user must be set before getUser is
 * called, or it throws. The contacts list starts out empty rather than null.
 */
package com.ua.selvirex.contacthdwidgets.data.db.table;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CommonUtils;

public final class UserWithContacts {
  public User user;

  private List<Contact> contacts;

  public final User getUser() {
    User t = this.user;
    if (t != null) {
      return t;
    }
    // Throws when the user was never set; the following throw null only satisfies the compiler.
    CommonUtils.throwUninitializedPropertyAccessException("user");
    throw null;
  }

  public final void setUser(User user) {
    this.user = user;
  }

  public final List<Contact> getContacts() {
    return contacts;
  }

  public final void setContacts(List<Contact> contacts) {
    this.contacts = contacts;
  }

  public UserWithContacts() {
    super();
    contacts = new ArrayList();
  }
}
