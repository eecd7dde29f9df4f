/*
 * Names the five database lifecycle callback points, from configure through open.
 */
package unnamed;

public enum DatabaseCallbackEvent
{
    ON_CONFIGURE, 
    ON_CREATE, 
    ON_UPGRADE, 
    ON_DOWNGRADE, 
    ON_OPEN;
    
    private DatabaseCallbackEvent() {
    }
}
