/*
 * Model loader for MediaStore content uris on Android Q and later. handles filters the models, and
 * buildLoadData keys each load by its Uri. It hands a MediaStoreUriFetcher the context, both
 * delegate loaders, the requested size, the options and the data class.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.key.ValueKey;
import app.media.MediaUris;
import app.model.DataModelLoader;
import app.model.ModelLoadData;
import app.options.LoadOptions;

public final class MediaStoreUriLoader implements DataModelLoader {

    public final Context context;
    public final DataModelLoader localLoader;
    public final DataModelLoader remoteLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, DataModelLoader localLoader, DataModelLoader remoteLoader, Class dataClass) {
        // Keeps the application context so the loader does not hold on to a shorter-lived context
        // passed in.
        this.context = context.getApplicationContext();
        this.localLoader = localLoader;
        this.remoteLoader = remoteLoader;
        this.dataClass = dataClass;
    }

    @Override
    public boolean handles(Object model) {
        Uri url = (Uri) model;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaUris.isMediaStoreUri(url);
    }

    @Override
    public ModelLoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri url = (Uri) model;
        return new ModelLoadData(
                new ValueKey(url),
                new MediaStoreUriFetcher(context, localLoader, remoteLoader, url, width, height, options, dataClass));
    }
}
