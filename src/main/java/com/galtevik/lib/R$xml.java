package com.galtevik.lib;

/**
 * XML resource ID, identical to the application package's value.
 */
public final class R$xml {
    public static final int content_file_provider = 2131427328;
}
