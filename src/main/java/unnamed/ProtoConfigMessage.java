/*
 * Message with four optional fields whose presence is kept as bits in zzb. The static block
 * registers one shared default instance with hp3 before any other use. The config and extras
 * getters fall back to the d34 and u24 defaults when unset. s(int) answers instance requests from
 * hp3.
 */
package unnamed;

public final class ProtoConfigMessage extends hp3 {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 config, 2 extras, 4 enabled, 8 name. Within this class only setName sets a
     * bit.
     */
    private int zzb;
    private d34 zzd;
    private boolean zzf;
    private u24 zze;
    private String zzg = "";

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        hp3.o(ProtoConfigMessage.class, defaultInstance);
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.zzg;
    }

    /**
     * Sets bit 8 first, so hasName() reports true even when str matches the initial value.
     */
    public final void setName(String str) {
        this.zzb |= 8;
        this.zzg = str;
    }

    @Override
    public final Object s(int i) {
        // Dispatches on i - 1: 2 gives a kq3 built from the default instance, 3 a new empty
        // message, 4 an n24 wrapping the default, 5 the default itself, 6 hp3.m for this class,
        // and anything else null. For example, s(4) returns a new ProtoConfigMessage.
        switch (i - 1) {
            case 2:
                return new kq3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new n24(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return hp3.m(ProtoConfigMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasConfig() {
        return (this.zzb & 1) != 0;
    }

    /**
     * Never returns null: an unset config reads as d34.A(), while hasConfig() still reports it as
     * absent.
     */
    public final d34 getConfig() {
        d34 config = this.zzd;
        if (config == null) {
            config = d34.A();
        }
        return config;
    }

    public final boolean hasExtras() {
        return (this.zzb & 2) != 0;
    }

    public final u24 getExtras() {
        u24 extras = this.zze;
        return extras == null ? u24.C() : extras;
    }

    public final boolean hasEnabled() {
        return (this.zzb & 4) != 0;
    }

    public final boolean getEnabled() {
        return this.zzf;
    }

    public final boolean hasName() {
        return (this.zzb & 8) != 0;
    }
}
