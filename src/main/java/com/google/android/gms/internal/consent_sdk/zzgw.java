/*
 * Message with two int and two string fields whose presence is tracked in the zzd bit mask: zze
 * uses 1, zzf 2, zzg 4 and zzh 8. Writes go through the static access methods, reached from the
 * zzgv builder that zza() returns. The static block creates and registers the single default
 * instance that zzc() and the dispatch return.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgw extends zzqm implements zzrr {
    private static final zzgw zzb;
    int zzd;
    int zze;
    int zzh;
    String zzf = "";
    String zzg = "";

    private zzgw() {
    }

    public static zzgv zza() {
        return (zzgv) zzgw.zzb.zzp();
    }

    static void access$14700(zzgw message, String value) {
        // Null is rejected here with NullPointerException before any state changes.
        value.getClass();
        message.zzd |= 4;
        message.zzg = value;
    }

    static void access$16600(zzgw message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    @Override
    protected final java.lang.Object zzb(int what, java.lang.Object arg1, java.lang.Object arg2) {
        // Same dispatch as the other messages: what = 4 gives i = 3 and a new empty zzgw, while
        // what = 5 gives a new zzgv builder.
        int i = what - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new zzgw();
            }
            if (i == 4) {
                return new zzgv(null);
            }
            if (i != 5) {
                throw null;
            }
            return zzb;
        }

        Object[] objArr = new Object[]{"", "", "", "", ""};
        return zzw(zzb,
                "",
                objArr);
    }

    static zzgw zzc() {
        return zzb;
    }

    static void access$19600(zzgw message, int value) {
        message.zzd |= 8;
        message.zzh = value;
    }

    static void access$21000(zzgw message, int value) {
        message.zze = value;
        // OR-ing keeps bits set earlier; with zzd = 6 this gives 7.
        message.zzd = 1 | message.zzd;
    }

    static {
        zzgw instance = new zzgw();
        zzb = instance;
        zzqm.zzz(zzgw.class, instance);
    }
}
