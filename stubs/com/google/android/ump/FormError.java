package com.google.android.ump;

/**
 * Stand-in for the form error of Google's User Messaging Platform, which no registry here serves:
 * an error code and a message.
 */
public class FormError {
    private final int code;
    private final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
