/*
 * Message holding an int, a string and a long, with zzd bits 1, 2 and 4 marking zze, zzf and zzg
 * as set. The zzgx builder from zza() writes them through the access methods, and the static block
 * registers the one default instance.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgy extends zzqm implements zzrr {
    private static final zzgy zzb;
    int zzd;
    int zze;
    long zzg;
    String zzf = "";

    private zzgy() {
    }

    public static zzgx zza() {
        return (zzgx) zzgy.zzb.zzp();
    }

    @Override
    protected final java.lang.Object zzb(int what, java.lang.Object arg1, java.lang.Object arg2) {
        int i = what - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new zzgy();
            }
            if (i == 4) {
                return new zzgx(null);
            }
            if (i != 5) {
                throw null;
            }
            return zzb;
        }

        // Four schema entries, passed to zzw with the default instance when what is 3.
        Object[] objArr = new Object[]{"", "", "", ""};
        return zzw(zzb, "", objArr);
    }

    static zzgy zzc() {
        return zzb;
    }

    static void access$14700(zzgy message, String value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$16600(zzgy message, long value) {
        message.zzd |= 4;
        message.zzg = value;
    }

    static void access$19600(zzgy message, int value) {
        // The stored int is offset by two from the argument, so 2 becomes 0. The bit is set
        // whatever the value.
        message.zze = value - 2;
        message.zzd |= 1;
    }

    static {
        zzgy instance = new zzgy();
        zzb = instance;
        zzqm.zzz(zzgy.class, instance);
    }
}
