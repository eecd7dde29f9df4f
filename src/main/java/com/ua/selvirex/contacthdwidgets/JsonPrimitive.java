/*
 * Wraps one non-null Boolean, Number or String as a JSON value and converts it on demand: each
 * typed getter reads the wrapped object directly when its type fits and otherwise goes through its
 * string form. Equality and hashing treat numbers by value rather than by Java type, and
 * isIntegral decides between exact integer comparison and double or BigDecimal comparison, so
 * hashCode and equals must be changed together.
 */
package com.ua.selvirex.contacthdwidgets;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Java primitive, or a Java primitive
 * wrapper type.
 */
public final class JsonPrimitive extends JsonValue {

  /**
   * True only for BigInteger, Long, Integer, Short or Byte; Double, Float, BigDecimal and numeric
   * strings such as "3" count as non-integral.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    Object value = primitive.value;
    if (value instanceof Number) {
      Number number = (Number) value;
      return    number instanceof BigInteger
             || number instanceof Long || number instanceof Integer
             || number instanceof Short || number instanceof Byte;
    }
    return false;
  }

  /**
   * Always a Boolean, Number or String, since the three constructors accept only those and reject
   * null through requireNonNull.
   */
  public final Serializable value;

  public JsonPrimitive(Boolean value) {
    this.value = Objects.requireNonNull(value);
  }

  public JsonPrimitive(Number value) {
    this.value = Objects.requireNonNull(value);
  }

  public JsonPrimitive(String value) {
    this.value = Objects.requireNonNull(value);
  }

  /**
   * Non-Boolean values go through their string form, so the string "TRUE" gives true while the
   * number 1 gives false.
   */
  public boolean getAsBoolean() {
    if (value instanceof Boolean) {
      return ((Boolean) value).booleanValue();
    }
    return Boolean.parseBoolean(getAsString());
  }

  /**
   * Strings are wrapped in a StringNumber rather than parsed here; a Boolean throws
   * UnsupportedOperationException.
   */
  public Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    } else if (value instanceof String) {
      return new StringNumber((String) value);
    }
    throw new UnsupportedOperationException("Primitive is neither a number nor a string");
  }

  @Override
  public String getAsString() {
    if (value instanceof String) {
      return ((String) value);
    } else if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    }
    throw new AssertionError("Unexpected value type: " + value.getClass());
  }

  public double getAsDouble() {
    if (value instanceof Number) {
      return getAsNumber().doubleValue();
    }
    return Double.parseDouble(getAsString());
  }

  /**
   * Integral non-BigInteger values widen through long; anything else is checked by NumberParsing
   * and parsed from its string form, so Double 2.5 fails as "2.5".
   */
  public BigInteger getAsBigInteger() {
    if (value instanceof BigInteger) {
      return (BigInteger) value;
    }
    if (isIntegral(this)) {
      return BigInteger.valueOf(getAsNumber().longValue());
    }
    String string = getAsString();
    NumberParsing.validateNumberString(string);
    return new BigInteger(string);
  }

  /**
   * Numbers narrow by the usual Java conversion, e.g. Double 3.9 gives 3; strings must parse as
   * plain integers, so "3.9" or "true" throws NumberFormatException.
   */
  @Override
  public long getAsLong() {
    if (value instanceof Number) {
      return getAsNumber().longValue();
    }
    return Long.parseLong(getAsString());
  }

  /**
   * Narrows to int, so Long 4294967301 (2^32 + 5) yields 5.
   */
  @Override
  public int getAsInt() {
    if (value instanceof Number) {
      return getAsNumber().intValue();
    }
    return Integer.parseInt(getAsString());
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 0x1f;
    }
    // Integral values hash by their double value, so Integer 1, Long 1 and Double 1.0 hash alike,
    // matching equals.
    if (isIntegral(this)) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    // Other numbers also hash by double bits, so Float 1.5 and Double 1.5 collide, as equals
    // compares them as doubles.
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj){
      return true;
    }
    // Exact class check, so only another JsonPrimitive can be equal.
    if (obj == null || obj.getClass() != JsonPrimitive.class){
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }
    // Integral pairs compare exactly, through BigInteger when either side is one and as longs
    // otherwise, so Integer 1 equals Long 1.
    if (isIntegral(this) && isIntegral(other)) {
      if (value instanceof BigInteger || other.value instanceof BigInteger) {
        return getAsBigInteger().equals(other.getAsBigInteger());
      }
      return this.getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    if (value instanceof Number && other.value instanceof Number) {
      // Two BigDecimals compare with compareTo, which ignores scale, so 1.0 equals 1.00.
      if (value instanceof BigDecimal && other.value instanceof BigDecimal) {
        BigDecimal thisDecimal;
        BigDecimal otherDecimal;
        if (value instanceof BigDecimal) {
          thisDecimal = (BigDecimal) this.value;
        } else {
          thisDecimal = NumberParsing.parseBigDecimal(getAsString());
        }
        if (other.value instanceof BigDecimal) {
          otherDecimal = (BigDecimal) other.value;
        } else {
          otherDecimal = NumberParsing.parseBigDecimal(other.getAsString());
        }
        return thisDecimal.compareTo(otherDecimal) == 0;
      }
      // Remaining number pairs compare as doubles, and two NaNs count as equal even though NaN ==
      // NaN is false in Java.
      double a = getAsDouble();
      double b = other.getAsDouble();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // Strings, Booleans and mixed kinds use the wrapped object's equals, so String "1" never
    // equals Integer 1.
    return value.equals(other.value);
  }
}
