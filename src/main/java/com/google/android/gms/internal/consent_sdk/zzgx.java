/*
 * Builder for zzgy. Each setter calls zzm(), forwards to a zzgy accessor and returns this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgx extends zzqj implements zzrr {
    zzgx(zzhb marker) {
        super(zzgy.zzc());
    }

    public final zzgx zza(String value) {
        zzm();
        zzgy.access$14700((zzgy) this.zza, value);
        return this;
    }

    public final zzgx zzb(long value) {
        zzm();
        zzgy.access$16600((zzgy) this.zza, value);
        return this;
    }

    /**
     * The accessor stores the value minus two, so passing 5 leaves zze at 3.
     */
    public final zzgx zzc(int value) {
        zzm();
        zzgy.access$19600((zzgy) this.zza, value);
        return this;
    }

    private zzgx() {
        super(null);
        throw null;
    }
}
