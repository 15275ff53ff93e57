/*
 * Glide model loader that accepts http and https Uris and hands them to a GlideUrl loader. handles
 * checks the scheme, and buildLoadData turns the Uri into its string form and delegates with the
 * same size and options. The nested factory connects it to whichever GlideUrl-to-InputStream
 * loader the multi-factory supplies.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader<Data> implements ModelLoader {
  /**
   * Matching is exact against lowercase names, so a scheme of "HTTP" fails, and a relative Uri
   * with a null scheme returns false because HashSet accepts null lookups.
   */
  public static final Set<String> SUPPORTED_SCHEMES =  Collections.unmodifiableSet(
      new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<GlideUrl, Data> delegate;

  @Override
  public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
    // The model must be a Uri; any other type throws ClassCastException.
    Uri uri = (Uri) model;
    return this.delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
  }

  @Override
  public boolean handles(Object model) {
    Uri uri = (Uri) model;
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  public UriModelLoader(ModelLoader<GlideUrl, Data> modelLoader) {
    this.delegate = modelLoader;
  }
  public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
    }
    @Override
    public void teardown() {
    }
  }
}
