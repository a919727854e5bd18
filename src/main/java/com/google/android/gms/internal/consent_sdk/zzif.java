/*
 * Message whose Object field zzf holds one of several message types, with zze recording which one,
 * alongside a long zzg flagged by bit 1 of zzd. The zzid builder from zza() and the static access
 * methods write these fields, and the static block registers the default instance. zzhc is the
 * only payload type with a setter in this class.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzif extends zzqm implements zzrr {
    private static final zzif zzb;
    int zzd;
    Object zzf;
    long zzg;
    private int zzh;
    int zze = 0;

    private zzif() {
    }

    public static zzid zza() {
        return (zzid) zzif.zzb.zzp();
    }

    static void access$14700(zzif message, zzhc value) {
        value.getClass();
        message.zzf = value;
        // zzf and zze are written together so the tag stays in step with the held object. A zzhc
        // is tagged 38, while zze starts at 0 when nothing is held.
        message.zze = 38;
    }

    @Override
    protected final java.lang.Object zzb(int what, java.lang.Object arg1, java.lang.Object arg2) {
        int i = what - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new zzif();
            }
            if (i == 4) {
                return new zzid(null);
            }
            if (i != 5) {
                throw null;
            }
            return zzb;
        }

        // The schema array mixes empty strings with class references, ending with zzhc, and is
        // passed to zzw with the default instance when what is 3.
        Object[] objArr = new Object[]{"", "", "", zzla.class, "", zzlz.class, zziw.class, zzfa.class, zzkc.class, zzfo.class, zzic.class, zzfh.class, zzgg.class, zzjf.class, zzjo.class, zznp.class, zzlo.class, zzok.class, "", zzoh.class, zzme.class, zzgr.class, zznb.class, zzmx.class, zzfr.class, zzoo.class, zznu.class, zzhc.class};
        return zzw(zzb, "", objArr);
    }

    static zzif zzc() {
        return zzb;
    }

    static void access$16600(zzif message, long value) {
        // The long uses bit 1 of zzd, while the payload is tracked by zze instead of a bit.
        message.zzd |= 1;
        message.zzg = value;
    }

    static {
        zzif instance = new zzif();
        zzb = instance;
        zzqm.zzz(zzif.class, instance);
    }
}
