/*
 * Message with one string field zze, flagged by bit 1 of zzd once assigned. zza() gives a zzgz
 * builder from the default instance, which the static block creates and registers with zzqm.zzz.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzha extends zzqm implements zzrr {
    private static final zzha zzb;
    int zzd;
    String zze = "";

    private zzha() {
    }

    public static zzgz zza() {
        return (zzgz) zzha.zzb.zzp();
    }

    @Override
    protected final java.lang.Object zzb(int what, java.lang.Object arg1, java.lang.Object arg2) {
        // what = 1 returns byte 1 and what = 6 returns the default instance; what = 2 falls
        // through to throw NullPointerException.
        int i = what - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new zzha();
            }
            if (i == 4) {
                return new zzgz(null);
            }
            if (i != 5) {
                throw null;
            }
            return zzb;
        }
        Object[] objArr = new Object[2];
        objArr[0] = "";
        objArr[1] = "";
        return zzw(zzb, "", objArr);
    }

    static zzha zzc() {
        return zzb;
    }

    /**
     * Setting a value twice leaves zzd at 1, since the bit is OR-ed in.
     */
    static void access$14700(zzha message, String value) {
        message.zzd |= 1;
        message.zze = value;
    }

    static {
        zzha instance = new zzha();
        zzb = instance;
        zzqm.zzz(zzha.class, instance);
    }
}
