package com.appodeal.consent.ump;

import com.appodeal.ads.ext.ResultExtKt;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class b implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final f a_2;
    public final CancellableContinuationImpl b;

    public b(f owner, CancellableContinuationImpl cancellableContinuation) {
        this.a_2 = owner;
        this.b = cancellableContinuation;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
    CancellableContinuationImpl continuation;
    Object result;
    
        this.a_2.c = consentForm;
        com.appodeal.consent.logger.a.a("[UMP] UmpConsentForm - OnConsentFormLoadSuccessListener", null);
        continuation = this.b;
        result = Result.constructor_impl(Result.box_impl(ResultExtKt.asSuccess(Unit.INSTANCE)));
        continuation.resumeWith(result);
    }
}
