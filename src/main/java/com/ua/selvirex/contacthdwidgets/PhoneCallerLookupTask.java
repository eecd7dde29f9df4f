/*
 * Returns the User built from the newest SMS inbox message or call-log entry for one phone number,
 * or null when access is missing or nothing matches. mode selects the source. Each route checks
 * its DbUtil access test, queries sorted by date descending with a final argument of 1, moves to
 * the first row, and passes the cursor to the matching owner DAO's buildUser with the number
 * followed by /1. The cursor is closed on both success and failure.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.Telephony;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PhoneCallerLookupTask implements Callable
{
    // 0: latest inbox SMS, any other value: latest call log entry
    public final int mode;
    /**
     * Supplies both DAOs and their contexts; the SMS route uses smsDao and the call route uses
     * userDao.
     */
    public final UserDaoImpl owner;
    public final String phoneNumber;

    public PhoneCallerLookupTask( final UserDaoImpl userDaoImpl, final String phoneNumber, final int mode )
    {
        this.mode = mode;
        this.owner = userDaoImpl;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object call() throws IOException
    {
        User user = null;
        switch( this.mode )
        {
            case 0:
            {
                // If the access check fails, no query runs and null is returned.
                if( DbUtil.hasSmsAccess( this.owner.smsDao.context ) )
                {
                    final Uri content_URI = Telephony.Sms.Inbox.CONTENT_URI;
                    final String[] queryProjection =
                    { "person", "read", "address", "body", "date" };

                    // The SMS inbox is filtered by exact address equality, so a stored address
                    // formatted differently from phoneNumber, for example with spaces, is not
                    // found.
                    final Cursor query = ActivityTargets.query(
                            this.owner.smsDao.context.getContentResolver(),
                            content_URI,
                            queryProjection,
                            "address = ?",
                            new String[]{ this.phoneNumber },
                            new String[]{ "date" },
                            new String[]{ "DESC" }, 1
                    );
                    if( query != null )
                    {
                        try
                        {
                            // An empty result leaves user null; moveToFirst is required because a
                            // fresh cursor sits before the first row.
                            if( query.getCount() > 0 )
                            {
                                final SmsColumnIndices columnIndices =
                                        SmsUserDao.getColumnIndices( query );
                                query.moveToFirst();
                                user = this.owner.smsDao.buildUser(
                                        this.phoneNumber.concat( "/1" ),
                                        query,
                                        columnIndices
                                );
                            }
                        }
                        catch( final Throwable t )
                        {
                            // On a thrown error, the cursor goes to closeAndSuppress before the
                            // rethrow; the close after the try covers the normal path.
                            try
                            {
                                throw t;
                            }
                            finally
                            {
                                CursorUtil.closeAndSuppress( query, t );
                            }
                        }
                        query.close();
                    }
                }
                return user;
            }
            default:
            {
                if( DbUtil.hasCallLogAccess( this.owner.userDao.context ) )
                {
                    final Uri content_URI = CallLog.Calls.CONTENT_URI;
                    final String[] queryProjection =
                    { "name", "number", "is_read", "type", "date" };
                    // The call log is matched by suffix instead: spaces are stripped and % is
                    // prefixed, so "050 123 45" becomes "%05012345". That pattern matches any
                    // stored number ending in 05012345, such as one with a country prefix, but not
                    // a stored number that itself contains spaces.
                    final StringBuilder sb = new StringBuilder( "%" );
                    sb.append(
                            StringUtils2.replace( this.phoneNumber, " ", "" ) );
                    final String s = sb.toString();

                    final Cursor query = ActivityTargets.query(
                            this.owner.userDao.context.getContentResolver(),
                            content_URI,
                            queryProjection,
                            "number LIKE ?",
                            new String[]{ s },
                            new String[]{ "date" },
                            new String[]{ "DESC" }, 1
                    );
                    if( query != null )
                    {
                        try
                        {
                            if( query.getCount() > 0 )
                            {
                                query.moveToFirst();
                                // This buildUser takes the cursor first and the /1-suffixed number
                                // second, the reverse of the SMS DAO's argument order.
                                user = this.owner.userDao.buildUser(
                                        query,
                                        this.phoneNumber + "/1"
                                );
                            }
                        }
                        catch( final Throwable t )
                        {
                            try
                            {
                                throw t;
                            }
                            finally
                            {
                                CursorUtil.closeAndSuppress( query, t );
                            }
                        }
                        query.close();
                    }
                }
                return user;
            }
        }
    }
}
