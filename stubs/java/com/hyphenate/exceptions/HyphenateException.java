// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat) HyphenateException.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
