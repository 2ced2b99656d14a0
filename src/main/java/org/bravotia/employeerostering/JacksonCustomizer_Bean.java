/*
 * Describes JacksonCustomizer to the ArC container as a singleton bean. The constructor loads four
 * bean types through the thread's context class loader. get(CreationalContext) asks the
 * container's active Singleton context for the instance, and the context calls create when it
 * holds none yet. Equality rests on the fixed identifier, which equals compares against any other
 * InjectableBean.
 */
package org.bravotia.employeerostering;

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

/**
 * Singleton ArC bean for {@link JacksonCustomizer}; identifier and hash code are fixed values.
 */
public class JacksonCustomizer_Bean implements InjectableBean,
        Supplier {
    /**
     * Immutable set holding the class itself, Object, ObjectMapperCustomizer and
     * Comparable<ObjectMapperCustomizer>; it never changes after the constructor.
     */
    private final Set types;

    public JacksonCustomizer_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] objects = new Object[4];
            Type[] typeArguments = new Type[1];
            typeArguments[0] = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, contextClassLoader);
            Class<?> rawType = Class.forName("java.lang.Comparable", true, contextClassLoader);
            // Comparable is stored with its type argument, so the bean matches
            // Comparable<ObjectMapperCustomizer> and not only raw Comparable.
            objects[0] = new ParameterizedTypeImpl(rawType, typeArguments);
            objects[1] = Class.forName("org.bravotia.employeerostering.JacksonCustomizer", true, contextClassLoader);
            objects[2] = Class.forName("java.lang.Object", true, contextClassLoader);
            objects[3] = Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, contextClassLoader);
            // Set.of throws IllegalArgumentException on equal elements, so the four entries must
            // stay distinct.
            types = Set.of(objects);
        } catch (Throwable e) {
            // A class that cannot be loaded leaves the constructor as the original exception, not
            // wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "943b3144dbc42708fd3dd2d7949b5bba8527452d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JacksonCustomizer create(CreationalContext context) {
        return new JacksonCustomizer();
    }

    @Override
    public JacksonCustomizer get(CreationalContext context) {
        ArcContainer container = Arc.container();
        // A new creational context is made on every call and passed to the Singleton context,
        // which uses it with create when it has no instance yet.
        CreationalContextImpl ctx = new CreationalContextImpl<>(this);
        return (JacksonCustomizer) container.getActiveContext(Singleton.class).get(this, ctx);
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
        return JacksonCustomizer.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Any InjectableBean that reports this identifier is equal, even one of another class.
            return other instanceof InjectableBean ? "943b3144dbc42708fd3dd2d7949b5bba8527452d".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    @Override
    public int hashCode() {
        return -1356801895;
    }

    /**
     * Because of erasure, the cast does nothing and the given throwable is thrown as it is; the
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
