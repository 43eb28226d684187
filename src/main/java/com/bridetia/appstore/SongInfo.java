package com.bridetia.appstore;

import android.content.Context;
import android.media.MediaMetadataRetriever;

/**
 * Title, artist and embedded cover of an audio file, read with MediaMetadataRetriever.
 */
public final class SongInfo {
    /** The title tag, or "" when absent or unreadable. */
    public String title = "";
    /** The artist tag, or "" when absent or unreadable. */
    public String artist = "";
    /** The embedded picture, or null. */
    public byte[] coverBytes;

    public SongInfo(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String t = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            String a = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            title = t == null ? "" : t;
            artist = a == null ? "" : a;
            coverBytes = retriever.getEmbeddedPicture();
        } catch (Exception e) {
            // Reset together, so a partial read (say, the title found but the cover failed) is not
            // kept.
            title = "";
            artist = "";
            coverBytes = null;
        } finally {
            try {
                // Frees the retriever even after a failure; its own exception is ignored, so the
                // constructor never throws.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
