/*
 * Describes one loaded binary image by base address, size, name and optional uuid, as a value
 * whose equality and hash use all four fields.
 */
package unnamed;

public final class BinaryImage extends ImageBase {

    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImageBase) {
            BinaryImage other = (BinaryImage) (ImageBase) o;
            long baseAddress = other.baseAddress;
            // name is compared with equals and so must not be null, while uuid may be null and
            // then matches only another null uuid.
            if (this.baseAddress == baseAddress && size == other.size && name.equals(other.name)) {
                String uuid = other.uuid;
                String thisUuid = this.uuid;
                if (thisUuid == null ? uuid == null : thisUuid.equals(uuid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long baseAddress = this.baseAddress;
        long size = this.size;
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does:
        // baseAddress 0x100000002 folds to 1 ^ 2 = 3. Each field is then mixed in with the
        // multiplier 1000003.
        int hash = ((((int) (baseAddress >>> 32 ^ baseAddress) ^ 1000003) * 1000003 ^ (int) (size >>> 32 ^ size)) * 1000003 ^ name.hashCode()) * 1000003;
        String uuid = this.uuid;
        return hash ^ (uuid == null ? 0 : uuid.hashCode());
    }

    @Override
    public final String toString() {
        return MapProviderFactory.appendTail(new StringBuilder("BinaryImage{baseAddress=").append(baseAddress).append(", size=").append(size).append(", name=").append(name).append(", uuid="), uuid, "}");
    }
}
