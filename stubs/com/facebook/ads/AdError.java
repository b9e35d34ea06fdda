// Stand-in for Facebook Audience Network's AdError (ad service, not rebuilt).
package com.facebook.ads;

/**
 * Carries no error code or message here, unlike Audience Network's AdError, which has both.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError();
}
