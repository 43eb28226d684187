/*
 * Single XML resource ID, for the content file provider configuration.
 */
package com.bridetia.appstore;

public final class R$xml {
        public static final int content_file_provider = 2131427328;
    }
