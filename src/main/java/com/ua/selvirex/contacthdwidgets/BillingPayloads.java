package com.ua.selvirex.contacthdwidgets;

/** Utility class for building billing logging payloads. */
public abstract class BillingPayloads {

  private static final String LOG_TAG = "BillingLogger";
  private static final String UNABLE_TO_CREATE_LOGGING_PAYLOAD = "Unable to create logging payload";

  /**
   * Maximum length of exception information (class + message) to log. If the length of exception
   * information is longer than this field, we will crop the exception information to this length.
   */
  private static final int MAX_EXCEPTION_INFORMATION_LOG_LENGTH = 40;

  static {
    int defaultValue = LoggingDefaults.value;
  }

  /**
   * Concatenates the exception class name and message and truncates it to a logged-friendly format.
   * A null message is logged as an empty string. Returns null if the exception is null or if any
   * of the steps fails.
   */
  public static String truncateException(Exception e) {
    // The result is at most 40 characters. A null exception, or any failure while building the
    // text, gives null.
    String exceptionInformation = null;

    if (e != null) {
      try {
        String exceptionClassName = e.getClass().getSimpleName();
        String exceptionMessage = e.getMessage();

        // A null message still leaves the colon, e.g. "IOException:".
        exceptionInformation =
            exceptionClassName + ":" + (exceptionMessage == null ? "" : exceptionMessage);

        int level = Logger2.level;
        // The cap covers the class name too. "IllegalStateException:" is 22 characters, which
        // leaves only 18 for the message.
        if (exceptionInformation.length() > MAX_EXCEPTION_INFORMATION_LOG_LENGTH) {
          exceptionInformation =
              exceptionInformation.substring(0, MAX_EXCEPTION_INFORMATION_LOG_LENGTH);
        }
      } catch (Throwable t) {
        Logger2.warn(LOG_TAG, "Unable to get truncated exception info", t);
        exceptionInformation = null;
      }
    }

    return exceptionInformation;
  }

  /**
   * Creates a logging payload from the given codes and info. Returns null if the payload cannot
   * be built.
   */
  public static LogPayload createPayload(int eventCode, int atomCode, LogInfo info) {
    // A null info throws NullPointerException inside the try, so the caller gets null rather than
    // an exception.
    try {
      LogPayloadBuilder payloadBuilder = LogPayload.newBuilder();
      IndexedSetter entryBuilder = LogEntry.newBuilder();

      // Every direct write to instance follows an ensureMutable call; keep that pairing for any
      // field added.
      entryBuilder.ensureMutable();
      LogEntry.setCode((LogEntry) entryBuilder.instance, info.code);

      entryBuilder.ensureMutable();
      LogEntry.setMessage((LogEntry) entryBuilder.instance, info.message);

      entryBuilder.setPosition(eventCode);

      payloadBuilder.setEntry(entryBuilder);
      payloadBuilder.ensureMutable();
      LogPayload.setAtomCode((LogPayload)payloadBuilder.instance, atomCode);

      return (LogPayload) payloadBuilder.build();
    } catch (Exception e) {
      Logger2.warn(LOG_TAG, UNABLE_TO_CREATE_LOGGING_PAYLOAD, e);
      return null;
    }
  }

  /**
   * Creates a logging payload like {@link #createPayload(int, int, LogInfo)} and also records
   * the client source when it is not null.
   */
  public static LogPayload createPayloadWithSource(
      int eventCode, int atomCode, LogInfo info, String clientSource) {
    try {
      IndexedSetter entryBuilder = LogEntry.newBuilder();

      entryBuilder.ensureMutable();
      LogEntry.setCode((LogEntry) entryBuilder.instance, info.code);

      entryBuilder.ensureMutable();
      LogEntry.setMessage((LogEntry) entryBuilder.instance, info.message);

      entryBuilder.setPosition(eventCode);
      // A null source leaves the field unset instead of writing null.
      if (clientSource != null) {
        entryBuilder.ensureMutable();
        LogEntry.setSource((LogEntry) entryBuilder.instance, clientSource);
      }

      LogPayloadBuilder payloadBuilder = LogPayload.newBuilder();

      payloadBuilder.setEntry(entryBuilder);
      payloadBuilder.ensureMutable();
      LogPayload.setAtomCode((LogPayload)payloadBuilder.instance, atomCode);

      return (LogPayload) payloadBuilder.build();
    } catch (Throwable e) {
      Logger2.warn(LOG_TAG, UNABLE_TO_CREATE_LOGGING_PAYLOAD, e);
      return null;
    }
  }

  /** Creates an event payload with the given event code. */
  public static LogEvent createEventPayload(int eventCode) {
    // Any Exception while building is logged and gives null.
    try {
      MessageBuilder builder = LogEvent.newBuilder();
      builder.ensureMutable();
      LogEvent.setEventCode((LogEvent)builder.instance, eventCode);
      return (LogEvent) builder.build();
    } catch (Exception e) {
      Logger2.warn(LOG_TAG, UNABLE_TO_CREATE_LOGGING_PAYLOAD, e);
      return null;
    }
  }
}
