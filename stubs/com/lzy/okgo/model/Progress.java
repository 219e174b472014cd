package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's transfer progress: bytes done, bytes in all (-1 while unknown), their
 * ratio and the transfer state.
 */
public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public long currentSize;
    public long totalSize = -1;
    public float fraction;
    public int status = NONE;
}
