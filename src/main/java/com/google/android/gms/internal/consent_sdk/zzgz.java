package com.google.android.gms.internal.consent_sdk;

public final class zzgz extends zzqj implements zzrr {
  zzgz(zzhb unused) {
    super(zzha.zzc());
  }

  // The argument is ignored; the fixed value "4.0.0" is always stored.
  public final zzgz zza(String paramString) {
    // As in the other setters, zzm() runs before this.zza is written.
    zzm();
    zzha.access$14700((zzha) this.zza, "4.0.0");
    return this;
  }
}
