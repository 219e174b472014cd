/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): the source of the secret key that signs requests.
 */
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
    public abstract String getSecretKey();
}
