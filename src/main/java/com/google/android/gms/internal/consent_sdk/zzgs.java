/*
 * Chainable builder over a zzgt instance: each setter calls zzm() first, then stores its string
 * into the held zza and returns this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgs extends zzqj implements zzrr {
  zzgs(zzhb unused) {
    super(zzgt.zzc());
  }

  public final zzgs zza(String value) {
    zzm();
    zzgt.access$14700((zzgt) this.zza, value);
    return this;
  }

  public final zzgs zzb(String paramString) {
    zzm();
    zzgt.access$16600((zzgt) this.zza, paramString);
    return this;
  }
}
