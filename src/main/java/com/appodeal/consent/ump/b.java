/*
 * Resumes a waiting coroutine when the platform's consent form has loaded. The listener is built
 * with the owner and the continuation, stores the loaded form on the owner, and then resumes with
 * a successful Unit result.
 */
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

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The form is stored before resuming, so code that continues after the await already sees
        // it in the owner's field c.
        this.a_2.c = consentForm;
        com.appodeal.consent.logger.a.a("[UMP] UmpConsentForm - OnConsentFormLoadSuccessListener", null);
        this.b.resumeWith(Result.constructor_impl(Result.box_impl(ResultExtKt.asSuccess(Unit.INSTANCE))));
    }
}
