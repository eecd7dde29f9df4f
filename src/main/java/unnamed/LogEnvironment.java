/*
 * Lists the logging environments, each with a code from 0 to 3 that is stored as a byte and
 * returned by getValue.
 */
package unnamed;

public enum LogEnvironment implements unnamed.ProtoEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    public final byte value;
    
    LogEnvironment(int i) {
        this.value = (byte) i;
    }

    @Override
	public final int getValue() {
        return this.value;
    }
}
