/*
 * Resumes a waiting coroutine when a consent info update succeeds, handing back the
 * ConsentInformation this listener was built with.
 */
package com.appodeal.consent.ump;

import com.google.android.ump.ConsentInformation;

import kotlin.Result;
import kotlin.coroutines.SafeContinuation;

public final class h implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SafeContinuation a_2;
    public final ConsentInformation b;

    public h(SafeContinuation safeContinuation, ConsentInformation consentInformation) {
        this.a_2 = safeContinuation;
        this.b = consentInformation;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        com.appodeal.consent.logger.a.a("[UMP] OnConsentInfoUpdateSuccessListener", null);
        // The successful value is the ConsentInformation passed at construction. A second call
        // would fail, since SafeContinuation accepts only one resume.
        this.a_2.resumeWith(Result.constructor_impl(this.b));
    }
}
