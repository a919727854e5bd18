/*
 * Builder for zzgw that forwards each setter to a zzgw accessor after zzm(). The accessor names do
 * not follow field order, so zzb sets zzg (bit 4) and zzc sets zzf (bit 2).
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgv extends zzqj implements zzrr {
    zzgv(zzhb marker) {
        super(zzgw.zzc());
    }

    public final zzgv zza(int value) {
        zzm();
        // Sets zzh with bit 8; zzd below sets zze with bit 1.
        zzgw.access$19600((zzgw) this.zza, value);
        return this;
    }

    public final zzgv zzb(String value) {
        zzm();
        zzgw.access$14700((zzgw) this.zza, value);
        return this;
    }

    public final zzgv zzc(String value) {
        zzm();
        zzgw.access$16600((zzgw) this.zza, value);
        return this;
    }

    public final zzgv zzd(int value) {
        zzm();
        zzgw.access$21000((zzgw) this.zza, value);
        return this;
    }

    private zzgv() {
        super(null);
        throw null;
    }
}
