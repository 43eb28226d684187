package com.bridetia.appstore;

/**
 * Empty helper; YingyxqActivity's constructor builds one and drops it.
 */
public final class Base64Util {

    public Base64Util() {
    }
}
