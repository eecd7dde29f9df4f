/*
 * Contract: matches tests the text from start to end against an EmojiCodepointTable.
 */
package com.ua.selvirex.contacthdwidgets;

public interface TextFilter {
   Object getFilterValue();

   boolean matches(CharSequence text, int start, int end, EmojiCodepointTable table);
}
