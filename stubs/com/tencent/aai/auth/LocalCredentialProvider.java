/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): a secret key held in the app.
 */
package com.tencent.aai.auth;

public class LocalCredentialProvider extends AbsCredentialProvider {
    public final String secretKey;

    public LocalCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public String getSecretKey() {
        return secretKey;
    }
}
