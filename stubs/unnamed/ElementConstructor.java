// Stand-in for multidex's private MultiDex.V14.ElementConstructor: builds one dex path-list element.
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public interface ElementConstructor {
    Object newInstance(File file, DexFile dex)
            throws IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException, IOException;
}
