/*
 * Builds fetch requests for ModelUrl models, optionally deduplicating equal urls through a shared
 * cache, and reads a per-request timeout from the load options.
 */
package app.loader;

import app.cache.BoundedCache;
import app.callback.ResultCallback;
import app.model.DataModelLoader;
import app.model.ModelKey;
import app.model.ModelLoadData;
import app.model.ModelUrl;
import app.options.LoadOption;
import app.options.LoadOptions;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

public final class TimeoutUrlModelLoader implements DataModelLoader {
    public final ResultCallback cache;
    public static final LoadOption timeoutOption =
            LoadOption.of(
                    2500,
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public TimeoutUrlModelLoader(ResultCallback cache) {
        this.cache = cache;
    }

    @Override
    public boolean handles(Object model) {
        ModelUrl url = (ModelUrl) model;
        // Accepts every model; only the cast can fail, for objects that are not ModelUrl.
        return true;
    }

    @Override
    public ModelLoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        ModelUrl url = (ModelUrl) model;
        // With a null cache, each call uses the given url as it is.
        if (cache != null) {
            ModelKey cacheKey = ModelKey.obtain(url);
            Object cached = ((BoundedCache) cache.store).get(cacheKey);
            // The lookup key goes back to the shared pool
            ArrayDeque pool = ModelKey.pool;
            synchronized (pool) {
                pool.offer(cacheKey);
            }
            // On a miss a fresh key is obtained, because the lookup key was handed back to the
            // pool and may already be reused; the url itself becomes the cached value.
            if (cached == null) {
                cacheKey = ModelKey.obtain(url);
                ((BoundedCache) cache.store).put(cacheKey, url);
            } else {
                // On a hit the cached equal instance replaces the caller's url, so later loads
                // share one object.
                url = (ModelUrl) cached;
            }
        }

        int timeout = (Integer) options.get(timeoutOption);
        return new ModelLoadData(url, new HttpUrlFetcher(url, timeout));
    }
}
