/*
 * Message type with two string fields, each marked in the zzd bit mask when set: bit 1 for zze and
 * bit 2 for zzf. The static block creates and registers one default instance, and zza() derives
 * builders from it.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgt extends zzqm implements zzrr {
    private static final zzgt zzb;
    int zzd;
    String zze = "";
    String zzf = "";

    private zzgt() {
    }

    public static zzgs zza() {
        return (zzgs) zzgt.zzb.zzp();
    }

    static void access$14700(zzgt message, String value) {
        // A null value throws NullPointerException here, before the flag bit or the field changes.
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$16600(zzgt message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    @Override
    protected final java.lang.Object zzb(int what, java.lang.Object arg1, java.lang.Object arg2) {
        // Dispatches on what minus one. For i = 0 it returns byte 1, for 2 the zzw result for the
        // default instance, for 3 a new message, for 4 a new builder and for 5 the default
        // instance. Any other value, including what = 2, throws NullPointerException.
        int i = what - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new zzgt();
            }
            if (i == 4) {
                return new zzgs(null);
            }
            if (i != 5) {
                throw null;
            }
            return zzb;
        }
        Object[] objArr = new Object[3];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        return zzw(zzb, "", objArr);
    }

    static zzgt zzc() {
        return zzb;
    }

    static {
        zzgt instance = new zzgt();
        zzb = instance;
        zzqm.zzz(zzgt.class, instance);
    }
}
