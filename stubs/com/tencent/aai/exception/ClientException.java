/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): a failure on the device (client creation, recorder).
 */
package com.tencent.aai.exception;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
