/*
 * ID of one XML resource. The number identifies the resource, not its contents.
 */
package com.welvaria.songplayer;

public final class R$xml {
   public static final int content_file_provider = 2131427328;
}
