/*
 * Value object tying an architecture name and a library name to a build id, with equality, hashing
 * and text form built from all three fields. Its fields are final, so it can serve as a key in
 * hash-based collections.
 */
package com.ua.selvirex.contacthdwidgets;

public final class BuildIdMappingForArch extends AbstractBase3
{
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId)
    {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    public final boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractBase3)) {
            return false;
        }
        BuildIdMappingForArch other = (BuildIdMappingForArch)(AbstractBase3)obj;
        return arch.equals(other.arch) && libraryName.equals(other.libraryName) && buildId.equals(other.buildId);
    }

    public final int hashCode()
    {
        // Each field's hash is folded in turn by XOR with the running value and then multiplied by
        // 1000003, so field order matters and swapping arch and libraryName gives a different
        // hash.
        return ((arch.hashCode() ^ 0xf4243) * 1000003 ^ libraryName.hashCode()) * 1000003 ^ buildId.hashCode();
    }

    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("BuildIdMappingForArch{arch=");
        stringbuilder.append(arch);
        stringbuilder.append(", libraryName=");
        stringbuilder.append(libraryName);
        stringbuilder.append(", buildId=");
        return StringBuilderUtil.appendAndBuild(stringbuilder, buildId, "}");
    }
}
