/*
 * Robolectric shadows that answer Google Play services calls without Play services. Availability
 * always succeeds, and attestation builds a compact JWS of header, payload and signature around
 * the nonce it receives. Verify-apps and harmful-app listing return tasks that are already
 * complete. The HMAC key is drawn randomly once per class load. Tests change the scan result
 * through the volatile harmfulApps field, which listHarmfulApps reads once per call.
 */
package com.bravinia.io;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test environment only: the answers of a device that has Google Play services, which Robolectric lacks.
 * Play services are available, and SafetyNet attestation returns a statement about the nonce the app
 * passes, signed (HS256) with this device's own key. App verification is on, and its scan found the
 * {@link #harmfulApps} a test sets (none by default; a test that sets them puts the empty list back).
 */
public final class PlayServices {

    /**
     * Drawn once when the class loads, so every statement in one JVM run is signed with the same
     * key.
     */
    private static final byte[] DEVICE_KEY = new SecureRandom().generateSeed(32);

    /** The harmful apps SafetyNet's scan reports. */
    public static volatile List<HarmfulAppsData> harmfulApps = Collections.emptyList();

    private PlayServices() {
    }

    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Available regardless of the context passed.
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(SafetyNetClient.class)
    public static class Attestation {
        @Implementation
        protected Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) throws Exception {
            // JWS segments use URL-safe Base64 without padding, while the nonce inside the payload
            // below uses standard Base64 with padding.
            Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
            String header = url.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
            // The JSON is concatenated by hand; standard Base64 output holds no quotes or
            // backslashes, so the nonce needs no escaping. A nonce of bytes {1, 2, 3} appears as
            // "AQID".
            String payload = url.encodeToString(("{\"nonce\":\"" + Base64.getEncoder().encodeToString(nonce)
                    + "\",\"timestampMs\":" + System.currentTimeMillis()
                    + ",\"ctsProfileMatch\":true,\"basicIntegrity\":true}").getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(DEVICE_KEY, "HmacSHA256"));
            // The signature covers exactly the UTF-8 bytes of header + "." + payload, the JWS
            // signing input.
            String signed = header + "." + payload;
            String jws = signed + "." + url.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
            SafetyNetApi.AttestationResponse response = new SafetyNetApi.AttestationResponse();
            // The result is an anonymous SafetyNetApi.zza whose getJwsResult returns the built
            // token, with a success status.
            response.setResult(new SafetyNetApi.zza() {
                @Override
                public String getJwsResult() {
                    return jws;
                }

                @Override
                public Status getStatus() {
                    return Status.RESULT_SUCCESS;
                }
            });
            // Tasks.forResult gives a task that is already complete, so nothing waits on a
            // background step.
            return Tasks.forResult(response);
        }

        @Implementation
        protected Task<SafetyNetApi.VerifyAppsUserResponse> enableVerifyApps() {
            SafetyNetApi.VerifyAppsUserResponse response = new SafetyNetApi.VerifyAppsUserResponse();
            // Always reports verify-apps as enabled, with a success status.
            response.setResult(new SafetyNetApi.zzc() {
                @Override
                public boolean isVerifyAppsEnabled() {
                    return true;
                }

                @Override
                public Status getStatus() {
                    return Status.RESULT_SUCCESS;
                }
            });
            return Tasks.forResult(response);
        }

        @Implementation
        protected Task<SafetyNetApi.HarmfulAppsResponse> listHarmfulApps() {
            // Read once into a local, so the response reports one list even if a test replaces
            // harmfulApps meanwhile.
            List<HarmfulAppsData> found = harmfulApps;
            SafetyNetApi.HarmfulAppsResponse response = new SafetyNetApi.HarmfulAppsResponse();
            response.setResult(new SafetyNetApi.zzb() {
                @Override
                public List<HarmfulAppsData> getHarmfulAppsList() {
                    return found;
                }

                @Override
                public long getLastScanTimeMs() {
                    // No scan time or harmful-app history is reported; both answers are 0.
                    return 0;
                }

                @Override
                public int getHoursSinceLastScanWithHarmfulApp() {
                    return 0;
                }

                @Override
                public Status getStatus() {
                    return Status.RESULT_SUCCESS;
                }
            });
            return Tasks.forResult(response);
        }
    }
}
