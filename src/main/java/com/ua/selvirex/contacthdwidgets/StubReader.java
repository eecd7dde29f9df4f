/*
 * Reader whose close and read both throw AssertionError, so any use fails at once.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.Reader;

public final class StubReader extends Reader {

  @Override
  public final void close() {
    throw new AssertionError();
  }

  @Override
  public final int read(char[] cbuf, int off, int len) {
    throw new AssertionError();
  }
}
