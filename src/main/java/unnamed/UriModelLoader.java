package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader<Data> implements ModelLoader {
  public static final Set<String> SUPPORTED_SCHEMES =  Collections.unmodifiableSet(
      new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<WebUrl, Data> delegate;

  @Override
  public ModelLoader.LoadData buildLoadData(Object o, int i, int i2, LoadOptions options) {
    Uri uri = (Uri) o;
    return this.delegate.buildLoadData(new WebUrl(uri.toString()), i, i2, options);
  }

  @Override
  public boolean handles(Object o) {
    Uri uri = (Uri) o;
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  public UriModelLoader(ModelLoader<WebUrl, Data> modelLoader) {
    this.delegate = modelLoader;
  }
  public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(LoaderRegistry registry) {
      return new UriModelLoader<>(registry.build(WebUrl.class, InputStream.class));
    }
    @Override
    public void teardown() {
    }
  }
}
