/*
 * One xml constant, content_file_provider, equal to the one in com.galtevik.lib.R$xml.
 */
package com.ralmevia;

public final class R$xml {
    public static final int content_file_provider = 2131427328;
}
