/*
 * BaseSheet subclass holding one permission string. equals and hashCode depend only on that
 * string, so two instances with the same permission are equal and collapse as set members or map
 * keys. toString prints it inside ShouldShowRationale(permission=...).
 */
package com.ua.selvirex.contacthdwidgets;

public final class ShouldShowRationale extends BaseSheet
{
    public final String permission;

    public ShouldShowRationale( final String permission )
    {
        Intrinsics.p( "permission", permission );
        this.permission = permission;
    }

    @Override
    public final boolean equals( final Object o )
    {
        if( this == o )
        {
            return true;
        }
        if( !( o instanceof ShouldShowRationale ) )
        {
            return false;
        }
        final ShouldShowRationale shouldShowRationale = ( ShouldShowRationale ) o;
        return Intrinsics.c( this.permission, shouldShowRationale.permission );
    }

    @Override
    public final int hashCode()
    {
        return this.permission.hashCode();
    }

    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder( "ShouldShowRationale(permission=" );
        sb.append( this.permission );
        sb.append( ")" );
        return sb.toString();
    }
}
