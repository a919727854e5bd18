/*
 * Chainable builder over a zzif instance that sets a zzhc value or a long, calling zzm() before
 * each write.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzid extends zzqj implements zzrr {
  zzid(zzie unused) {
    super(zzif.zzc());
  }

  public final zzid zza(zzhc value) {
    zzm();
    zzif.access$14700((zzif) this.zza, value);
    return this;
  }

  public final zzid zzb(long value) {
    zzm();
    zzif.access$16600((zzif) this.zza, value);
    return this;
  }
}
