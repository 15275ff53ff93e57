/*
 * A component factory that returns the object it was built with on every create call and ignores
 * the container, so every request shares one instance.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final Object value;

    public ConstantComponentFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return this.value;
    }
}
