/*
 * Picks the data class from type, InputStream for 1 and ParcelFileDescriptor otherwise, and passes
 * it to UriLoaderFactory.
 */
package app.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import app.common.UriLoaderFactory;

import java.io.InputStream;

public final class StreamOrFdFactory extends UriLoaderFactory {
    public StreamOrFdFactory(Context context, int type) {
        super(context, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
