/*
 * Composite message holding one each of zzgy, zzha, zzgw and zzgt, plus a string and a repeated
 * string list, filled through the zzgu builder from zza(). Singular fields set a zzd bit when
 * assigned: zze 1, zzf 2, zzg 4, zzh 8 and zzi 16. The list zzj has no bit and starts as the value
 * from zzqm.zzt(). The static block creates and registers the default instance that zzc() returns
 * and that builders start from.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhc extends zzqm implements zzrr {
    private static final zzhc zzb;
    int zzd;
    zzgy zze;
    zzha zzg;
    zzgw zzh;
    zzgt zzi;
    String zzf = "";
    zzqr zzj = zzqm.zzt();

    private zzhc() {
    }

    public static zzgu zza() {
        return (zzgu) zzhc.zzb.zzp();
    }

    static void access$14700(zzhc message, String value) {
        value.getClass();
        zzqr list = message.zzj;
        // Copy the list into a mutable one with doubled capacity before adding.
        if (!list.zzc()) {
            int size = list.size();
            // The argument is twice the current size, so a list of 3 asks for 6 and an empty list
            // asks for 0. The copy replaces zzj on the message.
            message.zzj = list.zzd(size + size);
        }
        message.zzj.add(value);
    }

    static void access$16600(zzhc message, zzgw value) {
        value.getClass();
        // Assigning a new zzgw replaces any earlier one; bit 8 was already set in that case and
        // stays set.
        message.zzh = value;
        message.zzd |= 8;
    }

    static void access$19600(zzhc message, zzgy value) {
        value.getClass();
        message.zze = value;
        message.zzd |= 1;
    }

    static void access$21000(zzhc message, zzha value) {
        value.getClass();
        message.zzg = value;
        message.zzd |= 4;
    }

    @Override
    protected final java.lang.Object zzb(int what, java.lang.Object arg1, java.lang.Object arg2) {
        int i = what - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new zzhc();
            }
            if (i == 4) {
                return new zzgu(null);
            }
            if (i != 5) {
                throw null;
            }
            return zzb;
        }
        // Seven schema entries, passed to zzw with the default instance when what is 3.
        Object[] objArr = new Object[7];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = "";
        objArr[5] = "";
        objArr[6] = "";
        return zzw(zzb, "", objArr);
    }

    static zzhc zzc() {
        return zzb;
    }

    static void access$23500(zzhc message, String value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$24500(zzhc message, zzgt value) {
        message.zzi = value;
        // 0x10 is bit 16, the next bit after 8.
        message.zzd |= 0x10;
    }

    static {
        zzhc instance = new zzhc();
        zzb = instance;
        zzqm.zzz(zzhc.class, instance);
    }
}
