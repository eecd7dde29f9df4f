/*
 * Holds one log request in final fields and gives it value equality, a matching hash and a
 * readable string. All three also fold in the fixed NetworkRequirement.DEFAULT, shown as qosTier,
 * so that tier is the same for every instance.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequestValue extends LogRequestBase {
  public final long requestTimeMs;
  public final long requestUptimeMs;
  public final ClientDetails clientInfo;
  public final Integer logSource;
  public final String logSourceName;
  public final ArrayList logEvents;

  public LogRequestValue(long requestTimeMs, long requestUptimeMs, ClientDetails clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
    this.requestTimeMs = requestTimeMs;
    this.requestUptimeMs = requestUptimeMs;
    this.clientInfo = clientInfo;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.logEvents = logEvents;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // clientInfo and logEvents are compared with equals directly and must be non-null; logSource
    // and logSourceName may be null and then match only null.
    if (o instanceof LogRequestBase) {
      LogRequestValue that = (LogRequestValue) (LogRequestBase) o;
      return this.requestTimeMs == that.requestTimeMs &&
          this.requestUptimeMs == that.requestUptimeMs &&
          this.clientInfo.equals(that.clientInfo) &&
          (this.logSource == null ? that.logSource == null : this.logSource.equals(that.logSource)) &&
          (this.logSourceName == null ? that.logSourceName == null : this.logSourceName.equals(that.logSourceName)) &&
          this.logEvents.equals(that.logEvents) &&
          NetworkRequirement.DEFAULT.equals(NetworkRequirement.DEFAULT);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and xoring in its hash, in the same order
    // that equals compares them.
    h *= 1000003;
    // Folds the 64-bit time into 32 bits by xoring its halves: 0x100000002 becomes 1 ^
    // 0x100000002, which casts to 3.
    h ^= (int) (requestTimeMs >>> 32 ^ requestTimeMs);
    h *= 1000003;
    h ^= (int) (requestUptimeMs >>> 32 ^ requestUptimeMs);
    h *= 1000003;
    h ^= clientInfo.hashCode();
    h *= 1000003;
    h ^= (logSource == null) ? 0 : logSource.hashCode();
    h *= 1000003;
    h ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
    h *= 1000003;
    h ^= logEvents.hashCode();
    h *= 1000003;
    h ^= NetworkRequirement.DEFAULT.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "LogRequest{" +
         "requestTimeMs=" + requestTimeMs + ", " +
         "requestUptimeMs=" + requestUptimeMs + ", " +
         "clientInfo=" + clientInfo + ", " +
         "logSource=" + logSource + ", " +
         "logSourceName=" + logSourceName + ", " +
         "logEvents=" + logEvents + ", " +
         "qosTier=" + NetworkRequirement.DEFAULT +
        "}";
  }

}
