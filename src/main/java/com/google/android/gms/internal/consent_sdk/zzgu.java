/*
 * Builder for zzhc messages, started from zzhc's default instance. Each setter calls zzm(), writes
 * through to the zzhc held in zza via its static accessors, and returns this for chaining.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgu extends zzqj implements zzrr {
    zzgu(zzhb marker) {
        super(zzhc.zzc());
    }

    public final zzgu zza(String value) {
        zzm();
        // Appends to the repeated string list rather than replacing a value.
        zzhc.access$14700((zzhc) this.zza, value);
        return this;
    }

    public final zzgu zzb(String value) {
        zzm();
        zzhc.access$23500((zzhc) this.zza, value);
        return this;
    }

    public final zzgu zzc(zzgt value) {
        zzm();
        zzhc.access$24500((zzhc) this.zza, value);
        return this;
    }

    public final zzgu zzd(zzgw value) {
        zzm();
        zzhc.access$16600((zzhc) this.zza, value);
        return this;
    }

    public final zzgu zze(zzgy value) {
        zzm();
        zzhc.access$19600((zzhc) this.zza, value);
        return this;
    }

    public final zzgu zzf(zzha value) {
        zzm();
        zzhc.access$21000((zzhc) this.zza, value);
        return this;
    }

    /**
     * Always throws, so builders exist only through the marker constructor.
     */
    private zzgu() {
        super(null);
        throw null;
    }
}
