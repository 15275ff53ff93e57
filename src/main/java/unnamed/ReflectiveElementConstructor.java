/*
 * Looks up a public constructor taking (File, File, DexFile) on the given class and marks it
 * accessible, then uses it to build instances. newInstance passes the same file as both File
 * arguments. A class without such a public constructor makes construction throw
 * NoSuchMethodException.
 */
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReflectiveElementConstructor implements ElementConstructor {
    public final Constructor<?> elementConstructor;

    public ReflectiveElementConstructor(Class<?> cl) throws NoSuchMethodException {
        this.elementConstructor = cl.getConstructor(File.class, File.class, DexFile.class);
        this.elementConstructor.setAccessible(true);
    }

    @Override
    public Object newInstance(File file, DexFile dexFile) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        return this.elementConstructor.newInstance(file, file, dexFile);
    }
}
