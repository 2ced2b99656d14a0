/*
 * Describes OptaPlannerObjectMapperCustomizer to the ArC container as a singleton bean. The
 * constructor loads its four bean types through the thread's context class loader.
 * get(CreationalContext) looks up the container's active Singleton context on each call, and that
 * context calls create to build the one instance the first time it is asked. Identity comes from a
 * fixed identifier string that equals compares.
 */
package org.optaplanner.quarkus.jackson;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class OptaPlannerObjectMapperCustomizer_Bean implements InjectableBean,
        Supplier {
    /**
     * Immutable set of the customizer class, Comparable<ObjectMapperCustomizer>, Object and
     * ObjectMapperCustomizer; it stays fixed after the constructor.
     */
    private final Set types;

    public OptaPlannerObjectMapperCustomizer_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] objects = new Object[4];
            objects[0] = Class.forName("org.optaplanner.quarkus.jackson.OptaPlannerObjectMapperCustomizer", true, contextClassLoader);
            Type[] typeArguments = new Type[1];
            typeArguments[0] = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, contextClassLoader);
            Class<?> rawType = Class.forName("java.lang.Comparable", true, contextClassLoader);
            // Kept as a parameterized type, so the bean matches Comparable<ObjectMapperCustomizer>
            // with its argument.
            objects[1] = new ParameterizedTypeImpl(rawType, typeArguments);
            objects[2] = Class.forName("java.lang.Object", true, contextClassLoader);
            objects[3] = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, contextClassLoader);
            // Set.of rejects equal or null elements with an exception, so every entry above must
            // be distinct and loadable.
            types = Set.of(objects);
        } catch (Throwable e) {
            // The loading failure surfaces as the original throwable, not wrapped in another
            // exception.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "17c2330a90e1a5263aca896f611ea2fcf4cc6789";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OptaPlannerObjectMapperCustomizer create(CreationalContext context) {
        return new OptaPlannerObjectMapperCustomizer();
    }

    @Override
    public OptaPlannerObjectMapperCustomizer get(CreationalContext context) {
        ArcContainer container = Arc.container();
        // A fresh creational context goes with every lookup; the Singleton context passes it to
        // create only when it must build the instance.
        CreationalContextImpl ctx = new CreationalContextImpl<>(this);
        return (OptaPlannerObjectMapperCustomizer) container.getActiveContext(Singleton.class).get(this, ctx);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return OptaPlannerObjectMapperCustomizer.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Two beans are equal whenever their identifiers match, even if their classes differ.
            return other instanceof InjectableBean ? "17c2330a90e1a5263aca896f611ea2fcf4cc6789".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    @Override
    public int hashCode() {
        return -1397223765;
    }

    /**
     * The erased cast lets any throwable, checked or not, be rethrown unchanged; callers write
     * throw rethrow(e) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
