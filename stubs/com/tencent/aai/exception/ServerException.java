/*
 * Stand-in for the Tencent Cloud speech recognition SDK (AAI): a failure reported by the recognition service.
 */
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
